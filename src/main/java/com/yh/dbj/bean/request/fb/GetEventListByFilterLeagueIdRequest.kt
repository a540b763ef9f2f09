package com.yh.dbj.bean.request.fb

import com.yh.dbj.bean.request.im.LangRequest

/** FB match/getListByLeagueIds */
data class GetEventListByFilterLeagueIdRequest(
    val type: Int,
    val leagueIds: List<Long>?,
    val current: Int,
    val size: Int
) : LangRequest()
