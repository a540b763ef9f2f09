package com.yh.dbj.bean.response

/** chat API ShareOrder/List: one page of shareable orders. */
data class ShareOrderList(
    val total: Int = 0,
    val dataList: List<ShareOrderItem> = emptyList()
)
