package com.yh.dbj.bean.response.fb

/** FB: the cash-out state of each order asked for (0 处理中, 1 成功, 2 失败). */
class CashOutStatusResponse : ArrayList<CashOutStatusResponse.Item>() {
    data class Item(
        val id: String = "",
        val status: Int = 0
    )
}
