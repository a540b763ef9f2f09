/*
 * Holds one page of feedback mails together with its paging counters and a separate TotalData
 * record.
 */
package com.yh.dbj.bean.response

import com.yh.dbj.bean.Mail

data class FeedbackPageList(
    val dataList: List<Mail>,
    val hasRecords: Boolean,
    val isFirstPage: Boolean,
    val isLastPage: Boolean,
    val pageIndex: Int,
    val pageSize: Int,
    val pageTotal: Int,
    val total: Int,
    val totalData: TotalData
) {
    /**
     * A single flat record of sender, recipient, title, content, type and status fields.
     */
    data class TotalData(
        val acceptUser: String,
        val acceptUserType: Int,
        val content: String,
        val contentType: Int,
        val createBy: String,
        val createTime: String,
        val id: Int,
        val sendingUserName: String,
        val status: Int,
        val title: String,
        val transFlag: String,
        val type: Int,
        val userType: Int
    )
}
