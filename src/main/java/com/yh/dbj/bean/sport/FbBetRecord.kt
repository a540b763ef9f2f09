/*
 * Converts two kinds of FB response objects, bet-list records and reserve orders, into the shared
 * BetRecord form. Each translateFromFb overload overwrites this instance's fields through setData
 * and returns the same object, so one instance holds one converted record at a time. The net
 * settle amount is cashed-out price plus settle amount minus stake, and for bet-list records its
 * sign picks the outcome when no status rule applies first. Cash-out id and prices are cleared,
 * pre-settle is disabled and goCreateTime is passed through unchanged.
 */
package com.yh.dbj.bean.sport

import com.yh.dbj.bean.response.fb.BetListResponse
import com.yh.dbj.bean.response.fb.ReserveBetListResponse
import com.yh.dbj.constant.fb.FbBetWay
import com.yh.dbj.constant.fb.FbOrderStatus
import com.yh.dbj.constant.fb.FbReserveOrderStatus
import com.yh.dbj.constant.sport.BetOutcome
import com.yh.dbj.constant.sport.BetStatus
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.OddType
import util.AmountCalculator
import java.math.BigDecimal

class FbBetRecord(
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
    override var createTime: Long = 0L,
    override var enablePreSettle: Boolean = false,
    override var goCreateTime: String = ""
) : BetRecord {
    override fun setData(
        originalBetRecord: Any?,
        id: String,
        betWay: BetWay,
        oddType: OddType,
        betAmount: Double,
        potentialWinAmount: Double,
        settleAmount: Double,
        outcome: BetOutcome,
        cashOutId: String?,
        cashOutUnitPrice: Double,
        cashOutPrice: Double,
        cashOutedCost: Double,
        betOptionList: List<BetOption>,
        betStatus: BetStatus,
        createTime: Long,
        enablePreSettle: Boolean,
        goCreateTime: String
    ) {
        // Forwards every argument unchanged to the BetRecord default implementation.
        super.setData(
            originalBetRecord,
            id,
            betWay,
            oddType,
            betAmount,
            potentialWinAmount,
            settleAmount,
            outcome,
            cashOutId,
            cashOutUnitPrice,
            cashOutPrice,
            cashOutedCost,
            betOptionList,
            betStatus,
            createTime,
            enablePreSettle,
            goCreateTime
        )
    }

    override fun build(): BetRecord {
        return super.build()
    }

    fun translateFromFb(record: BetListResponse.Record?): BetRecord {
        // A null record or a missing status falls back to CONFIRMING.
        betStatus = record?.status?.betStatus ?: BetStatus.CONFIRMING
        id = record?.id ?: ""
        // Net result of the bet: for example, cashOutedPrice 0, settleAmount 150 and stake
        // settleAmountTotal 100 give 150 - 100 = 50, while a lost stake of 100 with settleAmount 0
        // gives -100.
        settleAmount =
            AmountCalculator.add(
                (record?.cashOutedPrice ?: 0.0),
                record?.settleAmount ?: 0.0
            )
        settleAmount =
            AmountCalculator.subtract(settleAmount, record?.settleAmountTotal ?: 0.0)

        // The checks run in order: null record, rejected, canceled, then a full cash-out when
        // cashOutedCost equals the stake, which also matches when both values are null.
        outcome = if (record == null) {
            BetOutcome.DRAWN
        } else if (record?.status == FbOrderStatus.REJECTED) {
            BetOutcome.REJECTED
        } else if (record?.status == FbOrderStatus.CANCELED) {
            BetOutcome.CANCELLED
        } else if (record?.cashOutedCost == record?.settleAmountTotal) {
            BetOutcome.CACHED_OUT
        } else {
            when {
                (record?.serialType == FbBetWay.SINGLE && (record?.cashOutedPrice ?: 0.0) == 0.0) -> {
                    record?.optionList?.firstOrNull()?.outcome?.betOutcome
                }

                // The sign of the net amount decides the rest: 50 gives WIN, -100 gives LOSE and 0
                // gives DRAWN.
                settleAmount > 0 -> {
                    BetOutcome.WIN
                }

                settleAmount < 0 -> {
                    BetOutcome.LOSE
                }

                else -> {
                    BetOutcome.DRAWN
                }
            }
        } ?: BetOutcome.DRAWN
        // The stake is reported as settleAmountTotal and the potential win as mostWinAmount;
        // options are each converted with BetOption.translateFromFb.
        setData(
            record,
            id,
            record?.serialType?.betWay ?: BetWay.SINGLE,
            record?.optionList?.firstOrNull()?.oddType?.oddType ?: OddType.EU,
            record?.settleAmountTotal ?: 0.0,
            record?.mostWinAmount ?: 0.0,
            settleAmount,
            outcome,
            null,
            0.0,
            0.0,
            record?.cashOutedCost ?: 0.0,
            record?.optionList?.map { BetOption.translateFromFb(it) } ?: emptyList(),
            betStatus,
            record?.createTime ?: 0L,
            false,
            goCreateTime
        )
        return this
    }

    /**
     * Reserve orders carry no potential win, so it is derived from the first option's odds.
     */
    fun translateFromFb(od: ReserveBetListResponse.Od): BetRecord {
        val ops = od.ops?.firstOrNull()
        val stake = od.settleAmountTotal ?: 0.0
        var mostWinAmount = 0.0
        // Only odds above 1 yield a potential win: odd 1.85 and stake 100 give (1.85 - 1) * 100 =
        // 85.0. The subtraction is done in BigDecimal, the multiplication in Double; missing odds
        // leave 0.
        if ((ops?.odd ?: 0.0) > 1) {
            mostWinAmount = (BigDecimal.valueOf(ops?.odd ?: 0.0) - BigDecimal.valueOf(1)).toDouble() * stake
        }
        var settleAmount =
            AmountCalculator.add(
                (od.cashOutedPrice ?: 0.0),
                od.settleAmount ?: 0.0
            )
        // Same net formula as bet-list records: cashed-out price plus settle amount minus stake.
        settleAmount =
            AmountCalculator.subtract(settleAmount, od.settleAmountTotal ?: 0.0)
        // A null or unlisted reserve status maps to REVERSE_REJECTED.
        var outcome = when (od.rst) {
            FbReserveOrderStatus.VALID -> BetOutcome.REVERSE_PROGRESS
            FbReserveOrderStatus.SUCCESSFUL -> BetOutcome.REVERSE_SUCCESS
            FbReserveOrderStatus.FAILED -> BetOutcome.REVERSE_REJECTED
            FbReserveOrderStatus.CANCELLED -> BetOutcome.REVERSE_CANCELLED
            else -> BetOutcome.REVERSE_REJECTED
        }
        // betStatus comes from the reserve status, defaulting to CONFIRMING when it is null.
        setData(
            od,
            od.id ?: "",
            od.sert?.betWay ?: BetWay.SINGLE,
            ops?.oddType?.oddType ?: OddType.EU,
            stake,
            mostWinAmount,
            settleAmount,
            outcome,
            null,
            0.0,
            0.0,
            od.cashOutedCost ?: 0.0,
            od.ops?.map { BetOption.translateFromFb(it) } ?: emptyList(),
            od.rst?.betStatus ?: BetStatus.CONFIRMING,
            od.createTime ?: 0L,
            false,
            goCreateTime
        )
        return this
    }
}
