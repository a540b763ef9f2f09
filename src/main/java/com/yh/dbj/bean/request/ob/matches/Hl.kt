package com.yh.dbj.bean.request.ob.matches

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One line of a PANDA market: its id hid, its status hs, its place number hn (a number as the
 * API sends it, which Gson reads as Double), and its options.
 */
data class Hl(
    val hid: String = "",
    val hs: Int = 0,
    val hn: Any? = null,
    @SerializedName("ol")
    val oddsList: List<OddsGroup> = emptyList()
) : Serializable
