package com.yh.dbj.bean.request

/** T/GetPageList: records of action (0 all) within timeScope (days), paged. */
data class GetTransactionPageListRequest(
    val action: Int,
    val timeScope: Int,
    val pageIndex: Int,
    val pageSize: Int
)
