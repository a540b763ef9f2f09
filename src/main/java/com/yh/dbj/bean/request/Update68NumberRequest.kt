/*
 * Immutable holder for number68, weChat, qq, isPopularize and remark values.
 */
package com.yh.dbj.bean.request

data class Update68NumberRequest(
    val number68: String,
    val weChat: String,
    val qq: String,
    val isPopularize: Boolean,
    val remark: String,
)
