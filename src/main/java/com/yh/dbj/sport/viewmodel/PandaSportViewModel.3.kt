/*
 * Fetches non-live sport event lists from a remote source and converts each returned item into an
 * app Event, alongside helpers that search odds info. Generic sport, match-group and sort values
 * are first mapped to numeric ids. Each request runs on the IO dispatcher, and only a SUCCESS
 * response with non-null data produces events, through EventUtil.translateEvent.
 * getEventsInTypeByPageProcess picks one of two remote calls by match group and reports the status
 * through an optional callback, while getNotRollingBallEventList runs one name-sorted request and
 * returns the status and list as a pair. Any other status yields an empty list alongside that
 * status.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.ViewModel
import app.core.Resource
import app.repository.SportViewModel2
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.EventUtil
import com.yh.dbj.bean.request.panda.matches.MatchesPageResponse
import com.yh.dbj.bean.response.panda.QueryLatestMarketInfoResponse
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.constant.ob.ObMatchGroup as PandaMatchGroup
import com.yh.dbj.constant.panda.PandaSortType
import com.yh.dbj.constant.panda.PandaSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.remote.source.PandaRemoteSource
import logger.info
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PandaSportViewModel(
    internal val pandaRemoteSource: PandaRemoteSource
) : ViewModel(), SportViewModel2 {

    /**
     * Carries the translated events together with the request status, so the caller can pass the
     * status on separately from the list.
     */
    inner class EventListResourceNoLiveResult(
        val list:ArrayList<Event>,
        val status: Resource.ResourceStatus
    )

    /**
     * The supplied request runs on Dispatchers.IO. If the response has pages = 3 and the caller
     * asked for page 4, the result is an empty list with status SUCCESS.
     */
    private suspend fun getEventListNoLiveResult(
        sportType: SportType?,
        matchGroup: MatchGroup?,
        page: Int,
        getEventList: suspend () -> Resource<MatchesPageResponse>
    ): EventListResourceNoLiveResult {
        val list = ArrayList<Event>()
        val requestResponse = withContext(Dispatchers.IO) {
            getEventList()
        }
        val requestStatus = requestResponse.status
        when (requestStatus) {
            Resource.ResourceStatus.SUCCESS -> {
                requestResponse.data?.let {
                    it.data?.let { eventList ->
                        // Pages beyond the last one yield an empty list
                        if (page <= it.pages.toInt()) {
                            val responseList =
                                eventList.map { EventUtil.translateEvent(sportType, matchGroup, it) }
                            list.clear()
                            list.addAll(responseList)
                        }
                    }
                }
            }
            else -> {}
        }
        return EventListResourceNoLiveResult(list, requestStatus)
    }

    /**
     * Compares matchInfoId, converted to Long, with each entry's event id and returns the first
     * match, or null when none match.
     */
    private fun getEventOddInfo(eventOddsInfoList: List<EventOddsInfo>, betMatch: QueryLatestMarketInfoResponse): EventOddsInfo? {
        return eventOddsInfoList.find {
            betMatch.matchInfoId.toLong() == it.event.id
        }
    }

    /**
     * An entry is kept when its market line id is in betTypeId and its selection id is in
     * selectionId. The two lists are checked independently, not as pairs.
     */
    private fun getEventOddInfoListByCondition(
        evenOddInfoList: List<EventOddsInfo>,
        betTypeId: List<Int>,
        selectionId: List<String>
    ): List<EventOddsInfo>? {
        val result = ArrayList<EventOddsInfo>()
        evenOddInfoList.forEach { eventOddsInfo ->
            if (betTypeId.contains(eventOddsInfo.marketLine.id) && selectionId.contains(
                    eventOddsInfo.selection.id
                )
            ) {
                result.add(eventOddsInfo)
            }
        }
        // When nothing matches, null is returned instead of an empty list, so callers must handle
        // null.
        if (result.isEmpty()) {
            return null
        }
        return result.toList()
    }

    /**
     * maxPage is only logged. Each request asks for page size 100. When the method returns early,
     * the status callback is never invoked.
     */
    private suspend fun getEventsInTypeByPageProcess(
        sportType: SportType?,
        matchGroup: MatchGroup?,
        leagueIds: List<Long>?,
        page: Int,
        beginTime: String = "",
        sortType: SortType?,
        maxPage: Int,
        status: ((Resource.ResourceStatus) -> Unit)? = null
    ): ArrayList<Event> {
        val pandaSportId = PandaSportType.fromSportType(sportType)?.id
        val pandaMatchGroupId = matchGroup?.let { PandaMatchGroup.fromMatchGroup(it)?.id }
        val pandaSortType = PandaSortType.fromSortType(sortType)?.id
        // A null matchGroup, or any value without a mapping, ends the method here with no request
        // made.
        if (pandaSportId == null || pandaMatchGroupId == null || pandaSortType == null) {
            return arrayListOf()
        }
        var list = ArrayList<Event>()

        // The rolling-ball group is never fetched by this method. It returns an empty list and
        // does not report a status.
        if (pandaMatchGroupId == PandaMatchGroup.ROLLING_BALL.id) {
            return list
        }

        info(
            "getEventsInTypeByPageProcess sportType = ${sportType}, matchGroup = ${matchGroup}, pandaSportId = $pandaSportId, pandaMatchGroupId = $pandaMatchGroupId, pandaSortType = $pandaSortType, page = ${page}, maxPage = $maxPage"
        )

        // No league filter is sent as null
        val leagueIdsString =
            leagueIds!!.joinToString(",").let { if (it == "") null else it }
        // The TODAY group uses getMatchesPageEventList, which does not take beginTime. Every other
        // group uses getEventListNoLive and passes beginTime.
        val requestResult =
            if (pandaMatchGroupId != PandaMatchGroup.TODAY.id) {
                getEventListNoLiveResult(
                    sportType,
                    matchGroup,
                    page
                ) { pandaRemoteSource.getEventListNoLive(pandaSportId, pandaMatchGroupId, leagueIdsString, pandaSortType, page, 100, beginTime) }
            } else {
                getEventListNoLiveResult(
                    sportType,
                    matchGroup,
                    page
                ) { pandaRemoteSource.getMatchesPageEventList(pandaSportId, pandaMatchGroupId, leagueIdsString, pandaSortType, page, 100) }
            }

        val requestStatus = requestResult.status
        list = requestResult.list
        // The callback fires after the list is ready, and also on failure statuses, when the list
        // is empty.
        status?.invoke(requestStatus)
        return list
    }

    internal suspend fun getNotRollingBallEventList(
        pandaSportId: Int,
        pandaMatchGroupId: Int,
        sportType: SportType?,
        matchGroup: MatchGroup?
    ): Pair<Resource.ResourceStatus, List<Event>> {
        val list = mutableListOf<Event>()
        val requestResponse = withContext(Dispatchers.IO) {
            // One name-sorted request with no page check, so every returned item is translated.
            pandaRemoteSource.getEventListNoLive(pandaSportId, pandaMatchGroupId, PandaSortType.NAME.id, null, 100)
        }
        val status = requestResponse.status
        when (status) {
            Resource.ResourceStatus.SUCCESS -> {
                requestResponse.data?.let {
                    it.data?.let { eventList ->
                        val responseList = eventList.map { event ->
                            EventUtil.translateEvent(sportType, matchGroup, event)
                        }
                        list.addAll(responseList)
                    }
                }
            }
            else -> {}
        }
        return Pair(status, list)
    }

}
