/*
 * Gives a named list type for GameTabsItem entries by extending ArrayList.
 */
package com.yh.dbj.bean.response

class GameTabs : ArrayList<GameTabsItem>()
