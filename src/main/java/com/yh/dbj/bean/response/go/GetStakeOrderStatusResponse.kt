package com.yh.dbj.bean.response.go

/** GO api/bet/status: the state of each order asked for (GoBetStatus ids). */
class GetStakeOrderStatusResponse : ArrayList<GetStakeOrderStatusResponse.Item>() {
    data class Item(
        val id: String? = null,
        val state: Int? = null
    )
}
