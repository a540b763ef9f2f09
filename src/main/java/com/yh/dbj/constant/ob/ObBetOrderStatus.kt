package com.yh.dbj.constant.ob

import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.sport.BetStatus

/**
 * OB投注订单状态
 */
enum class ObBetOrderStatus(val id: Int, val betStatus: BetStatus) {
    /**
     * 被拒绝
     */
    @SerializedName("0")
    REJECTED(0, BetStatus.REJECTED),

    /**
     * 全部接受
     */
    @SerializedName("1")
    CONFIRMED(1, BetStatus.CONFIRMED),

    /**
     * 投注中
     */
    @SerializedName("2")
    CONFIRMING(2, BetStatus.CONFIRMING);

}
