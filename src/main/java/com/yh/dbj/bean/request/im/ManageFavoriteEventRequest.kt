package com.yh.dbj.bean.request.im

/**
 * 管理收藏赛事
 */
data class ManageFavoriteEventRequest(
    val SportId: Int,//体育类型 id
    val EventIds: List<Long>,//赛事id
    override var Token: String,
    override var MemberCode: String
) : LangRequest(), AuthRequest {

}
