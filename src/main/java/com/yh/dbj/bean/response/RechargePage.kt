/*
 * Models one page of recharge records from a response: the record list, paging flags and counts,
 * and a totals record. Each record can be parcelled and mapped to a status color.
 */
package com.yh.dbj.bean.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.res.ColorRes

data class RechargePage(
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
    @Parcelize
    data class Data(
        val amount: Int,
        val createTime: String,
        val id: Int,
        val status: String,
        val type: String
    ) :Parcelable{
        /**
         * getStatusColor matches the exact status text: the pending string gives pendingColor, the
         * recharge-success string gives successColor, and any other value, empty included, gives
         * otherColor.
         */
        companion object {
            /**
             * 充值状态颜色
             */
            fun getStatusColor(status: String) = when (status) {
                "待处理" ->  ColorRes.pendingColor
                "充值成功" -> ColorRes.successColor
                else ->  ColorRes.otherColor
            }
        }
    }

    /**
     * TotalData repeats the record fields but is not Parcelable.
     */
    data class TotalData(
        val amount: Int,
        val createTime: String,
        val id: Int,
        val status: String,
        val type: String
    )
}
