package com.yh.dbj.bean.request.fb

import com.yh.dbj.bean.request.im.LangRequest

/** FB match/getList: events by sport, type (live/today/early/…), leagues, order, page, ids, time window. */
data class GetEventListRequest(
    val sportIds: List<Int?>?,
    val type: Int?,
    val leagueIds: List<Long>?,
    val orderBy: Int?,
    val current: Int?,
    val size: Int?,
    val matchIds: List<Long>?,
    val beginTime: Long?,
    val endTime: Long?
) : LangRequest()
