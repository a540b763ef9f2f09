package com.yh.dbj.bean.response

/** Games/GetGamePlayList: the ways to play a game. */
class GamePlayList : ArrayList<GamePlayList.Item>() {
    data class Item(
        val playId: Int = 0,
        val playName: String = "",
        val gameId: Int = 0
    )
}
