/*
 * Invoking it writes the given Int into the shared Ref.IntRef holder.
 */
package com.yh.dbj.sport.viewmodel

import kotlin.jvm.internal.Ref

/**
 * Int holder setter function
 */
internal class IntHolderSetter(private val holder: Ref.IntRef) {
    operator fun invoke(value: Int) {
        holder.element = value
    }
}
