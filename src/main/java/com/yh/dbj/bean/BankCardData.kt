/*
 * Bank card entry: an icon ID, with name and number optional at construction.
 */
package com.yh.dbj.bean

data class BankCardData(
        val iconId: Int,
        val bankName: String = "",
        val bankCardNumber: String = "")
