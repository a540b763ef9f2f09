/*
 * Pairs a Long id with a non-null String matchNumber, both read-only.
 */
package com.yh.dbj.bean.request

data class FastCardV2ConfirmOrderAsyncRequest(
    val id: Long,
    val matchNumber: String
)
