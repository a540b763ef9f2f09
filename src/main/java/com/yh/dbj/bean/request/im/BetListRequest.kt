/*
 * Bet list request that implements AuthRequest by overriding Token and MemberCode; both dates are
 * optional and default to null.
 */
package com.yh.dbj.bean.request.im

import com.yh.dbj.constant.im.BetConfirmationStatus

data class BetListRequest (
    val BetConfirmationStatus: List<Int> = listOf(com.yh.dbj.constant.im.BetConfirmationStatus.CONFIRMED.id),
    val EndDate: String? = null,
    val StartDate: String? = null,
    override var Token: String,
    override var MemberCode: String
): LangRequest(), AuthRequest {

}
