package com.yh.dbj.bean.response.fb

import com.yh.dbj.constant.fb.FbOrderStatus

/** FB order/singlePass and order/betMultiple: the orders just placed. */
class BetResponse : ArrayList<BetResponse.SinglePassResponseItem>() {
    data class SinglePassResponseItem(
        /** 订单号 */
        val id: String = "",
        val status: FbOrderStatus = FbOrderStatus.CONFIRMING,
        /** 投注金额 */
        val stake: Double = 0.0
    )
}
