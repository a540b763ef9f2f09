/*
 * Carries an euid string with integer sort and type values.
 */
package com.yh.dbj.bean.request.ob

data class MenuInitRequest(
    val euid:String,
    val sort:Int,
    val type:Int
)
