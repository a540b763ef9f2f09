package com.yh.dbj.bean.request

import app.core.DeviceInfo2

/**
 * 查询游戏玩法
 */
data class GamePlayListRequest(
    val gameId: Int,
    val gameTypeId: Int,
    val merchantCode: String = DeviceInfo2.getDefaultMerchantCode()
)
