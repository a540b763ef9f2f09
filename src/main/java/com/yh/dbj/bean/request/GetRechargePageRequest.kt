package com.yh.dbj.bean.request

/**
 * (查询存取款订单)
 */
data class GetRechargePageRequest(
    val timeScope: Int,
    val pageIndex: Int,
    val pageSize: Int
)
