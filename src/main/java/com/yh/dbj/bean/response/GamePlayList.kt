package com.yh.dbj.bean.response

import com.yh.dbj.bean.Game

/** Games/GetGamePlayList: the games of a platform and the domain their icon paths are under. */
data class GamePlayList(
    val domain: String = "",
    val gameList: ArrayList<Game> = arrayListOf()
)
