package com.yh.dbj.bean.livedatabus

/**
 * The recharge result hub pushes (rechargeNotify, V2, V3, Wx, Zfb).
 */
data class RechargeNotify(
    val isSuccess: Boolean,
    val msg: String?
)
