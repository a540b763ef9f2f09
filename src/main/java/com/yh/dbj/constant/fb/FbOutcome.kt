/*
 * Outcome codes of a bet, parsed by Gson from their serialized names, each mapped onto the shared
 * BetOutcome with a display label.
 */
package com.yh.dbj.constant.fb

import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.sport.BetOutcome

enum class FbOutcome(val id: Int, val desc: String, val betOutcome: BetOutcome) {
    @SerializedName("0")
    NO_RESULTED(0, "沒結果", BetOutcome.NO_RESULTED),

    @SerializedName("2")
    RETURN(2, "和", BetOutcome.DRAWN),

    @SerializedName("3")
    LOSE(3, "输", BetOutcome.LOSE),

    @SerializedName("4")
    WIN(4, "赢", BetOutcome.WIN),

    @SerializedName("5")
    WIN_HALF(5, "赢一半", BetOutcome.WIN_HALF),

    @SerializedName("6")
    LOSE_HALF(6, "输一半", BetOutcome.LOSE_HALF),

    /**
     * A cancelled bet maps to NO_RESULTED, the same as code 0; code 1 has no entry.
     */
    @SerializedName("7")
    CANCEL(7, "取消", BetOutcome.NO_RESULTED),
    ;
}
