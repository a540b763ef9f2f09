/*
 * Fetches live event lists from PandaRemoteSource on the IO dispatcher and turns them into Event
 * objects, returning the request status alongside the list. It also looks up a bet's place number
 * by searching two odds structures, builds and sends a latest-market-info request from chosen
 * odds, and maps an event's mcg value to a match type. Bet records are fetched again with a larger
 * page size until the response reports fewer than two pages. The remote source is the only state
 * the class holds.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.ViewModel
import app.core.Resource.ResourceStatus
import app.repository.SportViewModel2
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.EventUtil
import com.yh.dbj.bean.request.ob.OBEvent as PandaEvent
import com.yh.dbj.bean.request.ob.QueryLatestMarketInfoRequest
import com.yh.dbj.bean.request.ob.matches.Hl
import com.yh.dbj.bean.request.ob.matches.HpX
import com.yh.dbj.bean.request.ob.matches.OddsGroup
import com.yh.dbj.bean.response.ob.GetMatchOddsInfoResponse
import com.yh.dbj.bean.response.panda.QueryLatestMarketInfoResponse
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.constant.panda.PandaSortType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.remote.source.PandaRemoteSource
import com.yh.dbj.view.DateTypeSelectLayout.DateType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PandaSportViewModel(
    private val pandaRemoteSource: PandaRemoteSource
) : ViewModel(),
        SportViewModel2 {

    suspend fun getRollingBallEventList(
            pandaSportId: Int,
            pandaMatchGroupId: Int,
            sportType: SportType,
            matchGroup: MatchGroup
    ): Pair<ResourceStatus?, List<Event>> {
        // 先判断是否有数据 再去解析数据
        val eventPandaListResource = withContext(Dispatchers.IO) {
            // The list is requested sorted by name; a null resource returns a null status and an
            // empty list before any parsing.
            pandaRemoteSource.getEventListLive(
                    pandaSportId,
                    pandaMatchGroupId,
                    PandaSortType.NAME.getId()
            )
        } ?: return Pair(null, emptyList())
        val eventList: List<Event> =
                when (eventPandaListResource.status) {
                    // Only successful data is translated, but the status is returned in every
                    // case, so callers can tell a failed load from an empty successful one.
                    ResourceStatus.SUCCESS -> {
                        val eventPandaList = eventPandaListResource.data
                        eventPandaList?.map {
                            EventUtil.translateEvent(sportType, matchGroup, it)
                        } ?: emptyList()
                    }
                    else -> emptyList()
                }
        return Pair(eventPandaListResource.status, eventList)
    }

    /**
     * Scans in order and returns the first selection whose original info is a
     * QueryLatestMarketInfoResponse with a matching id; other kinds of entry are skipped, and null
     * means no match.
     */
    private fun getSelectionInfo(
            marketId: String,
            betSelectionInfoList: List<BetInfo.SelectionInfo>
    ): BetInfo.SelectionInfo? {
        for (it in betSelectionInfoList) {
            val selection: Any = it.originalSelectionInfo
            if (selection is QueryLatestMarketInfoResponse) {
                if (selection.id == marketId) return it
            }
        }
        return null
    }

    /**
     * Gives the csid of a Panda event, or an empty string for any other kind of original event.
     */
    private fun getSportID(event: Event): String {
        return when (event.originalEvent) {
            is PandaEvent -> (event.originalEvent).csid
            else -> ""
        }
    }

    /**
     * Computes the binomial coefficient C(element, combination) one factor at a time, and each
     * division comes out exact. For element 5 and combination 2: 1*4/1 = 4, then 4*5/2 = 10. A
     * combination of 0 gives 1.
     */
    private fun perm(element: Int, combination: Int): Int {
        var pro = 1
        for (index in 1..combination) {
            pro = pro * (element - combination + index) / index
        }
        return pro
    }

    /**
     * 下注序號
     *
     * @param betValue 盤口賠率
     * @param strId List<GetMatchOddsInfoResponse> id
     * @param oddList 盤口展開後賠率後
     * @return 下注序號
     */
    fun placeNumInput(
            betValue: List<HpX>?,
            strId: String,
            oddList: List<GetMatchOddsInfoResponse>?,
    ): Int {
        var placeNum: Int?
        var hn: Int? = 1
        // With no expanded odds, betValue is searched instead: entries without hl must match hid
        // exactly, while entries with hl match when an hl hid contains strId.
        if (oddList == null || oddList.isEmpty()) {
            betValue?.forEach { item ->
                val hl: List<Hl>? = item.hl
                if (hl == null || hl.isEmpty()) {
                    item.hid?.let {
                        if (it == strId) {
                            placeNum = item.hn
                            // A null hn does not return, so the search moves on to later entries.
                            placeNum?.let { itt -> return itt }
                        }
                    }
                } else {
                    item.hl?.let { item1 ->
                        item1.forEach { itt ->
                            // Only an integer hn counts as a place number here
                            if (itt.hid.contains(strId)) {
                                val hlNum = itt.hn
                                if (hlNum is Int) {
                                    return hlNum
                                }
                            }
                        }
                    }
                }
            }
        }
        // If oddList is null or empty this loop does nothing, so it only searches when expanded
        // odds exist, matching by substring containment.
        oddList?.forEach in2@{ item2 ->
            item2?.hl?.let { item3 ->
                if (item3.isNotEmpty()) {
                    item2?.let { item4 ->
                        val hl: List<Hl>? = item4.hl
                        hl?.forEach { item5 ->
                            if (item5.hid.contains(strId)) {
                                placeNum = item5.hn?.toString()?.toDouble()?.toInt() ?: hn
                                placeNum?.let {
                                    return it
                                }
                            }
                        }
                    }
                }
            }
        }
        // When neither search finds a match, place number 1 is used.
        return 1
    }

    /**
     * 查詢賽事最終賠率資訊
     */
    private suspend fun queryLatestMarketInfo(eventOddsInfoList: List<EventOddsInfo>) = run {
        val betMatchMarketList: ArrayList<QueryLatestMarketInfoRequest.IdListInfo> =
                ArrayList()
        // Only items whose selection is an OddsGroup and whose event is a Panda event add an
        // entry; all other items are dropped without notice.
        for (item in eventOddsInfoList) {
            val eventResponse = item.event.originalEvent
            val selectionResponse = item.selection.originalSelection
            if (selectionResponse is OddsGroup) {
                if (eventResponse is PandaEvent) {
                    betMatchMarketList.add(
                            QueryLatestMarketInfoRequest.IdListInfo(
                                    marketId = item.marketLine.id.toString(),
                                    selectionId = selectionResponse.oid,
                                    boxId = item.marketLine.getStrId(),
                                    matchType = matchTypeInput(eventResponse.mcg),
                                    matchId = item.event.id.toString(),
                            )
                    )
                }
            }
        }
        val response: ArrayList<QueryLatestMarketInfoResponse> =
                ArrayList()
        val queryLatestMarketInfoList =
                withContext(Dispatchers.IO) {
                    // The request is sent even when no item qualified and the id list is empty.
                    pandaRemoteSource.getQueryLatestMarketInfo(
                            QueryLatestMarketInfoRequest(betMatchMarketList)
                    )
                }
        val responseData = queryLatestMarketInfoList.data
        // Any status other than success leaves the result empty, so callers get the same empty
        // list for a failure as for no data.
        when (queryLatestMarketInfoList.status) {
            ResourceStatus.SUCCESS -> {
                responseData?.let { response.addAll(it) }
            }
            else -> {}
        }
        response
    }

    // Maps an event's mcg value to the match type sent with market queries
    fun matchTypeInput(mcgValue: Int): Int {
        // For example, mcg 3 gives match type 1, 100 gives 3, and any unlisted value gives 0.
        return when (mcgValue) {
            1, 2 -> 2
            3, 4 -> 1
            100 -> 3
            else -> 0
        }
    }

    private suspend fun handleBetListWhetherMoreThanTwoPages(
            dateType: DateType? = null,
            orderStatus: Int,
    ): List<BetRecord> {
        // Holds the end page reported through getBetList's callback.
        val passTypeEndPage = Ref.IntRef()
        passTypeEndPage.element = 1
        var size = 50
        var startPage = 1
        var list: List<BetRecord>
        // Query again with a larger page size while more than one page is reported
        do {
            // The value is reset to 1 on each pass, so a request that never calls back ends the
            // loop.
            passTypeEndPage.element = 1
            val response = getBetList(
                    dateType,
                    startPage,
                    size,
                    orderStatus
            ) {
                passTypeEndPage.element = it
            }
            list = response

            if (passTypeEndPage.element >= 2) {
                // For example, size 50 with a reported end page of 3 makes the next request ask
                // page 1 for 150 records. Only the last response is returned.
                size *= passTypeEndPage.element
            }
        } while (passTypeEndPage.element >= 2)
        return list
    }
}
