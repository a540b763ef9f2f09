package com.yh.dbj.bean.livedatabus

/**
 * The "EnterPriseChannel" hub push: [type] 1 recharge, 2 withdraw; [action] what happened.
 */
data class EnterPriseChannel(
    val type: Int,
    val action: Int,
    val msg: String?,
    val title: String?
)
