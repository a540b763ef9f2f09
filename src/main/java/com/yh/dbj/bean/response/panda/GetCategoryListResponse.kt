package com.yh.dbj.bean.response.panda

/** PANDA 玩法分类: a tab of the match detail and the bet type ids it shows. */
data class GetCategoryListResponse(
    val id: String = "",
    val name: String = "",
    val plays: List<Long> = emptyList()
)
