package com.yh.dbj.bean.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 提现方式 (withdraw screen's one shape for every way), built from the enterprise ways
 * (EnterpriseWithdrawWayItem) and from the older withdraw config (WithdrawConfig).
 * accountType: 1 支付宝, 2 微信, 3 银行卡, 4 USDT, 6 68C; currencyType: 1 法币, 2 数字货币.
 */
@Parcelize
data class UniversalWithdrawWayItem(
    val accountType: Int,
    /** 该方式可用的银行卡 (提现页只保留列出的) */
    val bankCardInfoList: List<BankCardInfo>?,
    /** 赠送比例 (极速提现V2 为倒计时秒数) */
    val bonus: Double,
    /** 下单后需确认订单 */
    val confirmOrder: Boolean,
    val currencyType: Int,
    val currentNumber: Int,
    val digitalExchangeRate: Double,
    val icon: Int,
    val id: String?,
    val isModeMaintain: Boolean,
    val isRecommend: Boolean,
    val minAmount: Double,
    val payTypeCode: String,
    val payTypeName: String?,
    val pixInfo: List<PixInfo>?,
    /** 该方式可用的收款码 (提现页只保留列出的) */
    val qrCode: List<QrCodeInfo>?,
    val remainWithdrawAmount: Double,
    val supportAmountList: List<Double>?,
    val transferTypeAmountInfoList: List<UniversalTransferTypeAmountInfo>?,
    val transferTypeInfoList: List<UniversalTransferTypeInfo>?,
    val universalDigitGroupItemList: List<UniversalDigitGroupItem>?,
    val withdrawTimes: Int,
    val withdrawType: Int?
) : Parcelable {

    /** 某种收款账户 (accountType 同上) 是否开放 */
    @Parcelize
    data class UniversalTransferTypeInfo(
        val accountType: Int,
        val isOpen: Boolean
    ) : Parcelable

    /** 某种收款账户的限额 */
    @Parcelize
    data class UniversalTransferTypeAmountInfo(
        val accountType: Int,
        val bonus: Double?,
        val isOpen: Boolean,
        val maxAmount: Double,
        val minAmount: Double,
        val remainWithdrawAmount: Double?,
        /** 可选金额 */
        val supportAmount: List<Double>?,
        val withdrawType: Int?
    ) : Parcelable
}
