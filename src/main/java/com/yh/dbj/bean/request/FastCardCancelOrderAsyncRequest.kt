/*
 * Immutable value holding a single Long id, with data-class equality and copy.
 */
package com.yh.dbj.bean.request

data class FastCardCancelOrderAsyncRequest(
    val id: Long
)
