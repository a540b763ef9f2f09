package com.yh.dbj.bean.request.im

/**
 * 获取关注赛事列表
 */
data class GetFavoriteEventRequest(
    val SportIds: List<Int>,//体育类型 id 集合
    val IncludeGroupEvents: Boolean = false,
    override var Token: String,
    override var MemberCode: String
) : LangRequest(), AuthRequest {
}
