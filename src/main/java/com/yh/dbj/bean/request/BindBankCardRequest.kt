package com.yh.dbj.bean.request

/**
 * 绑定银行卡: the card number, the bank picked from the bank list, the card's province and city,
 * the holder's real name, and the SMS code sent to the mobile.
 */
data class BindBankCardRequest(
    val code: String,
    val cardNum: String,
    val bankId: Int,
    val provinceCode: String,
    val cityCode: String,
    val realName: String,
    val regionCode: String,
    val mobile: String
)
