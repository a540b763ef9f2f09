/*
 * Turns a GoOrderResponse.Item into the shared BetRecord form. translateFromGo maps the item's id,
 * parlay count, amounts and coded odd type, win type and state onto the common enums, and then
 * passes every value to setData, which forwards them to the BetRecord implementation. The instance
 * is filled in place and returned. Fields the item does not carry (the cash-out fields, createTime
 * and enablePreSettle) keep whatever values the instance already held.
 */
package com.yh.dbj.bean.sport

import com.yh.dbj.bean.response.go.GoOrderResponse
import com.yh.dbj.constant.go.GoBetOutcome
import com.yh.dbj.constant.go.GoBetStatus
import com.yh.dbj.constant.go.GoOddType
import com.yh.dbj.constant.sport.BetOutcome
import com.yh.dbj.constant.sport.BetStatus
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.OddType

import java.util.ArrayList

import util.AmountCalculator

/**
 * Until translateFromGo runs, the defaults stand: outcome CACHED_OUT, status CONFIRMING and empty
 * amounts and options.
 */
class GoBetRecord(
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
    override var betOptionList: List<BetOption> = ArrayList(),
    override var betStatus: BetStatus = BetStatus.CONFIRMING,
    override var createTime: Long = 0L,
    override var enablePreSettle: Boolean = false,

    override var goCreateTime: String = "" //创建日期
) : BetRecord {

    /**
     * Adds nothing and hands straight to the BetRecord default.
     */
    override fun build(): BetRecord {
        return super.build()
    }

    /**
     * Forwards all seventeen arguments unchanged and in the same order to the BetRecord
     * implementation.
     */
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

    fun translateFromGo(record: GoOrderResponse.Item): BetRecord {
        id = record.id.toString()

        // Only a parCount of exactly 1 gives SINGLE, so a null or zero count also yields COMBO.
        betWay = if (record.parCount != 1) BetWay.COMBO else BetWay.SINGLE

        settleAmount = record.retAmt?.toDouble() ?: 0.0
        // settleAmount is the return plus the stake, and a null on either side counts as zero; for
        // example, retAmt 15 and betAmt 10 give 25.
        settleAmount = AmountCalculator.add(settleAmount, record.betAmt?.toDouble() ?: 0.0)

        // fromId yields null for an unknown code, so that case falls through to else, as a null
        // otype read as 0 may.
        oddType = when (GoOddType.fromId(record.otype ?: 0)?.id) {
            GoOddType.EU.id -> OddType.EU
            GoOddType.HK.id -> OddType.HK
            // other odd types keep the current value
            else -> oddType
        }

        // NO_RESULTED maps to INVALID, and a null or unrecognised winType becomes CONFIRMED rather
        // than an outcome.
        outcome = when (GoBetOutcome.fromId(record.winType ?: 0)?.id) {
            GoBetOutcome.LOSE.id -> BetOutcome.LOSE
            GoBetOutcome.LOSE_HALF.id -> BetOutcome.LOSE_HALF
            GoBetOutcome.DRAWN.id -> BetOutcome.DRAWN
            GoBetOutcome.WIN_HALF.id -> BetOutcome.WIN_HALF
            GoBetOutcome.WIN.id -> BetOutcome.WIN
            GoBetOutcome.NO_RESULTED.id -> BetOutcome.INVALID
            else -> BetOutcome.CONFIRMED
        }

        // Every state except CONFIRMING, unrecognised codes included, is reported as CONFIRMED.
        betStatus = when (GoBetStatus.fromId(record.state ?: 0)?.id) {
            GoBetStatus.CONFIRMING.id -> BetStatus.CONFIRMING
            GoBetStatus.CONFIRMED.id -> BetStatus.CONFIRMED
            else -> BetStatus.CONFIRMED
        }

        // potentialWinAmount takes the raw retAmt, while settleAmount already includes the stake.
        // Each detail becomes one BetOption, in order.
        setData(
            originalBetRecord = record,
            id = id,
            betWay = betWay,
            oddType = oddType,
            betAmount = record.betAmt?.toDouble() ?: 0.0,
            potentialWinAmount = record.retAmt?.toDouble() ?: 0.0,
            settleAmount = settleAmount,
            outcome = outcome,
            cashOutId = cashOutId,
            cashOutUnitPrice = cashOutUnitPrice,
            cashOutPrice = cashOutPrice,
            cashOutedCost = cashOutedCost,
            betOptionList = record.details.map { BetOption.translateFromGo(it) },

            betStatus = betStatus,
            createTime = createTime,
            enablePreSettle = enablePreSettle,

            goCreateTime = record.createAt.toString()
        )

        // Returning the same mutated instance lets the caller use the result directly as a
        // BetRecord.
        return this
    }
}
