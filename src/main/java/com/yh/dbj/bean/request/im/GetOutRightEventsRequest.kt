package com.yh.dbj.bean.request.im

/**
 * 获取冠军赛事列表
 */
data class GetOutRightEventsRequest(
    val SportId: Int //体育类型 id
) : LangRequest()
