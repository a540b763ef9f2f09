/*
 * Orders elements by ascending eventDate, casting each one to Event.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.sport.Event

class FavoriteEventsComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        (a as Event).eventDate,
        (b as Event).eventDate
    )
}
