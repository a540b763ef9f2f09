/*
 * Wraps a single modeId String, which must be supplied and cannot be null.
 */
package com.yh.dbj.bean.request

data class GetUnpaidV2Request(
    val modeId: String
)
