package com.yh.dbj.bean.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A bank card bound to the account; bankCode picks the bank's icon. */
@Parcelize
data class BankCardInfo(
    val id: Long = 0,
    val bankCode: String = "",
    val bankName: String = "",
    val cardNumber: String = "",
) : Parcelable
