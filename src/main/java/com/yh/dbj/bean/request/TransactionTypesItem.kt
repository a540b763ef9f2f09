package com.yh.dbj.bean.request

import androidx.annotation.StringRes
import com.zh.qsport.q.R

/** A transaction type to filter the wallet records by: its id and name. */
data class TransactionTypesItem(
    val id: Int,
    val name: String
) {
    /** The record types of T/GetPageList (type is sent as its action; 0 = all). */
    enum class TransactionType(val type: Int, @StringRes val titleId: Int) {
        ALL(0, R.string.transaction_type_all),
        DEPOSIT(1, R.string.transaction_type_deposit),
        WITHDRAW(2, R.string.transaction_type_withdraw),
        TRANSLATE(3, R.string.transaction_type_translate),
        BONUS(4, R.string.transaction_type_bonus),
        DIVIDEND(5, R.string.transaction_type_dividend),
        LIVE(6, R.string.transaction_type_live)
    }
}
