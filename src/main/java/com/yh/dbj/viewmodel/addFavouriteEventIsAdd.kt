/*
 * Adds an event id to the stored favorites under its sport and saves them; returns false only when
 * the match group has no Panda counterpart, otherwise true.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.sport.viewmodel.PandaSportViewModel
import com.yh.dbj.bean.response.panda.PandaFavorite
import com.yh.dbj.constant.ob.ObMatchGroup as PandaMatchGroup
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType

suspend fun PandaSportViewModel.addFavouriteEventIsAdd(matchGroup: MatchGroup, sportType: SportType, id: Long): Boolean {
    val mg = PandaMatchGroup.fromMatchGroup(matchGroup) ?: return false
    val favorite = sharedPreferencesManager.getPandaFavorite() ?: PandaFavorite(arrayListOf())
    for (favoriteItem in favorite.favoriteList) {
        // An id already stored under any sport counts as added, so it returns true without saving
        // or moving it.
        if (favoriteItem.eventList.any { it.id == id }) return true
    }
    // A new sport bucket is appended to the loaded list so the save below includes it.
    val sportFavorite = favorite.favoriteList.find { it.sportType == sportType }
        ?: PandaFavorite.PandaFavoriteItem(sportType, arrayListOf()).also { favorite.favoriteList.add(it) }

    if (sportFavorite.eventList.none { it.id == id }) {
        sportFavorite.eventList.add(PandaFavorite.PandaFavoriteEvent(id, mg))
    }
    sharedPreferencesManager.savePandaFavorite(favorite)
    return true
}
