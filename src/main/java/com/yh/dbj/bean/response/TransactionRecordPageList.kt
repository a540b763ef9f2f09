package com.yh.dbj.bean.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** T/GetPageList: one page of wallet records. */
data class TransactionRecordPageList(
    val total: Int = 0,
    val dataList: List<Data> = ArrayList()
) {
    /**
     * One wallet record. action: 4/30 充值, 5/31 提现, 36 转账, 39 数字货币, …; transactionType picks the
     * icon (1 充值, 2 提现, 3 转账, 4 红利, 6 直播); referenceId is the id of its detail.
     */
    @Parcelize
    data class Data(
        val action: Int = 0,
        val actionName: String = "",
        val amount: Double = 0.0,
        val createTime: String = "",
        val createTimeTimeStampMilli: Long = 0,
        val isGlobal: Boolean = false,
        val referenceId: String = "",
        val stateId: Int = 0,
        val stateName: String = "",
        val transactionType: Int = 0
    ) : Parcelable
}
