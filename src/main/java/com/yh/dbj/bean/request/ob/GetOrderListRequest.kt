/*
 * Paged query with page and size, an optional timeType and a required orderStatus.
 */
package com.yh.dbj.bean.request.ob

data class GetOrderListRequest(
    val page: Int,
    val size: Int,
    val timeType: Int?,
    val orderStatus: Int
)
