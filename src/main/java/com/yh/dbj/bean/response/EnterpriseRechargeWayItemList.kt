/*
 * Models the enterprise deposit ways the backend returns and turns one of them into the app's
 * generic deposit-way model. Each way keeps its limits per currency in CurrencyGroup entries.
 * getUniversalRechargeWayItem picks the group for the user's currency and copies its figures,
 * together with the way's own fields, into a UniversalRechargeWayItem.
 */
package com.yh.dbj.bean.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** ER/GetWay: the enterprise deposit ways, as the backend sends them. */
class EnterpriseRechargeWayItemList : ArrayList<EnterpriseRechargeWayItem>()

/**
 * One enterprise deposit way. currencyGroups lists, per currency, the channel limits; the one of the
 * user's currency is used (the first when none matches).
 */
@Parcelize
data class EnterpriseRechargeWayItem(
    val accountType: Int = 0,
    val amountFixedParameter: List<Double>? = null,
    val allowManualAmount: Boolean = true,
    val code: String = "",
    /** 1 法币, 2 数字货币 */
    val currencyType: Int = 1,
    val currencyGroups: List<CurrencyGroup>? = null,
    val digitGroupList: List<UniversalDigitGroupItem>? = null,
    val hint: String = "",
    val ifBank: Boolean = false,
    val ifPix: Boolean = false,
    val isModeMaintain: Boolean = false,
    val isNew: Boolean = true,
    val isOpen: Boolean = true,
    val isRecommend: Boolean = false,
    val payId: String = "",
    val payName: String = "",
    val remark: String = "",
    val requirePayName: Boolean = false,
    val sequence: Int = 0,
    val url: String = "",
    val walletType: Int = 1
) : Parcelable {

    /**
     * Holds the figures that change with the currency: the channel id, bonus, fee and the minimum
     * and maximum deposit. getUniversalRechargeWayItem reads them from a single chosen group.
     */
    @Parcelize
    data class CurrencyGroup(
        val currency: String = "",
        val channelId: String = "",
        val bonus: Double = 0.0,
        val fee: Double = 0.0,
        val maxRecharge: Double = 0.0,
        val minRecharge: Double = 0.0
    ) : Parcelable

    /**
     * Worked example: with groups for "CNY" and "USD", asking for "USD" picks the USD group, while
     * asking for "VND" or null falls back to the CNY group because it comes first. When
     * currencyGroups is null or empty, group is null, so bonus, fee and both limits become 0.0 and
     * channelId becomes "".
     */
    fun getUniversalRechargeWayItem(currency: String?): UniversalRechargeWayItem {
        val group = currencyGroups?.firstOrNull { it.currency == currency } ?: currencyGroups?.firstOrNull()
        // currencyTypeCode takes the chosen group's currency, then the asked currency, then "". A
        // null amountFixedParameter becomes an empty list. isModeMaintain is passed on as
        // modeMaintain, and digitGroupList is passed on as it is, even when null.
        return UniversalRechargeWayItem(
            accountType = accountType,
            amountFixedParameter = amountFixedParameter ?: ArrayList(),
            allowManualAmount = allowManualAmount,
            bonus = group?.bonus ?: 0.0,
            channelId = group?.channelId ?: "",
            code = code,
            currencyType = currencyType,
            currencyTypeCode = group?.currency ?: (currency ?: ""),
            fee = group?.fee ?: 0.0,
            hint = hint,
            ifBank = ifBank,
            ifPix = ifPix,
            isOpen = isOpen,
            isNew = isNew,
            isRecommend = isRecommend,
            maxRecharge = group?.maxRecharge ?: 0.0,
            minRecharge = group?.minRecharge ?: 0.0,
            modeMaintain = isModeMaintain,
            payId = payId,
            payName = payName,
            remark = remark,
            requirePayName = requirePayName,
            sequence = sequence,
            universalDigitGroupItemList = digitGroupList,
            url = url,
            walletType = walletType
        )
    }
}
