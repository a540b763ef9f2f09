/*
 * Mutable Token and MemberCode properties, implemented by BalanceRequest and BetInfoRequest.
 */
package com.yh.dbj.bean.request.im

interface AuthRequest {
    var Token: String
    var MemberCode: String
}
