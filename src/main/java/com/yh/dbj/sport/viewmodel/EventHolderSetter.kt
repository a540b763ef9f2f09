/*
 * Writes a received Event into a shared Ref.ObjectRef so the caller can read it afterward.
 */
package com.yh.dbj.sport.viewmodel

import com.yh.dbj.bean.event.Event
import kotlin.jvm.internal.Ref

/**
 * Event holder setter function
 */
internal class EventHolderSetter(private val eventHolder: Ref.ObjectRef<Event>) {
    fun storeEvent(event: Event) {
        eventHolder.element = event
    }
}
