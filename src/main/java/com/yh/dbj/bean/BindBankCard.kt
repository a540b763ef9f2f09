package com.yh.dbj.bean

/** Answer of binding a bank card: the new card's id. */
data class BindBankCard(
    val id: Long = 0
)
