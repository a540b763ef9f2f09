package com.yh.dbj.bean.response.fb

import com.google.gson.annotations.SerializedName

/** FB user/balance: the platform wallet. */
data class BalanceResponse(
    val uid: String = "",
    @SerializedName("bl")
    val balance: Double = 0.0,
    val cy: String = ""
)
