package com.yh.dbj.bean.sport

import com.yh.dbj.bean.response.fb.BatchBetMatchMarketResponse
import com.yh.dbj.bean.response.go.BetPreloadResponse
import com.yh.dbj.bean.response.im.BetInfoResponse
import com.yh.dbj.bean.response.panda.QueryLatestMarketInfoResponse
import com.yh.dbj.bean.response.panda.QueryMarketMaxMinBetMoneyResponse
import com.yh.dbj.constant.im.ImOddType
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.OddType
import odds.OddsConverter
import util.AmountCalculator
import java.io.Serializable

/**
 * What the bet slip shows before a bet is placed, as a platform answered for the chosen selections:
 * one [BetSetting] per way of betting (the single, or each kind of a combo) and one [SelectionInfo]
 * per selection, telling whether it can still be bet and at which odds.
 */
class BetInfo(
    betSettingList: List<BetSetting>,
    selectionInfoList: List<SelectionInfo>
) : Serializable {
    /** The stakes the user types go into these settings ([BetSetting.betValue]). */
    val betSettings: ArrayList<BetSetting> =
        betSettingList as? ArrayList<BetSetting> ?: ArrayList(betSettingList)

    val selectionInfoList: ArrayList<SelectionInfo> =
        selectionInfoList as? ArrayList<SelectionInfo> ?: ArrayList(selectionInfoList)

    companion object {
        operator fun invoke(betSettings: List<BetSetting>, selectionInfos: List<SelectionInfo>) =
            BetInfo(betSettings, selectionInfos)
    }

    /**
     * One way of betting: [id] is the platform's kind of combo (0 for a single), [times] how many
     * bets one stake buys, [estimatedPayoutAmount] the payout per unit of stake (HK odds for a
     * single), and the stake limits. [originalBetting] keeps the platform's own item for placing.
     */
    data class BetSetting(
        val id: Int = 0,
        val comboCount: Int = 0,
        var estimatedPayoutAmount: Double = 0.0,
        val maxStakeAmount: Double = 0.0,
        val minStakeAmount: Double = 0.0,
        val times: Int = 1,
        val originalBetting: Any? = null
    ) : Serializable {
        /** The stake the user typed for one bet of this setting; 0 means none. */
        var betValue: Double = 0.0

        companion object {
            /** The FB single: a setting from the market's limits and its odd. */
            @JvmName("fbSingle")
            operator fun invoke(
                maxCombo: Int,
                minCombo: Int,
                maxProfit: Double,
                maxBetAmount: Double,
                minBetAmount: Double,
                fetchPayAmount: Int
            ) = BetSetting(maxCombo, minCombo, maxProfit, maxBetAmount, minBetAmount, fetchPayAmount)

            /** The GO single: a setting from the order's limits and its odd (ids 0: no combo). */
            @JvmName("goSingle")
            operator fun invoke(
                betDetailId: Long,
                selectionId: Long,
                odds: Double,
                betLimitSingleMax: Double,
                betLimitSingleMin: Double,
                acceptBetterOdds: Int
            ) = BetSetting(0, 0, odds, betLimitSingleMax, betLimitSingleMin, 1)

            fun translateFromFb(item: BatchBetMatchMarketResponse.BetSetting) = BetSetting(
                id = item.type ?: 0,
                comboCount = item.count ?: 0,
                estimatedPayoutAmount = item.odds ?: 0.0,
                maxStakeAmount = item.maxBet ?: 0.0,
                minStakeAmount = item.minBet ?: 0.0,
                times = item.itemCount ?: 1,
                originalBetting = item
            )

            /** A GO parlay kind; all kinds share the "parlay" limits. */
            fun translateFromGo(item: BetPreloadResponse.ParTypes, max: Double, min: Double) = BetSetting(
                id = item.parType ?: 0,
                estimatedPayoutAmount = item.odds ?: 0.0,
                maxStakeAmount = max,
                minStakeAmount = min,
                times = item.parTotal ?: 0,
                originalBetting = item
            )

            /** A PANDA combo kind ("2001" is 2串1) buying [times] bets. */
            fun translateFromPanda(item: QueryMarketMaxMinBetMoneyResponse, times: Int) = BetSetting(
                id = item.type.toIntOrNull() ?: 0,
                comboCount = item.type.take(1).toIntOrNull() ?: 0,
                estimatedPayoutAmount = item.seriesOdds,
                maxStakeAmount = item.orderMaxPay.toDouble(),
                minStakeAmount = item.minBet.toDouble(),
                times = times,
                originalBetting = item
            )

            fun translateFromOb(item: QueryMarketMaxMinBetMoneyResponse, times: Int) = translateFromPanda(item, times)

            fun translateFromIm(item: BetInfoResponse.BetSetting) = BetSetting(
                id = item.ComboSelection,
                estimatedPayoutAmount = item.EstimatedPayoutAmount,
                maxStakeAmount = item.MaxStakeAmount,
                minStakeAmount = item.MinStakeAmount,
                times = item.NoOfCombination,
                originalBetting = item
            ).also { it.betValue = item.betValue }
        }
    }

    /**
     * The state of one chosen selection: [odds] in EU form, [oddType] the form the user shows,
     * [originalSelectionInfo] the platform's own item (matched back to the selection by market).
     */
    data class SelectionInfo(
        val status: Status,
        var odds: Double,
        val oddType: OddType = OddType.EU,
        val originalSelectionInfo: Any
    ) : Serializable {
        val odd: Double get() = odds

        /** [desc] is what the slip tells the user when the selection can't be bet. */
        enum class Status(val desc: String) {
            /** Can be bet at [odds]. */
            SUCCESS("可投注"),
            /** The platform could not check it. */
            ERROR("投注信息获取失败"),
            /** Can be bet alone, not in a combo. */
            CANNOT_PARLAY("该选项不支持串关"),
            /** The market is closed or suspended. */
            CLOSE("盘口已关闭")
        }

        companion object {
            fun translateFromFb(betMatch: BatchBetMatchMarketResponse.BetMatch, oddType: OddType): SelectionInfo {
                val odd = betMatch.option?.odd
                val status = when {
                    odd == null -> Status.CLOSE
                    betMatch.isParlay == false -> Status.CANNOT_PARLAY
                    else -> Status.SUCCESS
                }
                return SelectionInfo(status, odd ?: 0.0, oddType, betMatch)
            }

            /** A GO item without an order is no longer on sale; in a combo it must allow parlays. */
            fun translateFromGo(item: BetPreloadResponse.Item, betWay: BetWay, oddType: OddType): SelectionInfo {
                val order = item.order
                val status = when {
                    order == null || order.id.isNullOrEmpty() -> Status.CLOSE
                    betWay == BetWay.COMBO && item.parlay == false -> Status.CANNOT_PARLAY
                    else -> Status.SUCCESS
                }
                return SelectionInfo(status, order?.odds ?: 0.0, oddType, item)
            }

            /** PANDA odds come as EU odds times 100000; inactive odds are a suspended selection. */
            fun translateFromPanda(info: QueryLatestMarketInfoResponse, oddType: OddType): SelectionInfo {
                val marketOdds = info.marketOddsList.firstOrNull()?.takeIf { it.active == 1 }
                    ?: return SelectionInfo(Status.CLOSE, 0.0, oddType, info)
                return SelectionInfo(
                    Status.SUCCESS,
                    AmountCalculator.divide(marketOdds.oddsValue, 100000.0, 3),
                    oddType,
                    info
                )
            }

            fun translateFromOb(info: QueryLatestMarketInfoResponse, oddType: OddType) = translateFromPanda(info, oddType)

            /** IM's status 1 is a selection open for betting. */
            fun translateFromIm(info: BetInfoResponse.WagerSelectionInfo): SelectionInfo {
                val oddType = ImOddType.fromId(info.OddsType)?.oddType ?: OddType.EU
                return SelectionInfo(
                    if (info.Status == 1) Status.SUCCESS else Status.CLOSE,
                    OddsConverter.convert(oddType, OddType.EU, info.Odds),
                    oddType,
                    info
                )
            }
        }
    }
}
