package com.yh.dbj.bean.response.fb

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One FB selection of a market: its selection type, the European odds, its short name (a
 * handicap such as "-0.5", or "大 2.5"), its full name, and the line li appended to some names.
 * name and nameAll are var: the selection builders blank them when the feed leaves them out.
 */
data class Option(
    @SerializedName("ty")
    val selectionTypeId: Int = 0,
    @SerializedName("od")
    val odd: Double = 0.0,
    @SerializedName("na")
    var name: String = "",
    @SerializedName("nm")
    var nameAll: String = "",
    @SerializedName("li")
    val li: String? = null
) : Serializable
