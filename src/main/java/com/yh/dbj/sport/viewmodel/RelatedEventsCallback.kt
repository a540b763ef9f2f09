package com.yh.dbj.sport.viewmodel

import com.yh.dbj.bean.event.Event

/**
 * Callback used by getRelatedEventList.
 * Forwards the filtered events list into applyRelatedEvents.
 */
internal class RelatedEventsCallback(
    private val model: SportEventInfoViewModel,
) : (List<Event>) -> Unit {

    override fun invoke(value: List<Event>) {
        applyRelatedEvents(value)
    }

    fun applyRelatedEvents(events: List<Event>) {
        // Delegates unchanged, so callback results and static-size loads share one apply path.
        model.applyRelatedEvents(events)
    }
}
