/*
 * Fetches sports event lists from ObRepository and converts each response item into an Event with
 * Event.translateFromOb. The caller's SportType, MatchGroup and SortType are first mapped to Ob
 * ids. The paged path returns nothing when a mapping is missing or the group is rolling ball;
 * otherwise it picks a time-bounded or plain page query and reports the status through an optional
 * callback. The rolling-ball and non-rolling-ball fetchers run their repository call on the IO
 * dispatcher and pair the status with the events, which are empty unless the status is SUCCESS.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.ViewModel
import com.yh.dbj.bean.response.ob.QueryLatestMarketInfoResponse
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.Event
import com.yh.dbj.constant.ob.ObMatchGroup
import com.yh.dbj.constant.ob.ObSortType
import com.yh.dbj.constant.ob.ObSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import contract.SportViewModelContract
import logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.core.Resource
import repository.ObRepository

class ObSportViewModel(
    private val obRepository: ObRepository
) : ViewModel(), SportViewModelContract {

    /**
     * Pairs the events produced for one page request with the resource status of that request.
     */
    inner class EventListResourceNoLiveResult(
        val list: ArrayList<Event>,
        val status: Resource.ResourceStatus
    )

    suspend fun getEventsInTypeByPageProcess(
        sportType: SportType?,
        matchGroup: MatchGroup?,
        leagueIds: List<Int>?,
        page: Int,
        beginTime: String? = "",
        sortType: SortType?,
        maxPage: Int,
        statusCall: ((Resource.ResourceStatus?) -> Unit)? = null,
    ): ArrayList<Event> {
        /**
         * Each id is null when the type has no Ob counterpart; a null matchGroup also gives a null
         * group id.
         */
        val obSportId = ObSportType.fromSportType(sportType)?.id
        val obMatchGroupId = matchGroup?.let { ObMatchGroup.fromMatchGroup(it)?.id }
        val obSortType = ObSortType.fromSortType(sortType)?.id

        /**
         * When any id is missing, an empty list is returned before logging or querying, and
         * statusCall is never invoked.
         */
        if (obSportId == null || obMatchGroupId == null || obSortType == null) {
            return ArrayList()
        } else if (obMatchGroupId == ObMatchGroup.ROLLING_BALL.id) {
            // The paged query does not serve rolling-ball groups, so they also return an empty
            // list without a status callback.
            return ArrayList()
        }

        Logger.info(
            "getEventsInTypeByPageProcess sportType = $sportType, " +
                    "matchGroup = $matchGroup, " +
                    "obSportId = $obSportId, " +
                    "obMatchGroupId = $obMatchGroupId, " +
                    "obSortType = $obSortType, " +
                    "page = $page, " +
                    "maxPage = $maxPage"
        )

        /**
         * leagueIds must be non-null once all ids have mapped, otherwise this throws
         * NullPointerException; for example [3, 7] becomes "3,7", while an empty list joins to ""
         * and is sent as null.
         */
        val obLeagueIds = leagueIds!!.joinToString(",").takeIf { it != "" }

        // Only non-today groups are queried with a begin time
        val resourceNoLive = if (obMatchGroupId != ObMatchGroup.TODAY.id) {
            getEventListNoLiveResult(sportType, matchGroup, page, beginTime) {
                // Both branches request pages of 100 events; only this branch passes beginTime.
                obRepository.getMatchesPageByTime(obSportId,obMatchGroupId,obLeagueIds,obSortType,page,100,beginTime)
            }
        } else {
            getEventListNoLiveResult(sportType, matchGroup, page, beginTime) {
                obRepository.getMatchesPage(obSportId,obMatchGroupId,obLeagueIds,obSortType,page,100,)
            }
        }

        /**
         * The status is reported before the list is returned, so the callback runs even when the
         * list is empty.
         */
        statusCall?.invoke(resourceNoLive.status)
        //--最終回傳event
        return resourceNoLive.list
    }

    suspend fun getNotRollingBallEventList(
        obSportId: Int,
        obMatchGroupId: Int,
        sportType: SportType?,
        matchGroup: MatchGroup?
    ): Pair<Resource.ResourceStatus, List<Event>> {
        // The repository call runs on the IO dispatcher, sorted by NAME, with a page size of 100.
        val response = withContext(Dispatchers.IO) {
            obRepository.getNotRollingBallMatches(obSportId,obMatchGroupId, ObSortType.NAME.id, null, 100)
        }

        val eventList = when(response.status) {
            Resource.ResourceStatus.SUCCESS -> {
                // A SUCCESS status whose nested data is null still returns SUCCESS, with an empty
                // list.
                response.data?.data?.map {
                    Event.translateFromOb(sportType,matchGroup,it)
                }?: emptyList()
            }
            // Error and loading states return an empty list together with that status; a null
            // status returns an empty list with ERROR.
            Resource.ResourceStatus.ERROR,
            Resource.ResourceStatus.LOADING -> return response.status to emptyList()
            null -> return Resource.ResourceStatus.ERROR to emptyList()
        }

        return response.status to eventList
    }

    suspend fun getRollingBallEventList(
        obSportId: Int,
        obMatchGroupId: Int,
        sportType: SportType?,
        matchGroup: MatchGroup?
    ): Pair<Resource.ResourceStatus?, List<Event>> {
        // A null repository result returns a null status with an empty list, which is why the
        // status in the return type is nullable.
        val response = withContext(Dispatchers.IO) {
            obRepository.getRollingBallMatches(obSportId,obMatchGroupId, ObSortType.NAME.id)
        }?:return null to emptyList()

        val eventList = when(response.status) {
            Resource.ResourceStatus.SUCCESS -> {
                response.data?.map {
                    Event.translateFromOb(sportType,matchGroup,it)
                }?: emptyList()
            }
            // Unlike the non-rolling fetcher, a null status is returned unchanged instead of being
            // replaced by ERROR.
            Resource.ResourceStatus.ERROR,
            Resource.ResourceStatus.LOADING,
            null -> return response.status to emptyList()
        }

        return response.status to eventList
    }

    private fun getSelectionInfo(
        marketId: String,
        betSelectionInfoList: List<BetInfo.SelectionInfo>,
    ): BetInfo.SelectionInfo? {
        // Only entries whose originalSelectionInfo is a QueryLatestMarketInfoResponse can match,
        // by comparing its id with marketId; the first match wins, and null is returned when none
        // matches.
        val selectionInfo = betSelectionInfoList.firstOrNull { info ->
            val oriInfo = info.originalSelectionInfo
            if (oriInfo is QueryLatestMarketInfoResponse) {
                oriInfo.id == marketId
            } else {
                false
            }
        }

        return selectionInfo
    }
}
