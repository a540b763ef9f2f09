package com.yh.dbj.bean

/**
 * The game menu of the home page: the game types, each with its platforms, and the domain the
 * game icons' paths are appended to.
 */
data class MenuList(
    val gameTypes: List<GameType> = emptyList(),
    val domain: String = ""
)
