package com.yh.dbj.bean.request

/** R/UndoOrderDigitalAsync: cancel the digital deposit order id. */
data class UndoOrderDigitalAsyncRequest(
    val id: Long
)
