package com.yh.dbj.bean.request.fb

/** FB order/stakeOrderStatus: the state of the orders just placed. */
data class GetStakeOrderStatusRequest(
    val orderIds: List<String?>?
)
