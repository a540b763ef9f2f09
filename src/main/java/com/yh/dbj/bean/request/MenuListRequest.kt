package com.yh.dbj.bean.request

/** Games/GetMenuList: the game lobby menu of the app (terminal 2). */
data class MenuListRequest(
    val terminal: Int = 2
)
