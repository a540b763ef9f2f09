package com.yh.dbj.bean.request

/**
 * 升级账号 (试玩转正式): new name and password with the phone check.
 */
data class UpgradeAccountRequest(
    val newSignName: String?,
    val newPassword: String?,
    val phoneNumber: String?,
    val regionCode: String?,
    val code: String?
)
