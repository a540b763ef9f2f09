/*
 * Launches one coroutine per remaining favourite page, so the pages load concurrently into one
 * shared map.
 */
package com.yh.dbj.sport.viewmodel

import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.response.fb.FbFavorite
import com.yh.dbj.constant.sport.SportType
import java.util.ArrayList
import java.util.HashMap
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun FbSportViewModel.favoritePagesLoop(
    endPage: Int,
    sports: List<Int>,
    leagues: Int,
    favoriteList: List<FbFavorite.FbFavoriteEvent>,
    mMap: HashMap<SportType, ArrayList<Event>>
) {
    // Covers apiPageStartIndex + 1 up to endPage exclusive: with start 0 and end 4 it loads pages
    // 1, 2 and 3.
    for (p in (apiPageStartIndex + 1) until endPage) {
        // This function returns without waiting for these launches.
        CoroutineScope(coroutineContext).launch {
            //分开请求
            favoritePageLoader(sports, leagues, p, favoriteList, mMap)
        }
    }
}
