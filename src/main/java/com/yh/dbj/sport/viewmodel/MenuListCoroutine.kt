/*
 * Invoking it requests the menu list with a new default MenuListRequest on every call.
 */
package com.yh.dbj.sport.viewmodel

import com.yh.dbj.bean.request.MenuListRequest

class MenuListCoroutine(private val model: GamesViewModel) {

    suspend operator fun invoke() = model.gamesRemoteSource.getMenuList(MenuListRequest())

}
