/*
 * Request body for a member's statement from StartDate to EndDate; DateType defaults to 3, and
 * both times may be null.
 */
package com.yh.dbj.bean.request.im

data class StatementRequest(
    val DateType: Int = 3,
    val EndDate: String,
    val EndTime: String?,
    val StartDate: String,
    val StartTime: String?,
    override var Token: String,
    override var MemberCode: String
) : LangRequest(),AuthRequest {

}
