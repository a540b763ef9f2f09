/*
 * Pairs an amount with a uid; Gson keys match the property names.
 */
package com.yh.dbj.bean.request.ob

import com.google.gson.annotations.SerializedName

data class Balance(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("uid")
    val uid: String
)
