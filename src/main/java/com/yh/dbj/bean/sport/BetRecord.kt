/*
 * Defines the shared, mutable shape of a bet record across providers: the raw record, amounts,
 * cash-out values, options, status and times. Implementers supply the properties. setData
 * overwrites all of them in one call, and build returns the same instance, so the usual sequence
 * is setData followed by build.
 */
package com.yh.dbj.bean.sport

import com.yh.dbj.constant.sport.BetOutcome
import com.yh.dbj.constant.sport.BetStatus
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.OddType

/**
 * 注单公共接口
 */
interface BetRecord {
    // 原始注单记录
    var originalBetRecord: Any?

    // 注单id
    var id: String

    // 下注方式
    var betWay: BetWay

    // 赔率类型
    var oddType: OddType

    // 下注金额
    var betAmount: Double

    // 可得金额
    var potentialWinAmount: Double

    // 实际金额(已发放/欠款)
    var settleAmount: Double

    // 注单结果
    var outcome: BetOutcome

    // 提前结算的保本id
    var cashOutId: String?

    // 提前结算的保本单价
    var cashOutUnitPrice: Double

    // 提前结算的保本价
    var cashOutPrice: Double

    // 提前结算已返还的金额
    var cashOutedCost: Double

    // 注单选项
    var betOptionList: List<BetOption>

    // 注单状态
    var betStatus: BetStatus

    // 下注时间
    var createTime: Long

    // 是否允许预先结算
    var enablePreSettle: Boolean

    // go下注时间
    var goCreateTime: String

    fun setData(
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
        // Every argument is assigned to the property with the same name, in declaration order.
        // Nothing is checked, so values are stored exactly as passed.
        this.originalBetRecord = originalBetRecord
        this.id = id
        this.betWay = betWay
        this.oddType = oddType
        this.betAmount = betAmount
        this.potentialWinAmount = potentialWinAmount
        this.settleAmount = settleAmount
        this.outcome = outcome
        this.cashOutId = cashOutId
        this.cashOutUnitPrice = cashOutUnitPrice
        this.cashOutPrice = cashOutPrice
        this.cashOutedCost = cashOutedCost
        this.betOptionList = betOptionList
        this.betStatus = betStatus
        this.createTime = createTime
        this.enablePreSettle = enablePreSettle
        this.goCreateTime = goCreateTime
    }

    // 生成注单
    fun build(): BetRecord {
        // No new object is made; the caller gets back the very instance it called setData on.
        return this
    }
}
