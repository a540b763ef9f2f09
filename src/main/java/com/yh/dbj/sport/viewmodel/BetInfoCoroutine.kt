/*
 * Turns a GO bet preload into the BetInfo that a bet is placed with. betInfoCoroutine calls
 * preloadBet, which builds one request item per GoOdds selection, reports the chosen odds type
 * through a callback and returns the GO response. betInfoCoroutine then reads that response's
 * items and limits one way for a single bet and another way for a parlay. The odds type must be
 * captured before the response is read, because every SelectionInfo and every single-bet odds
 * value is converted with it.
 */
package com.yh.dbj.sport.viewmodel

import com.yh.dbj.bean.request.go.BetPreloadRequest
import com.yh.dbj.bean.response.go.BetPreloadResponse
import com.yh.dbj.bean.response.go.GoOdds
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.constant.go.GoOddType
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.OddType
import logging.Logger
import odds.OddsConverter
import java.math.BigDecimal

suspend fun GoSportViewModel.betInfoCoroutine(
    betWay: BetWay,
    goSportViewModel: GoSportViewModel,
    selections: List<EventOddsInfo>
): BetInfo {
    Logger.log("!!!betWay =%s", betWay)
    val settings: MutableList<BetInfo.BetSetting> = mutableListOf()
    val selectionsList: MutableList<BetInfo.SelectionInfo> = mutableListOf()
    // 定义赔率类型持有者
    var goOddTypeHolder: GoOddType? = null
    val items: List<BetPreloadResponse.Item>
    val limits: Map<String, BetPreloadResponse.BetValue>
    // 调用预加载方法并获取结果
    val preloadResponse = goSportViewModel.preloadBet(
        selectionInfo = selections,
        isParlay = betWay == BetWay.COMBO
    ) { goOddType ->
        goOddTypeHolder = goOddType
    }
    // A null preload response falls through to empty items and limits, so the returned BetInfo
    // then has no settings and no selections.
    items = preloadResponse?.items ?: emptyList()
    limits = preloadResponse?.limits ?: hashMapOf()
    when (betWay) {
        BetWay.SINGLE -> {
            if (items.isNotEmpty()) {
                // Only the first item counts for a single bet; any further items are ignored.
                val item = items[0]
                val orderId = item.order?.id
                val limit = orderId?.let { id ->
                    limits[id]
                }
                // Both an order id and a limit stored under that id are needed; otherwise nothing
                // is added and the single-bet BetInfo comes back empty.
                if (!orderId.isNullOrEmpty() && limit != null) {

                    // 提前计算headerFormatType
                    val headerFormatType = goOddTypeHolder?.oddType ?: OddType.EU

                    // GO odds are taken as EU and converted to the odds type the preload was made
                    // with; a missing odds value converts as 0.0.
                    val selectOddFormat = OddsConverter.convert(
                        from = OddType.EU,
                        to = headerFormatType,
                        value = item.order.odds ?: 0.0
                    )
                    val limitMax = limit.max ?: 0.0
                    val limitMin = limit.min ?: 0.0

                    // In EU format one is subtracted, in BigDecimal so that e.g. 1.85 gives
                    // exactly 0.85 rather than a binary rounding of it; other formats are kept as
                    // converted.
                    val tempOdd = if (headerFormatType == OddType.EU)
                        BigDecimal.valueOf(selectOddFormat)
                            .subtract(BigDecimal.valueOf(1.0))
                            .toDouble()
                    else
                        selectOddFormat

                    val betSetting = BetInfo.BetSetting(
                        betDetailId = 0,
                        selectionId = 0,
                        odds = tempOdd,
                        betLimitSingleMax = limitMax,
                        betLimitSingleMin = limitMin,
                        acceptBetterOdds = 1
                    )

// 注意！lsa和lsb在这里是反过来的，之后需要再维护的时候要注意这个！！
// 先找规律，有歧义先看改
                    selections[0].event.apply {
                        // This writes into the caller's first selection event, so the scores the
                        // caller passed in change as a side effect; a missing value becomes an
                        // empty string.
                        awayTeamScore = (item.order.lsb ?: "").toString()
                        homeTeamScore = (item.order.lsa ?: "").toString()
                    }

                    settings.add(betSetting)
                    selectionsList.add(
                        BetInfo.SelectionInfo.translateFromGo(
                            item,
                            BetWay.SINGLE,
                            headerFormatType
                        )
                    )
                }

            }
        }

        BetWay.COMBO -> {
            for (item in items) {
                // The odds type is the same on every pass, so all parlay legs are translated with
                // it.
                val headerFormatType = goOddTypeHolder?.oddType ?: OddType.EU
                selectionsList.add(
                    BetInfo.SelectionInfo.translateFromGo(
                        item,
                        BetWay.COMBO,
                        headerFormatType
                    )
                )
            }

            // All parlay types share the limits stored under the key parlay; without that entry
            // both fall back to 0.0.
            val limitMin = limits["parlay"]?.min ?: 0.0
            val limitMax = limits["parlay"]?.max ?: 0.0
            val parTypes = preloadResponse?.parTypes ?: listOf()
            // One BetSetting is added per parlay type in the response, each with the same min and
            // max.
            parTypes.forEach {
                val betSetting = BetInfo.BetSetting.translateFromGo(
                    item = it,
                    max = limitMax,
                    min = limitMin
                )
                settings.add(betSetting)
            }

        }

        else -> {}
    }

    // Any other bet way leaves both lists empty.
    return BetInfo(
        settings,
        selectionsList
    )
}

/**
 * Asks GO for the limits and odds of the picked selections before a bet (bet preload), as a single
 * or a parlay. Selections whose original is not GoOdds are left out; the odds type of the last
 * selection (EU without one) is sent and handed to [onOddType]. Null when GO does not answer.
 */
internal suspend fun GoSportViewModel.preloadBet(
    selectionInfo: List<EventOddsInfo>,
    isParlay: Boolean,
    onOddType: (GoOddType) -> Unit
): BetPreloadResponse? {
    var goOddType: GoOddType? = null
    val items = ArrayList<BetPreloadRequest.Item>()
    for (info in selectionInfo) {
        // Assigned before the GoOdds check, so a skipped selection still sets the odds type when
        // it is the last one.
        goOddType = GoOddType.fromOddType(info.selection.oddsType)
        val goOdds = info.selection.originalSelection as? GoOdds ?: continue
        // Scores that are null or not whole numbers are sent as 0, and a missing odds id as an
        // empty string.
        items.add(
            BetPreloadRequest.Item(
                oid = goOdds.id ?: "",
                betAmt = 0.0,
                scount = info.event.homeTeamScore?.toIntOrNull() ?: 0,
                ecount = info.event.awayTeamScore?.toIntOrNull() ?: 0,
                arat = goOdds.odds ?: 0.0,
                hcp = goOdds.hcp,
            )
        )
    }
    val oddType = goOddType ?: GoOddType.EU
    // The callback runs before the remote call, so the caller holds the odds type even when the
    // response data turns out null.
    onOddType(oddType)
    // Only the data of the remote result is handed back.
    return goRemoteSource.getBetPreload(0.0, isParlay, oddType.id, items).data
}
