/*
 * Holds favorited events grouped by sport, each keyed by id and ObMatchGroup market.
 */
package com.yh.dbj.bean.response.ob

import com.yh.dbj.constant.ob.ObMatchGroup
import com.yh.dbj.constant.sport.SportType

import java.io.Serializable

data class ObFavorite(
    val favoriteList: ArrayList<ObFavoriteItem>,
) {
    /**
     * eventList is a var, so a group's list can be swapped whole.
     */
    data class ObFavoriteItem(
        val sportType: SportType,
        var eventList: ArrayList<ObFavoriteEvent>,
    ) : Serializable

    data class ObFavoriteEvent(
        val id: Long,
        val market: ObMatchGroup,
    ) : Serializable
}
