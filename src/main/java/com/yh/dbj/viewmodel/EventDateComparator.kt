/*
 * Orders Event objects by ascending eventDate, comparing them with compareValues.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.event.Event

class EventDateComparator<T> : Comparator<Event> {
    override fun compare(o1: Event, o2: Event): Int {
        return compareValues(o1.eventDate, o2.eventDate)
    }
}
