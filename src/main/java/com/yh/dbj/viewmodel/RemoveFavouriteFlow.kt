/*
 * Removes one match from the favourites through the IM repository on the IO dispatcher and emits
 * true on success, false for any other status.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveDataScope
import com.yh.dbj.bean.response.im.ManageFavoriteResponse
import com.yh.dbj.constant.im.ImSportType
import com.yh.dbj.constant.sport.SportType
import app.core.Resource
import app.core.Resource.ResourceStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LiveDataScope<Boolean>.removeFavouriteFlow(
    sportType: SportType,
    model: ImSportViewModel,
    matchId: Long
) {
    // A sport type with no IM equivalent returns at once without emitting anything.
    val sportType = ImSportType.fromSportType(sportType) ?: return

    val res =
        withContext(Dispatchers.IO) { removeFavouriteResource(model, sportType, matchId) }
    when (res.status) {
        ResourceStatus.SUCCESS -> emit(true)
        else -> emit(false)
    }
}

private suspend fun removeFavouriteResource(
    model: ImSportViewModel,
    sportType: ImSportType,
    matchId: Long
): Resource<ManageFavoriteResponse> {
    // The single match id is sent as a one-element list.
    return model.imRepository.manageFavorite(
        sportId = sportType.id,
        matchId = listOf(matchId)
    )
}
