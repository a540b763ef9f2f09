package com.yh.dbj.bean.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zh.qsport.q.R
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * 充值方式 (deposit screen's one shape for every way): built from the enterprise ways
 * (EnterpriseRechargeWayItem) and from the older ways (RechargeWayItem, through the second
 * constructor). unpaid is the open order of this way, filled in by the deposit screen.
 */
@Parcelize
data class UniversalRechargeWayItem(
    /** 1 法币, 2 数字货币 */
    val accountType: Int = 0,
    /** 固定金额选项 */
    val amountFixedParameter: List<Double> = ArrayList(),
    val allowManualAmount: Boolean = true,
    val bonus: Double = 0.0,
    var channelId: String = "",
    val code: String = "",
    /** 1 法币, 2 数字货币 */
    val currencyType: Int = 1,
    var currencyTypeCode: String = "",
    var fee: Double = 0.0,
    val hint: String = "",
    val ifBank: Boolean = false,
    val ifPix: Boolean = false,
    /** 是否开启 */
    val isOpen: Boolean = true,
    /** 新版数字货币充值 (企业充值下单) */
    val isNew: Boolean = true,
    val isRecommend: Boolean = false,
    val limitAmountType: LimitAmountType = LimitAmountType.NO,
    var maxRecharge: Double = 0.0,
    var minRecharge: Double = 0.0,
    /** 充值方式是否维护中 */
    val modeMaintain: Boolean = false,
    val payId: String = "",
    val payName: String = "",
    val pixInfo: List<PixInfo>? = null,
    val remark: String = "",
    /** 是否需要填写充值开户名 */
    val requirePayName: Boolean = false,
    val sequence: Int = 0,
    val universalDigitGroupItemList: List<UniversalDigitGroupItem>? = null,
    val url: String = "",
    /** 1 银行/法币钱包, 2 数字钱包 (hint 为说明文字) */
    val walletType: Int = 1,
    var unpaid: UniversalUnpaid? = null
) : Parcelable {

    /** The older ways' shape (RechargeWayItem.getUniversalRechargeWayItem), mapped onto this one. */
    constructor(
        amountFixedParameters: List<Double>,
        fee: Double,
        channelId: String,
        code: String,
        currencyTypeCode: String,
        digitalCurrencyChargeType: Int,
        feeToShow: Double,
        isMaintain: Boolean,
        isAucMaintain: Boolean,
        isRecommend: Boolean,
        limitAmountType: LimitAmountType,
        maxRecharge: Double,
        minRecharge: Double,
        modeId: String,
        payName: String,
        requirePayName: Boolean,
        sequence: Int,
        remark: String,
        digitalGroupList: List<UniversalDigitGroupItem>
    ) : this(
        accountType = digitalCurrencyChargeType,
        amountFixedParameter = amountFixedParameters,
        bonus = feeToShow,
        channelId = channelId,
        code = code,
        currencyType = digitalCurrencyChargeType,
        currencyTypeCode = currencyTypeCode,
        fee = fee,
        isOpen = isAucMaintain,
        isNew = false,
        isRecommend = isRecommend,
        limitAmountType = limitAmountType,
        maxRecharge = maxRecharge,
        minRecharge = minRecharge,
        modeMaintain = isMaintain,
        payId = modeId,
        payName = payName,
        remark = remark,
        requirePayName = requirePayName,
        sequence = sequence,
        universalDigitGroupItemList = digitalGroupList
    )

    fun isModeMaintain(): Boolean = modeMaintain

    /**
     * Which name the order needs: none, the user's own real name (fast-card ways pay from the
     * user's own card), or a payer name typed in.
     */
    fun isRequireName(code: String?): RequireNameType = when {
        !requirePayName -> RequireNameType.NONE
        code == Code.TYPE_FAST_CARD.value || code == Code.TYPE_FAST_CARD_V2.value
                || code == Code.TYPE_FAST_CARD_V3.value || code == Code.TYPE_BKRN.value -> RequireNameType.REAL_NAME
        else -> RequireNameType.INPUT_NAME
    }

    enum class RequireNameType { NONE, REAL_NAME, INPUT_NAME }

    /**
     * 限额类型: 不限, 只能充固定金额 (amountFixedParameter), 区间 (min/max, checked by the form itself).
     * errorStringRes is the message shown when an amount fails validate.
     */
    enum class LimitAmountType(val errorStringRes: Int?) {
        @SerializedName("0") NO(null),
        @SerializedName("1") FIXED(R.string.deposit_fixed_amount_only),
        @SerializedName("2") RANGE(null);

        fun validate(amount: BigDecimal, fixedAmounts: List<Double>?): Boolean = when (this) {
            FIXED -> fixedAmounts.orEmpty().any { BigDecimal.valueOf(it).compareTo(amount) == 0 }
            else -> true
        }
    }

    /** 充值方式代码, with the way's icon */
    enum class Code(val value: String, val imgRes: Int) {
        /** 人工充值 */
        TYPE_MR("MR", R.drawable.ic_wallet_bank_transfer),
        /** 银行卡转账 */
        TYPE_BKRN("BKRN", R.drawable.ic_wallet_bank_transfer),
        /** 快捷 */
        TYPE_KJ("KJ", R.drawable.ic_wallet_fast_card),
        /** 网银 */
        TYPE_WY("WY", R.drawable.ic_wallet_bank_transfer),
        /** 极速充值 */
        TYPE_FAST_CARD("JSCZ", R.drawable.ic_wallet_fast_card),
        TYPE_FAST_CARD_V2("JSCZV2", R.drawable.ic_wallet_fast_card_v2),
        TYPE_FAST_CARD_V3("WYQK", R.drawable.ic_wallet_fast_card_v3),
        TYPE_FAST_CARD_WX("WXQK", R.drawable.ic_wallet_wechat_pay),
        TYPE_FAST_CARD_ZFB("ZFBQK", R.drawable.ic_wallet_ali_transfer2),
        /** 数字货币 USDT */
        TYPE_DIGIT_CURRENCY("USDT", R.drawable.ic_withdraw_usdt),
        /** 68C */
        TYPE_DIGI68C("68C", R.drawable.ic_withdraw_68c);

        companion object {
            /** The code of a way's code text, or null for one this app does not know. */
            fun fromValue(value: String?): Code? = entries.firstOrNull { it.value == value }
        }
    }
}
