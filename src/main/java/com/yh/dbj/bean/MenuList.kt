package com.yh.dbj.bean

/**
 * The game menu of the home page: the game types, each with its platforms.
 */
data class MenuList(
    val gameTypes: List<GameType>
)
