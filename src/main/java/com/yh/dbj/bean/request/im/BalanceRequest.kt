/*
 * Data class that only overrides AuthRequest's Token and MemberCode as constructor properties.
 */
package com.yh.dbj.bean.request.im

data class BalanceRequest(
    override var Token: String,
    override var MemberCode: String,
) : LangRequest(), AuthRequest
