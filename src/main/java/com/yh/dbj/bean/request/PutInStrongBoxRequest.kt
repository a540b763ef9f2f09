/*
 * Wraps a single whole-number amount to be moved in.
 */
package com.yh.dbj.bean.request

data class PutInStrongBoxRequest(
    val amount: Int,//转入金额
)
