/*
 * Paged bet query filtered by game type, game and time scope, with mutable fields.
 */
package com.yh.dbj.bean.request

data class GetBetsRequest(
    //游戏大类
    var gameTypeId: Int,
    //游戏子类id
    var gameId: Int,
    var timeScope: Int,
    var pageIndex: Int,
    var pageSize:Int
)
