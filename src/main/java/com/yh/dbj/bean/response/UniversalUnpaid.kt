/*
 * Carries an open deposit order as the deposit screen receives it. It is Parcelable so screens can
 * pass it along. getUniversalDigitalUnpaid copies it into the digital-currency order shape, which
 * has no defaults and fewer fields.
 */
package com.yh.dbj.bean.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 未完成的充值订单 (ER/UnpaidRechargeOrder, ER/AccountRecharge). uiType 0 opens location (the
 * payment page), 1 shows the transfer details in the app.
 */
@Parcelize
data class UniversalUnpaid(
    val amount: Double = 0.0,
    val createTimeTimeMilli: Long = 0,
    val currencyTypeCode: String = "",
    val digitalAmount: Double = 0.0,
    val effectiveTime: String = "",
    val effectiveTimeStamp: Long = 0,
    val encrypt: String? = null,
    val exchangeRate: Double = 0.0,
    val id: Long = 0,
    val ifEvidence: Boolean = false,
    val incomeBankName: String = "",
    val incomeCardName: String = "",
    val incomeCardNum: String = "",
    val isRecommend: Boolean = false,
    var location: String? = null,
    val number: String = "",
    val payMode: Int = -1,
    val payTime: String = "",
    val payTypeCode: String? = null,
    val payTypeName: String = "",
    val protocol: String = "",
    /** 0 待支付, 1 已支付, 2 已完成 */
    val rechargeStatus: Int = 0,
    val recommendAmount: List<Double>? = null,
    val recommendId: String? = null,
    val remarks: String = "",
    /** 0 待审核 */
    val reviewStatus: Int = 0,
    val uiType: Int = 1,
    val walletAddress: String = ""
) : Parcelable {

    /**
     * Fields are passed in order, and effectiveTimeStamp fills effectiveTime1. A null payId
     * becomes an empty string because the target field is non-null. The bank, review, evidence,
     * recommendation, location, encrypt and uiType fields are not carried over.
     */
    fun getUniversalDigitalUnpaid(payId: String?): UniversalDigitalUnpaid = UniversalDigitalUnpaid(
        amount, createTimeTimeMilli, currencyTypeCode, digitalAmount, effectiveTime, effectiveTimeStamp,
        exchangeRate, id, number, payId ?: "", payMode, payTime, payTypeCode, payTypeName, protocol, remarks,
        walletAddress
    )
}
