package com.yh.dbj.bean.request.go

/** GO 收藏: the match ids and their match group. */
data class FavoriteRequest(
    val mids: List<Long>,
    val matchGroup: Int
)
