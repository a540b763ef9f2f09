package com.yh.dbj.bean.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** 数字货币充值/提现的一个协议 (TRC20, ERC20, …) of a way. */
@Parcelize
data class UniversalDigitGroupItem(
    val bonus: Double = 0.0,
    val channelId: String = "",
    val currencyTypeCode: String = "",
    val exchangeRate: Double = 0.0,
    val fee: Double = 0.0,
    val hint: String = "",
    val isOpen: Boolean = true,
    val maxRecharge: Double = 0.0,
    val minRecharge: Double = 0.0,
    val protocol: String = "",
    val url: String = "",
    /** 1 钱包地址, 2 说明文字 (hint) */
    val walletType: Int = 1
) : Parcelable
