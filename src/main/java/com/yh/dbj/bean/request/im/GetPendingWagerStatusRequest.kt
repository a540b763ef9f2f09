package com.yh.dbj.bean.request.im

/**
 * 获取待处理注单信息
 */
data class GetPendingWagerStatusRequest(
    val WagerIds: List<String>,
    override var Token: String,
    override var MemberCode: String
) : LangRequest(), AuthRequest {
}
