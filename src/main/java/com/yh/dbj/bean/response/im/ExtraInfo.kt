/*
 * Holds optional extra details that Gson fills using SerializedName keys, each equal to its
 * property name.
 */
package com.yh.dbj.bean.response.im

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable, so absent JSON keys stay null.
 */
data class ExtraInfo(
    @SerializedName("BestOfN")
    val BestOfN: Int?,
    @SerializedName("Server")
    val Server: String?,
    @SerializedName("HPoints")
    val HPoints: String?,
    @SerializedName("APoints")
    val APoints: String?
): Serializable
