/*
 * Paged query with a time scope, page index and page size.
 */
package com.yh.dbj.bean.request

data class GetStrongBoxPageRequest(
    val timeScope: Int,
    val pageIndex: Int,
    val pageSize: Int
)
