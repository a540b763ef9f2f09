package com.yh.dbj.bean.request

/**
 * 绑定收款码 of kind type (1 or 2): the account and its names, the uploaded code's address
 * (routeAddr), and the SMS code sent to the mobile.
 */
data class BindQrCodeRequest(
    val account: String?,
    val code: String?,
    val name: String?,
    val nickname: String?,
    val routeAddr: String?,
    val regionCode: String?,
    val mobile: String?,
    val type: Int
)
