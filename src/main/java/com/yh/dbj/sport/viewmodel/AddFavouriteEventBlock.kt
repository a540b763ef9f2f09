/*
 * Adds one event to the locally stored favourites for a sport type, but only when the user is
 * logged in and the match group has an FbMatchGroup mapping. It then saves the whole favourites
 * structure and emits true. Both early exits return without emitting anything.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.AccountStatus
import com.yh.dbj.bean.response.fb.FbFavorite
import com.yh.dbj.constant.fb.FbMatchGroup
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType

class AddFavouriteEventBlock(
    private val group: MatchGroup,
    private val model: FbSportViewModel,
    private val type: SportType,
    private val eventId: Long
) {
    suspend operator fun invoke(scope: LiveDataScope<Boolean>) {
        if (!AccountStatus.isLoggedIn()) return
        val listGroup = FbMatchGroup.fromMatchGroup(group) ?: return
        val favouriteList = model.sharedPreferencesManager.getFbFavorite() ?: FbFavorite(arrayListOf())
        // Reuses the existing entry for this sport type. Otherwise it creates one with an empty
        // event list and appends it to favouriteList, so the save below includes it.
        val item = favouriteList.favoriteList.firstOrNull { it.sportType == type }
            ?: FbFavorite.FbFavoriteItem(type, arrayListOf()).apply {
                favouriteList.favoriteList.add(this)
            }
        item.eventList.add(FbFavorite.FbFavoriteEvent(eventId, listGroup))
        model.sharedPreferencesManager.saveFbFavorite(favouriteList)
        scope.emit(true)
    }
}
