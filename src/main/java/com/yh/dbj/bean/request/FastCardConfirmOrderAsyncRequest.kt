/*
 * Holds a Long id together with an Int checkType, both read-only and non-null.
 */
package com.yh.dbj.bean.request

data class FastCardConfirmOrderAsyncRequest(
    val id: Long,
    val checkType: Int
)
