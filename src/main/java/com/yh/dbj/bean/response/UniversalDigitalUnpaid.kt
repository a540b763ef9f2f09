package com.yh.dbj.bean.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** 未完成的数字货币充值订单, as the digital payment page shows it. payMode 6 is 68C. */
@Parcelize
data class UniversalDigitalUnpaid(
    val amount: Double,
    val createTimeTimeMilli: Long,
    val currencyTypeCode: String,
    val digitalAmount: Double,
    val effectiveTime: String,
    val effectiveTime1: Long,
    val exchangeRate: Double,
    val id: Long,
    val number: String,
    val payId: String,
    val payMode: Int,
    val payTime: String,
    val payTypeCode: String?,
    val payTypeName: String,
    val protocol: String,
    val remarks: String,
    val walletAddress: String
) : Parcelable
