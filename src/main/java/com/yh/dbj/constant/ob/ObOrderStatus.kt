/*
 * Maps OB bet slip statuses, read by Gson from their string codes, onto the shared BetStatus.
 */
package com.yh.dbj.constant.ob

import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.sport.BetStatus

/**
 * OB注单状态
 */
enum class ObOrderStatus(val id: Int, val betStatus: BetStatus) {
    /**
     * 未结算
     */
    @SerializedName("0")
    UNSETTLED(0, BetStatus.CONFIRMED),

    /**
     * 已结算
     */
    @SerializedName("1")
    SETTLED(1, BetStatus.CONFIRMED),

    /**
     * 已取消
     */
    @SerializedName("2")
    CANCELED(2, BetStatus.CANCELED),

    /**
     * 投注中
     */
    @SerializedName("3")
    CONFIRMING(3, BetStatus.CONFIRMING),

    /**
     * 被拒绝
     */
    @SerializedName("4")
    REJECTED(4, BetStatus.REJECTED),
    /**
     * UNSETTLED and SETTLED both map to BetStatus.CONFIRMED, so BetStatus alone does not tell them
     * apart.
     */
    ;
}
