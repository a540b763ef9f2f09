/*
 * Models the enterprise withdraw ways the backend returns and turns one of them into the app's
 * generic withdraw-way model. Each way keeps its amounts per currency in CurrencyGroup entries.
 * getUniversalWithdrawWayItem picks the group for the user's currency and passes its figures, with
 * the way's own fields, to a UniversalWithdrawWayItem.
 */
package com.yh.dbj.bean.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** EW/GetWay: the enterprise withdraw ways, as the backend sends them. */
class EnterpriseWithdrawWayItemList : ArrayList<EnterpriseWithdrawWayItem>()

/**
 * One enterprise withdraw way. currencyGroups lists, per currency, the limits; the one of the user's
 * currency is used (the first when none matches).
 */
@Parcelize
data class EnterpriseWithdrawWayItem(
    val accountType: Int = 3,
    val bankCardInfoList: List<BankCardInfo>? = null,
    val confirmOrder: Boolean = false,
    val currencyType: Int = 1,
    val currencyGroups: List<CurrencyGroup>? = null,
    val currentNumber: Int = 0,
    val digitGroupList: List<UniversalDigitGroupItem>? = null,
    val id: String? = null,
    val isModeMaintain: Boolean = false,
    val isRecommend: Boolean = false,
    val payTypeCode: String = "",
    val payTypeName: String? = null,
    val pixInfo: List<PixInfo>? = null,
    val qrCode: List<QrCodeInfo>? = null,
    val supportAmountList: List<Double>? = null,
    val transferTypeAmountInfoList: List<UniversalWithdrawWayItem.UniversalTransferTypeAmountInfo>? = null,
    val transferTypeInfoList: List<UniversalWithdrawWayItem.UniversalTransferTypeInfo>? = null,
    val withdrawTimes: Int = 0,
    val withdrawType: Int? = null
) : Parcelable {

    /**
     * Holds the figures that change with the currency: bonus, exchange rate, minimum amount and
     * the amount still left to withdraw.
     */
    @Parcelize
    data class CurrencyGroup(
        val currency: String = "",
        val bonus: Double = 0.0,
        val exchangeRate: Double = 0.0,
        val minAmount: Double = 0.0,
        val remainWithdrawAmount: Double = 0.0
    ) : Parcelable

    /**
     * Matches on currency first and falls back to the first group. For example, with groups "BRL"
     * and "USD", asking for "EUR" uses BRL. With no groups at all, bonus, exchangeRate, minAmount
     * and remainWithdrawAmount all become 0.0.
     */
    fun getUniversalWithdrawWayItem(currency: String?): UniversalWithdrawWayItem {
        val group = currencyGroups?.firstOrNull { it.currency == currency } ?: currencyGroups?.firstOrNull()
        // The arguments are positional, so their order must follow UniversalWithdrawWayItem's
        // parameters exactly. Several neighbouring arguments share a type, so a reordering would
        // compile and silently swap values. The eighth argument is a constant 0 that does not come
        // from this way.
        return UniversalWithdrawWayItem(
            accountType, bankCardInfoList, group?.bonus ?: 0.0, confirmOrder, currencyType, currentNumber,
            group?.exchangeRate ?: 0.0, 0, id, isModeMaintain, isRecommend, group?.minAmount ?: 0.0,
            payTypeCode, payTypeName, pixInfo, qrCode, group?.remainWithdrawAmount ?: 0.0,
            supportAmountList, transferTypeAmountInfoList, transferTypeInfoList, digitGroupList, withdrawTimes,
            withdrawType
        )
    }
}
