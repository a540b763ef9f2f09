package com.yh.dbj.bean.request

/** R/UndoOrderAsync, ER/UndoOrderAsync: cancel the deposit order id. */
data class UndoOrderAsyncRequest(
    val id: Long
)
