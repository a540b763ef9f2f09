/*
 * Holds one string field, tee, and nothing else.
 */
package com.yh.dbj.bean.request.ob

data class CashOutResponse(
    val tee: String
)
