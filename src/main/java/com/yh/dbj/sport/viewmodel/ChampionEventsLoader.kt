/*
 * Builds the champion-group event list by mapping the app's sport, group and sort types to remote
 * ids, running ChampionEventsFetch on the IO dispatcher, and translating the returned records into
 * the result's events.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource
import com.yh.dbj.bean.event.EventUtil
import com.yh.dbj.constant.fb.FbMatchGroup
import com.yh.dbj.constant.fb.FbSortType
import com.yh.dbj.constant.fb.FbSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import app.repository.SportViewModel2
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChampionEventsLoader(
    private val sportType: SportType,
    private val pageSize: Int,
    private val sortType: SortType,
    private val model: FbSportViewModel
) {

    suspend operator fun invoke(): SportViewModel2.ChampionEventsResult {
        val matchGroup = MatchGroup.CHAMPION
        // The result starts with an empty event list and is returned as is when a mapping is
        // missing or the request fails, so callers get an empty list rather than an error.
        val result = SportViewModel2.ChampionEventsResult(
            sportType,
            matchGroup,
            pageSize,
            ArrayList(),
            sortType,
            null
        )
        val fbSportType = FbSportType.fromSportType(sportType)?.id
        val fbMatchGroup = FbMatchGroup.fromMatchGroup(matchGroup)?.id
        val fbSortType = FbSortType.fromSortType(sortType)?.id
        // Any type without a remote id means no request is made.
        if (fbSportType == null || fbMatchGroup == null || fbSortType == null) {
            return result
        }
        val response = withContext(Dispatchers.IO) {
            ChampionEventsFetch(model, fbSportType, fbMatchGroup, fbSortType).invoke()
        }
        when (response.status) {
            Resource.ResourceStatus.SUCCESS -> {
                // Null data or null records keep the empty list; otherwise each record is
                // translated as a champion event.
                response.data?.records?.map { EventUtil.translateEvent(sportType, MatchGroup.CHAMPION, it) }
                        ?.let { result.events = ArrayList(it) }
            }
            else -> {
            }
        }
        return result
    }
}
