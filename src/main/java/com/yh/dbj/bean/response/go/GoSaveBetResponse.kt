package com.yh.dbj.bean.response.go

/** GO api/bet/save: the ids of the orders placed. */
data class GoSaveBetResponse(
    val ids: List<Long>? = null
)
