package com.yh.dbj.constant.fb

import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.sport.BetStatus

/**
 * State of an FB reserve (book-ahead) order, as Gson reads it from the order's rst number, and the
 * bet status a record shows for it.
 */
enum class FbReserveOrderStatus(val id: Int, val desc: String, val betStatus: BetStatus) {
    @SerializedName("1")
    VALID(1, "预约中", BetStatus.CONFIRMING),

    @SerializedName("2")
    SUCCESSFUL(2, "预约成功", BetStatus.CONFIRMED),

    @SerializedName("3")
    FAILED(3, "预约失败", BetStatus.REJECTED),

    @SerializedName("4")
    CANCELLED(4, "预约取消", BetStatus.CANCELED);
}
