package com.yh.dbj.bean.request

/**
 * 查询体育游戏
 */
data class GameSportTokenV2Request(
    val platformID: ArrayList<Int>
)
