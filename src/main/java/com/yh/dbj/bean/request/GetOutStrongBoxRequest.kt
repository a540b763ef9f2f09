package com.yh.dbj.bean.request

/**
 * 钱柜 - 发起提现
 */
data class GetOutStrongBoxRequest(
    val amount: Int
)
