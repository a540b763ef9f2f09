/*
 * Builds a batch market request from the chosen event odds and sends it on the IO dispatcher, with
 * a coin type taken from stored user info. It returns the bet settings and selection infos parsed
 * from the reply. It first filters the inputs, then maps the response the same way
 * betInfoCallbackJob does, but returns the result instead of calling back. Missing data or an
 * empty match list yields a BetInfo with both lists empty.
 */
package com.yh.dbj.sport.viewmodel

import com.yh.dbj.bean.request.fb.BatchBetMatchMarketRequest
import com.yh.dbj.bean.response.UserInfo
import com.yh.dbj.bean.response.fb.FbEvent
import com.yh.dbj.bean.response.fb.Option
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.OddType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import odds.OddsConverter

suspend fun FbSportViewModel.loadBetInfo(
    betWay: BetWay,
    eventOddsInfos: List<EventOddsInfo>
): BetInfo {
    val isCombo = betWay == BetWay.COMBO
    val marketList = arrayListOf<BatchBetMatchMarketRequest.BetMatchMarket>()
    // Only entries whose event is an FbEvent and whose selection is an Option are sent; all others
    // are skipped silently.
    eventOddsInfos.forEach {
        if (it.event.originalEvent is FbEvent &&
            it.selection.originalSelection is Option
        ) {
            // In combo mode, lines that cannot be combined are dropped; single mode keeps every
            // line.
            if (!(betWay == BetWay.COMBO && !it.marketLine.canCombo)) {
                // A non-numeric selection id becomes 0; for example, "abc" gives 0L.
                val market = BatchBetMatchMarketRequest.BetMatchMarket(
                    it.marketLine.id.toLong(),
                    it.event.id,
                    it.selection.id.toLongOrNull() ?: 0L
                )
                marketList.add(market)
            }
        }
    }
    // Only VND accounts use the "VIE" coin type, everything else falls back to "CMN"
    val coinType = when (sharedPreferencesManager.getUserInfo()?.coinType) {
        UserInfo.Companion.CoinType.TYPE_VND -> "VIE"
        else -> "CMN"
    }
    // Read into a local once, so the IO block uses that same source instance.
    val fbRemoteSource = fbRemoteSource
    val response = withContext(Dispatchers.IO) {
        fbRemoteSource.getBatchBetMatchMarket(
            BatchBetMatchMarketRequest(marketList, isCombo, coinType)
        )
    }
    var betSettingList = arrayListOf<BetInfo.BetSetting>()
    var selectionInfoList = arrayListOf<BetInfo.SelectionInfo>()
    response.data?.let { data ->
        data.betMatchList?.takeIf { it.isNotEmpty() }?.let { betMatchList ->
            when (betWay) {
                // Only the first returned match sets the limits. Missing values fall back to 0.0
                // before the odd is converted from EU to HK for maxProfit.
                BetWay.SINGLE -> {
                    val betMatch = betMatchList[0]
                    val odd = betMatch.option?.odd ?: 0.0
                    val singleMax = betMatch.singleMax ?: 0.0
                    val singleMin = betMatch.singleMin ?: 0.0
                    betSettingList.add(
                        BetInfo.BetSetting(
                            maxCombo = 0,
                            minCombo = 0,
                            maxProfit = OddsConverter.convert(
                                OddType.EU,
                                OddType.HK,
                                odd
                            ),
                            maxBetAmount = singleMax,
                            minBetAmount = singleMin,
                            fetchPayAmount = 1,
                        )
                    )
                }

                // Combo settings are translated one by one from the reply's list. None are added
                // when that list is absent or empty.
                BetWay.COMBO -> {
                    data.betSettingList?.takeIf {
                        it.isNotEmpty()
                    }?.let { tempBetSettingList ->
                        tempBetSettingList.forEach {
                            BetInfo.BetSetting.translateFromFb(it).let {
                                betSettingList.add(it)
                            }
                        }
                    }
                }

                else -> {}
            }
            // Every returned match becomes a selection info, even for bet ways outside SINGLE and
            // COMBO, which get no settings.
            betMatchList.forEach {
                selectionInfoList.add(
                    BetInfo.SelectionInfo.translateFromFb(
                        it,
                        oddsType
                    )
                )
            }
        }
    }
    return BetInfo(
        betSettingList = betSettingList,
        selectionInfoList = selectionInfoList
    )
}
