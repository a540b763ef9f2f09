/*
 * Models an order-status reply read by Gson: the status, a new maximum win amount and a list of
 * per-bet odds changes.
 */
package com.yh.dbj.bean.response.ob

import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.ob.ObOrderStatus
import java.io.Serializable

data class QueryOrderStatusResponse(
    @SerializedName("newMaxWinAmount") val newMaxWinAmount: Int,
    @SerializedName("oddsChangeList") val oddsChangeList: List<oddsChange>,
    @SerializedName("orderNo") val orderNo: String,
    @SerializedName("status") val status: ObOrderStatus,
    @SerializedName("userId") val userId: String
):Serializable {
    /**
     * Without SerializedName here, Gson matches JSON keys to these property names exactly as
     * written.
     */
    data class oddsChange(
        val betNo: String,
        val playOptionsId: String,
        val requestedOdds: String,
        val usedOdds: String
    ) : Serializable
}
