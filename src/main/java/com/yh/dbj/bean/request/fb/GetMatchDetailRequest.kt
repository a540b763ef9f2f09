package com.yh.dbj.bean.request.fb

import com.yh.dbj.bean.request.im.LangRequest

/** FB match/getMatchDetail */
data class GetMatchDetailRequest(
    val matchId: Long
) : LangRequest()
