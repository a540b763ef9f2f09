/*
 * Models one page of strong-box records: the page's items, paging flags and counts, and a
 * TotalData summary with the same three fields as each item.
 */
package com.yh.dbj.bean.response

data class GetStrongBoxPage(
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
    data class TotalData(
        val amount: Int,
        val createTime: String,
        val expenditureTypeName: String
    )

    data class Data(
        val amount: Int,
        val createTime: String,
        val expenditureTypeName: String
    )
}
