package com.yh.dbj.data.remote.source

/**
 * GO 取消收藏: the match group of the events and their ids.
 */
data class RemoveGoFavoriteReq(
    val matchGroup: Int,
    val mids: List<Long>
)
