package com.yh.dbj.bean.response.go

/** GO api/match/stat: match count of one sport (sid) in one match group (mt). */
data class StatResponse(
    val sid: Int? = null,
    val mt: Int? = null,
    val count: Int? = null
)
