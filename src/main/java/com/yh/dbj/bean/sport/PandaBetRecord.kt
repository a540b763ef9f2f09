/*
 * Fills a bet record from one order-list record. Status, id and the net settle amount are set
 * first. An outcome is then chosen: a fallback comes from the status, and any outcome the record
 * reports replaces it. All values then go to setData in one call, and the instance returns itself.
 */
package com.yh.dbj.bean.sport

import com.yh.dbj.bean.response.panda.GetOrderListResponse
import com.yh.dbj.constant.ob.ObOutcomeType as PandaOutcomeType
import com.yh.dbj.constant.sport.BetOutcome
import com.yh.dbj.constant.sport.BetStatus
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.OddType

import util.AmountCalculator.subtract

class PandaBetRecord(
    override var originalBetRecord: Any? = null,
    override var id: String = "",
    override var betWay: BetWay = BetWay.SINGLE,
    override var oddType: OddType = OddType.EU,
    override var betAmount: Double = 0.0,
    override var potentialWinAmount: Double = 0.0,
    override var settleAmount: Double = 0.0,
    override var outcome: BetOutcome = BetOutcome.CACHED_OUT,
    override var cashOutId: String? = "",
    override var cashOutUnitPrice: Double = 0.0,
    override var cashOutPrice: Double = 0.0,
    override var cashOutedCost: Double = 0.0,
    override var betOptionList: List<BetOption> = mutableListOf(),
    override var betStatus: BetStatus = BetStatus.CONFIRMING,
    override var createTime: Long = 0,
    override var enablePreSettle: Boolean = false,
    override var goCreateTime: String = ""
) : BetRecord {

    /**
     * Mutates this instance and returns it, so a caller can write
     * PandaBetRecord().translateFromOb(record).
     */
    fun translateFromOb(record: GetOrderListResponse.Records): BetRecord {
        betStatus =
            record.orderStatus.betStatus
        id = record.orderNo
        settleAmount = record.backAmount
        // Net result is backAmount minus the stake: back 150 on a 100 stake gives 50, and back 0
        // gives -100.
        settleAmount = settleAmount subtract record.orderAmountTotal

        // Fallback outcome from the bet status; replaced by the reported outcome when present
        outcome =
            when (betStatus) {
                BetStatus.REJECTED -> {
                    BetOutcome.REJECTED
                }

                else ->
                    BetOutcome.CANCELLED
            }
        // A null reported outcome keeps the fallback from the status.
        record.outcome?.let {
            outcome = when (it) {
                // NO_RESULT is shown as a draw.
                PandaOutcomeType.NO_RESULT -> BetOutcome.DRAWN
                PandaOutcomeType.LOSE -> BetOutcome.LOSE
                PandaOutcomeType.WIN -> BetOutcome.WIN
                PandaOutcomeType.WIN_HALF -> BetOutcome.WIN_HALF
                PandaOutcomeType.LOSE_HALF -> BetOutcome.LOSE_HALF
                PandaOutcomeType.CANCELLED -> BetOutcome.CANCELLED
                else -> {
                    // Any other reported type falls back to CANCELLED.
                    BetOutcome.CANCELLED
                }
            }
        }
        setData(
            record,
            id,
            record.seriesType.betWay,
            record.marketType.oddType,
            record.orderAmountTotal,
            record.maxWinAmount,
            settleAmount,
            outcome,
            null,
            record.preSettleMaxWin,
            record.preSettleMaxWin,
            record.orderAmountTotal,
            record.detailList.map {
                // Each detail becomes one bet option, in the detail list's order.
                return@map BetOption.translateFromOb(it)
            },
            betStatus,
            record.betTime.toLong(),
            record.enablePreSettle&&record.preSettleMaxWin>0,
            goCreateTime
        )
        return this
    }
}
