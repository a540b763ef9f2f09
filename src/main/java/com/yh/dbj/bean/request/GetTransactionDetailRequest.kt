package com.yh.dbj.bean.request

/** T/TransactionDetail2: one record (id) of the given action; isGlobal marks enterprise records. */
data class GetTransactionDetailRequest(
    val id: Int,
    val action: Int,
    val isGlobal: Boolean
)
