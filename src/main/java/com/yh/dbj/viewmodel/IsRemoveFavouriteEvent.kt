/*
 * Marks a stored Panda favourite event as pending removal and reports whether the sport's
 * favourite list exists.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.sport.viewmodel.PandaSportViewModel
import com.yh.dbj.bean.response.panda.PandaFavorite
import com.yh.dbj.constant.sport.SportType

internal fun PandaSportViewModel.isRemoveFavouriteEvent(
    sportType: SportType,
    id: Long
): Boolean {
    val preFavorite =
        sharedPreferencesManager.getPandaFavorite() ?: return false
    val preFavoriteList = preFavorite.favoriteList.find {
        it.sportType == sportType
    } ?: return false
    val preEvent = preFavoriteList.eventList.find {
        it.id == id
    }
    preEvent?.let {
        it.cacheStatus = PandaFavorite.CacheStatus.PrepareRemove
    }
    // Saves and returns true even when no event matches the id; only a missing favourite store or
    // a missing sport list returns false.
    sharedPreferencesManager.savePandaFavorite(preFavorite)
    return true
}
