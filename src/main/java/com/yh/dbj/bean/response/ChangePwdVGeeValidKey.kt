package com.yh.dbj.bean.response

/**
 * 找回密码验证结果: the key the next step sends, and whether the account has a phone bound (else
 * only customer service can help).
 */
data class ChangePwdVGeeValidKey(
    val key: String = "",
    val hasBindPhone: Boolean = false,
    /** the account's currency, which decides the phone region of the next step */
    val coinType: UserInfo.Companion.CoinType? = null
)
