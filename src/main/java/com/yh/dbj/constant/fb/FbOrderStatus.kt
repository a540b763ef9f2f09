/*
 * Order states that Gson parses from the names "0" to "5", each tied to the shared BetStatus it
 * reports.
 */
package com.yh.dbj.constant.fb

import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.sport.BetStatus

enum class FbOrderStatus(val id: Int, val betStatus: BetStatus) {
    @SerializedName("0")
    CREATED(0, BetStatus.CONFIRMING),

    @SerializedName("1")
    CONFIRMING(1, BetStatus.CONFIRMING),

    @SerializedName("2")
    REJECTED(2, BetStatus.REJECTED),

    @SerializedName("3")
    CANCELED(3, BetStatus.CANCELED),

    @SerializedName("4")
    CONFIRMED(4, BetStatus.CONFIRMED),

    /**
     * Settled orders still report BetStatus.CONFIRMED, and CREATED shares CONFIRMING with the
     * confirming state.
     */
    @SerializedName("5")
    SETTLED(5, BetStatus.CONFIRMED);
}
