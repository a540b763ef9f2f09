/*
 * Wraps a single payTypeCode, which callers may pass as null.
 */
package com.yh.dbj.bean.request

data class GetUnpaidRechargeOrderRequest(
    val payTypeCode: String?
)
