package com.yh.dbj.bean.response.fb

import com.yh.dbj.constant.fb.FbOrderStatus

/** FB: the cash-out state of each order asked for. */
class CashOutStatusResponse : ArrayList<CashOutStatusResponse.Item>() {
    data class Item(
        val id: String = "",
        val orderStatus: FbOrderStatus? = null
    )
}
