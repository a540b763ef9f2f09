/*
 * Prices one market selection and hands the resulting BetInfo to a callback instead of returning
 * it. A one-entry batch request is built from the line, event and selection ids and sent on the IO
 * dispatcher, with a coin type taken from stored user info. The reply is mapped into bet settings
 * and one selection info per returned match. The callback runs exactly once, with empty lists when
 * the reply has no data or no matches.
 */
package com.yh.dbj.sport.viewmodel

import com.yh.dbj.bean.request.fb.BatchBetMatchMarketRequest
import com.yh.dbj.bean.response.UserInfo
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.OddType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import odds.OddsConverter

suspend fun FbSportViewModel.betInfoCallbackJob(
    betWay: BetWay,
    marketLineId: Int,
    eventId: Long,
    selectionId: Long,
    callback: (BetInfo) -> Unit
) {
    val isCombo = betWay == BetWay.COMBO
    val marketList = arrayListOf<BatchBetMatchMarketRequest.BetMatchMarket>()
    val market = BatchBetMatchMarketRequest.BetMatchMarket(
        marketLineId.toLong(),
        eventId,
        selectionId.toLong()
    )
    marketList.add(market)
    // Only VND accounts use the "VIE" coin type, everything else falls back to "CMN"
    val coinType = when (sharedPreferencesManager.getUserInfo()?.coinType) {
        UserInfo.Companion.CoinType.TYPE_VND -> "VIE"
        else -> "CMN"
    }
    // Read into a local once, so the IO block works on that same source instance.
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
                // Single bets take their limits from the first match only. A missing odd or limit
                // becomes 0.0, and the odd is converted from EU to HK type for maxProfit.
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

                // Combo limits come from the reply's own setting list, translated item by item. An
                // absent or empty list leaves no settings.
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
            // Runs for every bet way, so BetWay values other than SINGLE and COMBO still get
            // selection infos but no settings. Each selection info is formatted with the view
            // model's oddsType.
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
    callback(
        BetInfo(
            betSettingList = betSettingList,
            selectionInfoList = selectionInfoList
        )
    )
}
