/*
 * Backs a sports betting screen by turning selected odds and market data into repository requests
 * and simple numbers for the UI. Both query methods follow one path: filter the `EventOddInfo`
 * entries whose original event and selection have the OB types, build request items from them,
 * call `obRepository` on the IO dispatcher, and return the response list only on success. The
 * bet-list loader re-requests page 1 with a larger page size until one response covers everything.
 * The market counts flow from `SportCountCache` into a `MediatorLiveData`, and the remaining
 * helpers compute a combination count and a number read from odds data.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import bet.BetTypeModel
import com.yh.dbj.bean.request.ob.OBEvent
import com.yh.dbj.bean.request.ob.QueryLatestMarketInfoRequest
import com.yh.dbj.bean.request.ob.QueryMarketMaxMinBetMoneyRequset
import com.yh.dbj.bean.request.ob.matches.Hl
import com.yh.dbj.bean.request.ob.matches.HpX
import com.yh.dbj.bean.request.ob.matches.OddsGroup
import com.yh.dbj.bean.response.ob.GetMatchOddsInfoResponse
import com.yh.dbj.bean.response.ob.QueryLatestMarketInfoResponse
import com.yh.dbj.bean.response.ob.QueryMarketMaxMinBetMoneyResponse
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.bean.sport.EventOddInfo
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.OddType
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.view.DateTypeSelectLayout
import app.core.Resource
import data.SportCountCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import odds.OddsConverter
import util.AmountCalculator
import repository.ObRepository
import sport.BetType
import sport.SportViewModelContract

class ObSportViewModel : ViewModel(), SportViewModelContract {
    internal val obRepository: ObRepository


    /**
     * Adds a group string and an ordering value to the base container; every other argument is
     * passed unchanged to `BetTypeModel.BetTypeContainer`.
     */
    class ObBetTypeContainer(
        id: String,
        title: String,
        mainHomeId: Int,
        homeName: String,
        mainAwayId: Int,
        awayName: String,
        betType: BetType,
        data: List<EventOddInfo>,
        val betTypeGroups: String,
        val order: Int
    ) : BetTypeModel.BetTypeContainer(id, title, mainHomeId, homeName, mainAwayId, awayName, betType, data)

    /**
     * 订单列表获取
     */
    private suspend fun handleBetListWhetherMoreThanTwoPages(
        dateType: DateTypeSelectLayout.DateType? = null,
        orderStatus: Int
    ): List<BetRecord> {
        /**
         * Set through the `getBetList` callback; it stays 1 if the callback is never invoked, so
         * the first pass then returns.
         */
        var currentPage = 1
        val startPage = 1
        var pageCount = 50
        // 总页数不小于2时按总页数放大每页条数重新请求，直到一页取完
        while (true) {
            // Always requests from `startPage` 1, so each pass replaces the previous result rather
            // than adding to it.
            val data = getBetList(dateType, startPage, pageCount, orderStatus) { currentPage = it }
            if (currentPage < 2) return data
            // For example, 50 rows with a reported value of 3 becomes 150 rows for the next pass;
            // if the value is still 2 or more, the page size grows again.
            pageCount *= currentPage
        }
    }

    /**
     * 赛事数量
     */
    private fun initMarketCountLiveData(): MediatorLiveData<Map<SportType, HashMap<MatchGroup, Int>>> {
        return MediatorLiveData<Map<SportType, HashMap<MatchGroup, Int>>>().apply {
            // A `MediatorLiveData` only observes this source while it has an active observer, and
            // each emission replaces the whole map.
            addSource(SportCountCache.marketCounts(sportPlatform)) { data ->
                this.value = data
            }
        }
    }

    /**
     * Returns the number of ways to choose `combination` items from `element`, using the
     * multiplicative formula; a `combination` of 0 yields 1.
     */
    private fun perm(element: Int, combination: Int): Int {
        var r = 1
        // Each division is exact because the running product of i consecutive integers is
        // divisible by i. For example, perm(5, 2) gives 1*4/1 = 4, then 4*5/2 = 10.
        for (i in 1..combination) r = r * (element - combination + i) / i
        return r
    }

    internal fun placeNumInput(
        betValue: List<HpX>?,
        strId: String,
        oddList: List<GetMatchOddsInfoResponse?>?
    ): Int {
        // When `oddList` has entries, `betValue` is never consulted, even if no match is found
        // there.
        if (!oddList.isNullOrEmpty()) {
            for (response in oddList) {
                if (!response?.hl.isNullOrEmpty() && response != null) {
                    val m: Hl? = response.hl?.find { it.hid.contains(strId) }
                    if (m != null) {
                        return if (m.hn != null) {
                            // Going through a string and a double accepts values such as 2 or 2.0
                            // and truncates decimals. A value that is not numeric throws
                            // `NumberFormatException`.
                            m.hn.toString().toDouble().toInt()
                        } else {
                            1
                        }
                    }
                }
            }
            return 1
        }
        if (betValue != null) {
            for (hpX in betValue) {
                // An `HpX` with nested `hl` entries is matched only through them. If none of them
                // match with an Int `hn`, its own `hid` is skipped by the `continue`.
                if (!hpX.hl.isNullOrEmpty()) {
                    for (item in hpX.hl) {
                        if (item.hid.contains(strId) && item.hn is Int) {
                            return item.hn as Int
                        }
                    }
                    continue
                }
                if (hpX.hid == strId) {
                    return hpX.hn
                }
            }
        }
        // 1 is the fallback whenever no entry matches.
        return 1
    }

    /**
     * 检测盘口赔率是否可用
     */
    private suspend fun queryLatestMarketInfo(eventOddInfoList: MutableList<EventOddInfo>): ArrayList<QueryLatestMarketInfoResponse> {
        val response = ArrayList<QueryLatestMarketInfoResponse>()

        val body = ArrayList<QueryLatestMarketInfoRequest.idListInfo>()
        eventOddInfoList.forEach {
            val event = it.event.originalEvent
            val selection = it.selection.originalSelection
            // Entries that are not OB types are dropped silently, yet the request is still sent
            // even when `body` is empty.
            if (selection is OddsGroup && event is OBEvent) {
                body.add(
                    QueryLatestMarketInfoRequest.idListInfo(
                        marketid = it.marketLine.id.toString(),
                        oid = selection.oid,
                        strId = it.marketLine.strId,
                        matchType = matchTypeInput(event.mcg),
                        eventId = it.event.id.toString(),
                    )
                )
            }
        }

        val res = withContext(Dispatchers.IO) {
            obRepository.getLatestMarketInfo(
                QueryLatestMarketInfoRequest(
                    idList = body
                )
            )
        }


        // A failed call and an empty success both yield an empty list, so callers cannot tell them
        // apart.
        if (res.status == Resource.ResourceStatus.SUCCESS) {
            val data = res.data
            if (data != null) {
                response.addAll(data)
            }
        }
        return response
    }


    /**
     * 查询玩法最大最小
     */
    private suspend fun queryMarketMaxMinBetMoney(
        betWay: BetWay,
        eventOddInfoList: MutableList<EventOddInfo>,
    ): ArrayList<QueryMarketMaxMinBetMoneyResponse> {
        val response = ArrayList<QueryMarketMaxMinBetMoneyResponse>()

        val body = ArrayList<QueryMarketMaxMinBetMoneyRequset.orderMaxBetMoneyInfo>()
        eventOddInfoList.forEach {
            val event = it.event.originalEvent
            val selection = it.selection.originalSelection
            if (selection is OddsGroup && event is OBEvent) {
                // Combo bets always send European odds, while single bets use the selection's own
                // odds format.
                val oddType = if (betWay == BetWay.COMBO) OddType.EU else it.selection.oddType

                // The raw odds are divided by 100000 and kept to 3 decimals. For example, 185000
                // becomes 1.85 in European form before conversion to `oddType`. The converted odds
                // are also capped at 100000 and used as `betMoney`.
                val betMoney = AmountCalculator.applyLimit(value = OddsConverter.convert(
                    from = OddType.EU,
                    to = oddType,
                    value = AmountCalculator.divide(
                        selection.oddsOriValue,
                        100000.0,
                        3
                    )
                ), max = 100000.0)

                body.add(
                    QueryMarketMaxMinBetMoneyRequset.orderMaxBetMoneyInfo(
                        plat = 3,
                        betIndex = 1,
                        betMoney = betMoney,
                        subOdds = OddsConverter.convert(
                            from = OddType.EU,
                            to = oddType,
                            value = AmountCalculator.divide(
                                selection.oddsOriValue,
                                100000.0,
                                3
                            )
                        ).toString(),
                        marketid = it.marketLine.id.toString(),
                        oid = selection.oid,
                        strId = it.marketLine.strId,
                        matchType = matchTypeInput(event.mcg),
                        eventId = it.event.id.toString()
                    )
                )
            }
        }

        val res = withContext(Dispatchers.IO) {
            obRepository.getMarketMaxMinBetMoney(
                QueryMarketMaxMinBetMoneyRequset(
                    orderMaxBetMoneyList = body
                )
            )
        }
        // As with the latest-market query, any status other than SUCCESS or null data returns an
        // empty list.
        if (res.status == Resource.ResourceStatus.SUCCESS) {
            val data = res.data
            if (data != null) {
                response.addAll(data)
            }
        }
        return response
    }
}
