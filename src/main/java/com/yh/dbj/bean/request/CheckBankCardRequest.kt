package com.yh.dbj.bean.request

/**
 * 校验银行卡号.
 */
data class CheckBankCardRequest(
    val bankCardNum: String
)
