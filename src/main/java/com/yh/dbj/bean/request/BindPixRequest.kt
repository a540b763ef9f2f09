package com.yh.dbj.bean.request

/**
 * 绑定 PIX: the Pix key (pixAccount) of the given PixInfo.PixType value, its holder, and the SMS
 * code sent to the mobile.
 */
data class BindPixRequest(
    val code: String?,
    val mobile: String?,
    val pixAccount: String?,
    val regionCode: String?,
    val type: Int,
    val userName: String?
)
