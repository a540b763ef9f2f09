package com.yh.dbj.bean.response

import java.io.Serializable

/** R/GetManulFundData: the 68 accounts and page shown for manual deposits (AccountInfoDialog). */
data class ManualFundData(
    val account68: String = "",
    val account68Sec: String = "",
    val url68: String = ""
) : Serializable
