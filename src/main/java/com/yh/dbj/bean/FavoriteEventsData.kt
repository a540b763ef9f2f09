package com.yh.dbj.bean

import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.sport.SportType

/**
 * A platform's favourite matches by sport, and the favourite action that produced this value
 * (reset to None once its toast has been shown).
 */
data class FavoriteEventsData(
    var favoriteType: FavoriteType,
    val map: Map<SportType, List<Event>>
)
