/*
 * Implements the sport view-model contract on top of a remote source. Each suspend call switches
 * to the IO dispatcher, calls the source, and turns the Resource status into a value; most
 * non-success results become null or an empty list. getBetInfo is the main path: it fetches the
 * latest market info, also fetches stake limits for SINGLE or COMBO, builds bet settings, and then
 * turns each market record into selection info. Bet-type naming first finds the matching event by
 * event id and then defers to the interface default. No mutable state is kept between calls.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.ViewModel
import app.core.Resource
import app.repository.BetTypeItem
import app.repository.SportViewModel2
import app.sport.championlist.BetTypeContainerListAdapter
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.request.ob.Balance
import com.yh.dbj.bean.request.ob.QueryLatestMarketInfoRequest
import com.yh.dbj.bean.request.ob.QueryMarketMaxMinBetMoneyRequset as QueryMarketMaxMinBetMoneyRequest
import com.yh.dbj.bean.response.panda.GetOrderListResponse
import com.yh.dbj.bean.response.ob.ObBulletinResponse as PandaBulletinResponse
import com.yh.dbj.bean.response.panda.QueryLatestMarketInfoResponse
import com.yh.dbj.bean.response.panda.QueryMarketMaxMinBetMoneyResponse
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetOption
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.OddType
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.database.entity.SportSetting
import com.yh.dbj.data.remote.source.PandaRemoteSource
import announcement.AnnouncementResult
import odds.OddsConverter
import util.AmountCalculator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PandaSportViewModel(private val pandaRemoteSource: PandaRemoteSource) : ViewModel(),
    SportViewModel2 {

    /**
     * Returns the amount only on SUCCESS. Any other status, or a success with no data, gives null,
     * so callers can't tell a failed call from missing data.
     */
    override suspend fun getBalanceResource(): Double? {
        val result = withContext(Dispatchers.IO) { pandaRemoteSource.getBalance() }
        return when (result.status) {
            Resource.ResourceStatus.SUCCESS ->
                result.data?.amount
            else -> null
        }
    }

    /**
     * Builds one request per event odds entry, keeping list order. A non-success status or null
     * data both give an empty list, so callers only need to check for emptiness.
     */
    private suspend fun queryLatestMarketInfo(eventOddsInfoList: List<EventOddsInfo>): ArrayList<QueryLatestMarketInfoResponse> {
        val result = withContext(Dispatchers.IO) {
            pandaRemoteSource.queryLatestMarketInfo(
                eventOddsInfoList.map { betMatch ->
                    QueryLatestMarketInfoRequest.translateFromEventOddInfo(
                        betMatch
                    )
                }
            )
        }
        return when (result.status) {
            Resource.ResourceStatus.SUCCESS ->
                result.data ?: ArrayList()
            else -> ArrayList()
        }
    }

    /**
     * Same pattern as the market-info query, except each request also carries the bet way.
     */
    private suspend fun queryMarketMaxMinBetMoney(
        betWay: BetWay,
        eventOddsInfoList: List<EventOddsInfo>
    ): ArrayList<QueryMarketMaxMinBetMoneyResponse> {
        val result = withContext(Dispatchers.IO) {
            pandaRemoteSource.queryMarketMaxMinBetMoney(
                eventOddsInfoList.map { betMatch ->
                    QueryMarketMaxMinBetMoneyRequest.translateFromEventOddInfo(
                        betWay,
                        betMatch
                    )
                }
            )
        }
        return when (result.status) {
            Resource.ResourceStatus.SUCCESS ->
                result.data ?: ArrayList()
            else -> ArrayList()
        }
    }

    /**
     * Linear scan that returns the first entry whose candidate event id equals the response's
     * market event id. If several entries share an event, the earliest wins; if none matches, it
     * returns null.
     */
    private fun getEventOddInfo(
        eventOddsInfoList: List<EventOddsInfo>,
        betMatch: QueryLatestMarketInfoResponse
    ): EventOddsInfo? {
        eventOddsInfoList.forEach {
            if (it.candidate.eventId == betMatch.marketOdds.eventId)
                return it
        }
        return null
    }

    /**
     * 組合注下注注數
     *
     * element: 選項數量
     * combination: 組合數量
     *
     * [球種,球賽編號,玩法代碼]選出[組合]注，應該是 {4,2} : 表示一個集合4個對象，從中取出2個對象出來的組合。
     */
    private fun perm(element: Int, combination: Int): Int {
        // Computes element! / (combination! * (element - combination)!), so {4,2} gives 12 / 2 = 6.
        // The Int products can overflow for large inputs, and a combination larger than element
        // makes the numerator range include 0, returning 0.
        val numerator = ((element - combination + 1)..element).fold(1) { a, b -> a * b }
        // With combination 0 both ranges are empty, so both folds stay 1 and the result is 1 / 1 =
        // 1.
        val denominator = (1..combination).fold(1) { a, b -> a * b }
        return numerator / denominator
    }

    /**
     * The whole body runs on the IO dispatcher, and the private queries nest their own withContext
     * calls inside it.
     */
    override suspend fun getBetInfo(
        eventOddsInfoList: List<EventOddsInfo>,
        betWay: BetWay
    ): BetInfo = withContext(Dispatchers.IO) {
        val pandaSettingList = ArrayList<BetInfo.BetSetting>()
        val pandaSelectionInfo = ArrayList<BetInfo.SelectionInfo>()
        // Market info is fetched for every bet way, including those that build no settings,
        // because the selection info at the end is built from it.
        val marketInfoList = queryLatestMarketInfo(eventOddsInfoList)
        when (betWay) {
            BetWay.SINGLE -> {
                val marketMaxMinBetMoneyList =
                    queryMarketMaxMinBetMoney(betWay, eventOddsInfoList)
                // Only the first market's first odds and the first stake-limit entry are used. For
                // example, an oddsValue of 185000 divided by 100000 at 3 decimals gives 1.850,
                // which is then converted from EU to HK odds. If any of the three lists is empty,
                // no setting is added.
                if (marketInfoList.isNotEmpty() && marketInfoList[0].marketOddsList.isNotEmpty() && marketMaxMinBetMoneyList.isNotEmpty()) {
                    // 轉換為港盤賠率
                    val combineOdds = OddsConverter.convert(
                        OddType.EU,
                        OddType.HK,
                        AmountCalculator.divide(marketInfoList[0].marketOddsList[0].oddsValue, 100000.0, 3)
                    )
                    pandaSettingList.add(
                        BetInfo.BetSetting(
                            0,
                            0,
                            combineOdds,
                            marketMaxMinBetMoneyList[0].orderMaxPay.toDouble(),
                            marketMaxMinBetMoneyList[0].minBet.toDouble(),
                            1
                        )
                    )
                }
            }
            BetWay.COMBO -> {
                val marketMaxMinBetMoneyList = queryMarketMaxMinBetMoney(betWay, eventOddsInfoList)
                // One setting is produced per stake-limit entry. If that list is empty the loop
                // adds nothing, even when market info exists.
                if (marketInfoList.isNotEmpty() || marketMaxMinBetMoneyList.isNotEmpty()) {
                    var comboPossible = 0         // 组合注总注数
                    // The combination size is forced to 10 for the first entry when there are
                    // exactly 10 markets. Otherwise it comes from the first character of the type,
                    // so a type starting with "3" gives 3. An empty type or a non-digit first
                    // character gives 0.
                    marketMaxMinBetMoneyList.forEachIndexed { index, data ->                        // 要組合所有賠率
                        val combination =
                            if (index == 0 && marketInfoList.size == 10) 10
                            else if (data.type.isNotEmpty()) data.type.substring(0, 1).toIntOrNull() ?: 0              // 幾串幾
                            else 0
                        // While index + 1 < marketInfoList.size, each entry gets its own count,
                        // which is also added to the total. Later entries receive the running
                        // total. With 3 selections and types "2" and "3", the counts are 3 and 1,
                        // and the third entry gets 4.
                        val result = if (index + 1 < marketInfoList.size) perm(
                            eventOddsInfoList.size,
                            combination
                        ).also { comboPossible += it } else comboPossible     // 最後一串時會超過marketInfoList.size
                        // Settings follow the order of the stake-limit list, and each one carries
                        // the count computed for its entry.
                        pandaSettingList.add(
                            BetInfo.BetSetting.translateFromPanda(
                                data,
                                result
                            )
                        )
                    }
                }
            }
            else -> {
            }
        }
        // 統一使用賠率標準表示
        if (eventOddsInfoList.isNotEmpty() && marketInfoList.isNotEmpty()) {
            // The odds type is taken from the first event only and applied to every selection.
            val oddType: OddType = eventOddsInfoList[0].selection.oddsType

            marketInfoList.forEach {
                pandaSelectionInfo.add(BetInfo.SelectionInfo.translateFromPanda(it, oddType))
            }
        }

        // Either list may be empty, for example when the bet way is neither SINGLE nor COMBO or
        // when the queries return nothing.
        BetInfo(pandaSettingList, pandaSelectionInfo)
    }

    /**
     * SUCCESS and ERROR are passed to their own helpers. Any other status returns zero counts and
     * an empty list.
     */
    override suspend fun getBulletinAnnouncement(): AnnouncementResult {
        val result = withContext(Dispatchers.IO) { pandaRemoteSource.getBulletinAnnouncement() }
        return when (result.status) {
            Resource.ResourceStatus.SUCCESS ->
                bulletinAnnouncementSuccess(result)

            Resource.ResourceStatus.ERROR ->
                bulletinAnnouncementError(result)

            else -> AnnouncementResult(0, 0, emptyList())
        }
    }

    /**
     * Only forwards to the interface default.
     */
    override fun getComboBetCount(): Int {
        return super.getComboBetCount()
    }

    /**
     * Only forwards to the interface default for the given platform.
     */
    override fun getSportSetting(platform: SportPlatform): SportSetting {
        return super.getSportSetting(platform)
    }

    /**
     * Returns an empty string unless the original option is an order-list detail. A rolling-ball
     * option becomes the group name, then " | ", then the play name; any other group gives the
     * play name alone.
     */
    override fun getBetTypeName(betOption: BetOption): String {
        val value = StringBuilder()

        if (betOption.originalBetOption !is GetOrderListResponse.Records.DetailList)
            return ""

        if (betOption.matchGroup == MatchGroup.ROLLING_BALL) {
            value.append(MatchGroup.ROLLING_BALL.matchGroupName)
        }
        if (value.isNotEmpty()) value.append(" | ")

        return value.append((betOption.originalBetOption as GetOrderListResponse.Records.DetailList).playName).toString()
    }

    /**
     * 取得betType的名稱
     */
    override fun getBetTypeName(
        eventOddsInfoList: List<EventOddsInfo>,
        selectionInfo: BetInfo.SelectionInfo,
        spaceSymbol: () -> String
    ): String {
        // 必须是PandaApi在用的型別
        if (selectionInfo.originalSelectionInfo !is QueryLatestMarketInfoResponse) return ""

        // 確認有EventOddsInfo才有選項資訊
        val eventOddsInfoItem =
            getEventOddInfo(eventOddsInfoList, selectionInfo.originalSelectionInfo) ?: return ""
        // Once the event is found, naming is delegated to the interface default with that single
        // matched event.
        return super.getBetTypeName(eventOddsInfoItem, selectionInfo, spaceSymbol)
    }

    /**
     * The returned string is only the prefix plus the space symbol. The "(player:point)" text goes
     * to the callback alone, and only when both values are non-empty; it is never added to the
     * result.
     */
    private fun getBetTypeName(
        prefix: String,
        player: String?,
        point: String?,
        spaceSymbol: () -> String,
        callback: (String) -> Unit
    ): String {
        val value = StringBuilder(prefix).append(spaceSymbol())

        if (!player.isNullOrEmpty() && !point.isNullOrEmpty())
            callback("($player:$point)")

        return value.toString()
    }



    /**
     * Adds an order value to the adapter's bet-type container and passes every other argument to
     * the base unchanged.
     */
    class PandaBetTypeContainer(
        id: String,
        title: String,
        mainHomeId: Long,
        homeName: String,
        mainAwayId: Long,
        awayName: String,
        betType: BetTypeItem,
        data: List<EventOddsInfo>,
        val order: Int
    ) :
        BetTypeContainerListAdapter.BetTypeContainer(
            id,
            title,
            mainHomeId,
            homeName,
            mainAwayId,
            awayName,
            betType,
            data
        )

    /**
     * Pairs an event list with the status it was loaded with. Because it is an inner class, each
     * instance holds a reference to the view model.
     */
    inner class EventListResourceNoLiveResult(
        val list: ArrayList<Event>,
        val status: Resource.ResourceStatus
    )

}
