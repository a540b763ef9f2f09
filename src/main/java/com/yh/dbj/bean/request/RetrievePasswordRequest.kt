/*
 * Carries a password reset with old and new password, mobile number and verification code.
 */
package com.yh.dbj.bean.request

data class RetrievePasswordRequest(
    var merchantCode: String = "TY",
    var password: String,
    var newPassword: String,

    var mobile:String,
    /**
     * 验证码
     */
    var code:String
)
