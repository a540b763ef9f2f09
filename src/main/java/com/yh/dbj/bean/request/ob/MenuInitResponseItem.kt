/*
 * Holds one menu entry with its counts, ids, names and child entries.
 */
package com.yh.dbj.bean.request.ob

data class MenuInitResponseItem(
    val containLive: Boolean,
    val count: Int,
    val field1: String,
    val field2: String,
    val grade: Int,
    val menuId: Int,
    val menuName: String,
    val menuType: Int,
    val parentId: Any,
    val subList: List<MenuInitResponseItem>,
    val topMenuList: List<Any>
)
