package com.yh.dbj.constant.im

import com.google.gson.annotations.SerializedName

/**
 * IM wager confirmation states. Gson reads them from the numbers the API sends; id is the same
 * number, used when the app asks for wagers in a state (BetListRequest).
 */
enum class BetConfirmationStatus(val id: Int) {
    @SerializedName("1")
    PENDING(1),
    @SerializedName("2")
    CONFIRMED(2),
    @SerializedName("3")
    REJECTED(3),
    @SerializedName("4")
    CANCELLED(4);
}
