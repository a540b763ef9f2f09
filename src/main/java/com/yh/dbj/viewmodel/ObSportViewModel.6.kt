/*
 * Turns order and market responses into the shared sport view-model contract: it builds bet slip
 * info, formats bet record fields and groups event odds into bet-type containers. getBetInfo
 * fetches the latest market info and the max/min bet limits for the given bet way. It turns them
 * into BetSetting and SelectionInfo lists and emits them once as LiveData. The record formatters
 * act only when the wrapped original object is a GetOrderListResponse record or detail, and
 * otherwise return an empty or null result. getBetTypeContainerList groups each event's odds into
 * ObBetTypeContainer items and passes the whole list to orderBetTypeContainerList before returning
 * it.
 */
package com.yh.dbj.viewmodel

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.yh.dbj.bean.response.ob.GetOrderListResponse
import com.yh.dbj.bean.response.ob.QueryLatestMarketInfoResponse
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetOption
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.bean.sport.Event
import com.yh.dbj.bean.sport.EventOddInfo
import com.yh.dbj.constant.panda.PandaBetType as ObBetType
import com.yh.dbj.constant.ob.ObBetTypeBadminton
import com.yh.dbj.constant.ob.ObBetTypeBasketBall
import com.yh.dbj.constant.ob.ObBetTypeSoccer
import com.yh.dbj.constant.ob.ObBetTypeTableTennis
import com.yh.dbj.constant.ob.ObBetTypeTennis
import com.yh.dbj.constant.ob.ObBetTypeVolleyBall
import com.yh.dbj.constant.ob.ObRecordMatchType
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.OddType
import com.yh.dbj.constant.sport.SportType
import config.AppConfig
import container.BetTypeContainerDataList
import odds.OddsConverter
import util.AmountCalculator
import sport.BetType
import sport.SportViewModelContract
import app.core.isDigitsOnly

class ObSportViewModel : ViewModel(), SportViewModelContract {

