package com.yh.dbj.bean.request.panda.matches

import com.yh.dbj.bean.request.ob.OBEvent

/** PANDA 赛事列表, one page: the page count (as text) and the matches. */
data class MatchesPageResponse(
    val pages: String = "0",
    val total: String = "0",
    val data: List<OBEvent>? = null
)
