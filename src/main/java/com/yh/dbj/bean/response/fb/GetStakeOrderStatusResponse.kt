package com.yh.dbj.bean.response.fb

import com.yh.dbj.constant.fb.FbOrderStatus

/** FB order/stakeOrderStatus: the state of each order asked for. */
class GetStakeOrderStatusResponse : ArrayList<GetStakeOrderStatusResponse.GetStakeOrderStatusItem>() {
    data class GetStakeOrderStatusItem(
        val orderId: String = "",
        val status: FbOrderStatus = FbOrderStatus.CONFIRMING
    )
}
