/*
 * Holds a mobile number and a merchantCode that defaults to "TY".
 */
package com.yh.dbj.bean.request

data class SendSMSCodeVRequest(
    var merchantCode: String = "TY",
    var mobile: String
)
