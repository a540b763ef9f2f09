package com.yh.dbj.bean.request.go

/** GO 冠军赛事: sport, order and size. */
data class ChampionRequest(
    val sportId: Int,
    val order: Int,
    val size: Int
)
