/*
 * Wraps each received event in a one-element list and passes it to the list callback.
 */
package com.yh.dbj.sport.viewmodel

import com.yh.dbj.bean.event.Event

class EventListCallback(
    private val callback: (List<Event>) -> Unit,
) : (Event) -> Unit {
    override fun invoke(event: Event) {
        callback.invoke(listOf(event))
    }
}
