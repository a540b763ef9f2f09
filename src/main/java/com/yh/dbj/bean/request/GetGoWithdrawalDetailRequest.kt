package com.yh.dbj.bean.request

/**
 * 钱柜 - 提现详情
 */
data class GetGoWithdrawalDetailRequest(
    val id: Int
)
