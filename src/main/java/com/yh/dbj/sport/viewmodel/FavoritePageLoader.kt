/*
 * Fetches one page of favourite events for the given sports and league filter, then merges the
 * result into the caller's map.
 */
package com.yh.dbj.sport.viewmodel

import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.response.fb.FbFavorite
import com.yh.dbj.constant.sport.SportType
import java.util.ArrayList
import java.util.HashMap

suspend fun FbSportViewModel.favoritePageLoader(
    sports: List<Int>,
    leagues: Int,
    p: Int,
    favoriteList: List<FbFavorite.FbFavoriteEvent>,
    mMap: HashMap<SportType, ArrayList<Event>>
) {
    val favoriteListIDs = favoriteList.map { it.id }
    val bhps = getEventsInTypeByPageProcess(
        sports,
        null,
        null,
        leagues,
        p,
        null,
        favoriteListIDs,
        favoriteList
    )
    // The map is shared with other page loads launched by favoritePagesLoop.
    invokeUpdateEventsMap(mMap, bhps)
}
