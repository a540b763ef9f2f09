package com.yh.dbj.data.remote.source

/**
 * GO 收藏赛事: the match group of the events and their ids.
 */
data class AddGoFavoriteReq(
    val matchGroup: Int,
    val mids: List<Long>
)
