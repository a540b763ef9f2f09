package com.yh.dbj.bean.request

/** EW/ConfirmOrder: confirm the withdraw order id (its number). */
data class EnterpriseConfirmOrderRequest(
    val id: Long,
    val orderNumber: String?
)