    /**
     * Adds two fields to the base container. order is the group's position among one event's
     * groups, so it restarts at 0 for each event. betTypeGroups is filled with the same market
     * line name that is also used as id and title.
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
        val betTypeGroups: String, // 原始betTypeGroups
        val order: Int
    ) : BetTypeContainerDataList.BetTypeContainer(
        id, title, mainHomeId, homeName, mainAwayId, awayName, betType, data
    )

    override fun getBetInfo(
        eventOddInfoList: List<EventOddInfo>,
        betWay: BetWay
    ): LiveData<BetInfo> {
        /**
         * The block runs in the view model's coroutine context and emits exactly one BetInfo at
         * its end.
         */
        return liveData(viewModelScope.coroutineContext) {
            val betSettingList = arrayListOf<BetInfo.BetSetting>()
            val selectionInfoList = arrayListOf<BetInfo.SelectionInfo>()

            val latestMarketInfoList = queryLatestMarketInfo(eventOddInfoList)

            when (betWay) {
                BetWay.SINGLE -> {
                    val marketMaxMinList = queryMarketMaxMinBetMoney(betWay, eventOddInfoList)
                    // Single bets need both lists non-empty and read only their first entries;
                    // otherwise no bet setting is added.
                    if (!latestMarketInfoList.isNullOrEmpty() && !marketMaxMinList.isNullOrEmpty()) {
                        // The raw odds value is scaled down by 100000 to three decimals, e.g.
                        // 195000 becomes 1.950, and is then converted from EU to HK odd type.
                        val finalOddsValue = AmountCalculator.divide(
                            latestMarketInfoList[0].marketOddsList[0].oddsValue,
                            100000.0,
                            3
                        )
                        val oddsValue = OddsConverter.convert(
                            OddType.EU,
                            OddType.HK,
                            finalOddsValue
                        )
                        // The maximum comes from orderMaxPay and the minimum from minBet of the
                        // first limit entry.
                        val betMaxMaxBet = marketMaxMinList[0].orderMaxPay.toDouble()
                        val betMinBet = marketMaxMinList[0].minBet.toDouble()

                        betSettingList.add(
                            BetInfo.BetSetting(
                                0,
                                0,
                                oddsValue,
                                betMaxMaxBet,
                                betMinBet,
                                1
                            )
                        )
                    }
                }
                BetWay.COMBO -> {
                    val marketMaxMinList = queryMarketMaxMinBetMoney(betWay, eventOddInfoList)
                    // The combo branch is skipped only when both lists are empty. If just the
                    // limit list is empty, the loop below runs zero times and adds nothing.
                    if (latestMarketInfoList.isNullOrEmpty() && marketMaxMinList.isNullOrEmpty()) {
                        // leave the bet setting list empty
                    } else {
                        var baseFinalMatchCount = 0
                        marketMaxMinList.forEachIndexed { index, marketMaxMinBetMoneyResponse ->
                            val finalMatchCount = if (index == 0 && latestMarketInfoList.size == 10) {
                                10
                            } else {
                                marketMaxMinBetMoneyResponse.type.substring(
                                    0,
                                    1
                                ).toInt()
                            }

                            // baseFinalMatchCount carries a value across iterations. While index +
                            // 1 is below the latest-entry count, the setting gets
                            // perm(eventOddInfoList.size, finalMatchCount), and the carried value
                            // becomes the previous carry plus that result. Example with four
                            // latest entries, carry 0 and perm results P0 then P1: index 0 stores
                            // P0 and carries P0, then index 1 stores P1 and carries P0 + P1. Once
                            // index + 1 reaches the latest-entry count, the setting gets the
                            // carried value unchanged.
                            val totalCombination =
                                if (index + 1 < latestMarketInfoList.size) {
                                    // 提前计算好下一个 offset
                                    val combination = perm(eventOddInfoList.size, finalMatchCount)

                                    val notActualCombination = baseFinalMatchCount
                                    baseFinalMatchCount = combination

                                    notActualCombination + combination
                                } else {
                                    baseFinalMatchCount
                                }

                            betSettingList.add(
                                BetInfo.BetSetting.translateFromOb(
                                    marketMaxMinBetMoneyResponse,
                                    baseFinalMatchCount
                                )
                            )

                            baseFinalMatchCount = totalCombination
                        }
                    }
                }
                else -> {

                }
            }

            // One selection is made per latest market entry. All of them take the odd type of the
            // first event odd info, so the list must be non-empty.
            if (!eventOddInfoList.isNullOrEmpty() && !latestMarketInfoList.isNullOrEmpty()) {
                latestMarketInfoList.forEach {
                    selectionInfoList.add(
                        BetInfo.SelectionInfo.translateFromOb(
                            it,
                            eventOddInfoList[0].selection.oddType
                        )
                    )
                }
            }

            // The result is emitted even when both lists are empty, so observers always receive a
            // value.
            emit(BetInfo(betSettingList, selectionInfoList))
        }
    }

    override fun getBetOptionDesc(context: Context, betOption: BetOption): StringBuilder {
        val originalBetOption = betOption.originalBetOption
        if (originalBetOption is GetOrderListResponse.Records.DetailList) {
            // For order details, the description is the market value text as received.
            return StringBuilder(originalBetOption.marketValue)
        }
        return StringBuilder()
    }

    override fun getBetOptionResultScore(
        context: Context,
        betOption: BetOption
    ): Pair<Int?, Int?> {
        val originalBetOption = betOption.originalBetOption
        if (originalBetOption is GetOrderListResponse.Records.DetailList) {
            // 赛果回来了
            if (originalBetOption.settleScore.isNullOrEmpty()) {
                return Pair(null, null)
            }

            // 比分
            // 【赛果 null 清块输】比分 0-4, 角球数 0-16
            // 【赛果 和局】比分 0-4, 角球数 0-16, 罚牌数 4-8
            val fiIndex =
                originalBetOption.settleScore.indexOf("比分 ").takeIf { it != -1 } ?: return Pair(
                    null,
                    null
                )
            // The offset 3 skips the two-character marker and its space. For example, "比分 0-4, 角球数
            // 0-16" leaves "0-4, 角球数 0-16".
            val score =
                originalBetOption.settleScore.substring(fiIndex + 3)

            val trimScoreStringBuilder = score.trim().toString()

            // Only the text before the first comma holds the score. Splitting "0-4" on "-" gives
            // home 0 and away 4.
            val trimScore = trimScoreStringBuilder.split(",")
            val scoreString = trimScore.first()
            val scoreArray = scoreString.split("-")

            if (scoreArray.size < 2) return Pair(null, null)

            // Any part with other characters gives nulls instead of throwing. For example, "0 - 4"
            // splits into "0 " and " 4", and both fail the digit check.
            if (!scoreArray[0].isDigitsOnly()
                || !scoreArray[1].isDigitsOnly()
            ) return Pair(null, null)

            return Pair(scoreArray[0].toInt(), scoreArray[1].toInt())
        }
        return Pair(null, null)
    }

    override fun getBetOptionRollingBallScore(betOption: BetOption): String? {
        val originalBetOption = betOption.originalBetOption
        if (originalBetOption is GetOrderListResponse.Records.DetailList) {
            if (originalBetOption.scoreBenchmark.isNullOrEmpty()) {
                return null
            }
            // Display mode 2 shows the benchmark as received in parentheses. Other modes expect
            // "home:away" integers, so "2:1" becomes "(2-1)", and any other shape gives null.
            return if (AppConfig.displayMode == 2) {
                "(${originalBetOption.scoreBenchmark})"

            } else {
                val scoreArray = originalBetOption.scoreBenchmark.split(":")
                if (scoreArray.size != 2) return null

                val homeScore = scoreArray[0].toIntOrNull() ?: return null
                val awayScore = scoreArray[1].toIntOrNull() ?: return null

                "(${String.format("%d-%d", homeScore, awayScore)})"
            }
        }
        return null
    }

    override fun getBetRecordComboDesc(betRecord: BetRecord): StringBuilder {
        val originalBetRecord = betRecord.originalBetRecord
        if (originalBetRecord is GetOrderListResponse.Records) {
            // Joins the series value and series sum with "*".
            return StringBuilder("${originalBetRecord.seriesValue}*${originalBetRecord.seriesSum}")
        }
        return StringBuilder()
    }

    override fun getBetRecordSingleTitle(betRecord: BetRecord): SpannableStringBuilder {
        // first() throws if the record has no bet options, so callers must pass at least one.
        val betOption = betRecord.betOptionList.first()
        val originalBetOption = betOption.originalBetOption
        if (originalBetOption is GetOrderListResponse.Records.DetailList) {
            val homeTeamName = betOption.homeTeamName
            val awayTeamName = betOption.awayTeamName

            // Champion match types are compared as strings because matchType holds the enum id in
            // text form. They show the match name instead of the teams.
            return if (originalBetOption.matchType == ObRecordMatchType.CHAMPION.id.toString()) {
                SpannableStringBuilder(originalBetOption.matchName)
            } else if (!homeTeamName.isNullOrEmpty() && !awayTeamName.isNullOrEmpty()) {
                // Team names come from the BetOption, not from the detail record. Both must be
                // present, or the title is empty.
                SpannableStringBuilder()
                    .append(homeTeamName)
                    .append(" VS ")
                    .append(awayTeamName)
            } else {
                SpannableStringBuilder("")
            }
        }
        return SpannableStringBuilder("")
    }

    override fun getBetResultSelectionName(
        eventOddInfoList: List<EventOddInfo>,
        selectionInfo: BetInfo.SelectionInfo
    ): String {
        val originalSelectionInfo = selectionInfo.originalSelectionInfo
        // A selection name is built only for QueryLatestMarketInfoResponse originals that match an
        // entry in the list. Otherwise it is empty.
        if (originalSelectionInfo is QueryLatestMarketInfoResponse) {
            val eventOddInfo = getEventOddInfo(eventOddInfoList, originalSelectionInfo)
                ?: return ""
            // With a front text and a null end text, the result is the front followed by a space,
            // e.g. "Over ".
            return if (eventOddInfo.selection.descFront.isNotEmpty()) {
                "${eventOddInfo.selection.descFront} ${eventOddInfo.selection.descEnd ?: ""}"
            } else {
                eventOddInfo.selection.descEnd ?: ""
            }
        }
        return ""
    }

    override fun getBetResultSettingDesc(index: Int, betSetting: BetInfo.BetSetting): String {
        // Delegates to the contract's default implementation with no changes.
        return super.getBetResultSettingDesc(index, betSetting)
    }

    fun getBetType(sportType: SportType?, id: Int): BetType? {
        // Each listed sport looks the id up in its own table and falls back to that table's id 0
        // entry. A null or unlisted sport uses the ObBetType table. The result is still null if id
        // 0 is missing too.
        return when (sportType) {
            SportType.SOCCER -> {
                ObBetTypeSoccer.fromId(id) ?: ObBetTypeSoccer.fromId(0)
            }
            SportType.BASKETBALL -> {
                ObBetTypeBasketBall.fromId(id) ?: ObBetTypeBasketBall.fromId(0)
            }
            SportType.TENNIS -> {
                ObBetTypeTennis.fromId(id) ?: ObBetTypeTennis.fromId(0)
            }
            SportType.TABLETENNIS -> {
                ObBetTypeTableTennis.fromId(id) ?: ObBetTypeTableTennis.fromId(0)
            }
            SportType.VOLLEYBALL -> {
                ObBetTypeVolleyBall.fromId(id) ?: ObBetTypeVolleyBall.fromId(0)
            }
            SportType.BADMINTON -> {
                ObBetTypeBadminton.fromId(id) ?: ObBetTypeBadminton.fromId(0)
            }
            else -> {
                ObBetType.fromId(id) ?: ObBetType.fromId(0)
            }
        }
    }

    override fun getBetTypeContainerList(
        context: Context,
        mainEvent: Event,
        eventList: List<Event>
    ): List<BetTypeContainerDataList.BetTypeContainer> {
        val betTypeContainerDataList = arrayListOf<ObBetTypeContainer>()

        eventList.forEach {
            val eventOddInfoList = getEventOddInfoList(context, it)
            // The map is linked, so the groups keep the order in which each key first appears in
            // the odds list.
            val groupEventMap = linkedMapOf<Pair<BetType, String>, ArrayList<EventOddInfo>>()

            eventOddInfoList.forEach { eventOddInfo ->
                val key = Pair(eventOddInfo.betType, eventOddInfo.marketLine.name)

                val eventOddList = groupEventMap.getOrPut(key) {
                    arrayListOf()
                }
                eventOddList.add(eventOddInfo)
            }

            // Team ids always come from mainEvent, while team names come from the event being
            // grouped.
            groupEventMap.entries.forEachIndexed { index, mutableEntry ->
                betTypeContainerDataList.add(
                    ObBetTypeContainer(
                        mutableEntry.key.second,
                        mutableEntry.key.second,
                        mainEvent.homeTeamId,
                        it.homeTeamName,
                        mainEvent.awayTeamId,
                        it.awayTeamName,
                        mutableEntry.key.first,
                        mutableEntry.value,
                        mutableEntry.key.second,
                        order = index
                    )
                )
            }
        }

        // The same list object is returned after this call. Any reordering therefore has to happen
        // in place to reach the caller.
        orderBetTypeContainerList(betTypeContainerDataList)

        return betTypeContainerDataList
    }

}
