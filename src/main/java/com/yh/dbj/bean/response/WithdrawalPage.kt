/*
 * Holds one page of withdrawal records with paging counters and flags plus a totals entry, and
 * maps a record's status text to a display color.
 */
package com.yh.dbj.bean.response

import app.res.ColorRes

data class WithdrawalPage(
    val dataList: List<Data>,
    val hasRecords: Boolean,
    val isFirstPage: Boolean,
    val isLastPage: Boolean,
    val pageIndex: Int,
    val pageSize: Int,
    val pageTotal: Int,
    val total: Int,
    val totalData: TotalData
) {
    data class Data(
        val amount: Int,
        val createTime: String,
        val id: Int,
        val withdrawalStatus: String,
        val withdrawalType: String,
    ) {
        companion object {
            /**
             * Exact string comparison: "待处理" yields pendingColor, "提现成功" yields successColor, and
             * every other status yields defaultColor.
             */
            fun getStatusColor(status: String): Int =
                if (status == "待处理") ColorRes.pendingColor else if (status == "提现成功") ColorRes.successColor else ColorRes.defaultColor
        }
    }

    data class TotalData(
        val amount: Int,
        val createTime: String,
        val id: Int,
        val withdrawalStatus: String,
        val withdrawalType: String
    )
}
