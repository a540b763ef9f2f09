/*
 * Data class holding two integer fields, pid and v, compared by value.
 */
package com.yh.dbj.api.entity.menu

data class MenuInfo(
    val pid: Int,
    val v: Int,
)
