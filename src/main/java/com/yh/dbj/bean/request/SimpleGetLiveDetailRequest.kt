package com.yh.dbj.bean.request

/** Live detail, score and text stream of a match (gameId) from a data source. */
data class SimpleGetLiveDetailRequest(
    val gameId: Long,
    val source: Int
)
