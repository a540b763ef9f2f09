/*
 * Describes one recharge channel: fixed amount choices, currency and exchange rate, fee, minimum
 * and maximum limits with their limit type, and on/off flags. It is Parcelable so it can be passed
 * in Android bundles and intents.
 */
package com.yh.dbj.bean.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson fills _requirePayName from the JSON key requirePayName. isModeMaintain is the only var, so
 * its maintenance flag can be changed after parsing.
 */
@Parcelize
data class RechargeWay(
    /**   固定金额选项  */
    val amountFixedParameter: ArrayList<Double>,
    /*** 渠道id */
    val channelId: String,
    /*** 币 */
    val currencyTypeCode: String,
    /*** 汇率 */
    val exchangeRate: Double,
    /*** 手续费 */
    val fee: Double,
    /*** 是否开启 */
    val isOpen: Boolean,
    /** 限额类型 */
    val limitAmountType: UniversalRechargeWayItem.LimitAmountType,
    /** 最大充值 */
    val maxRecharge: Double,
    /** 最小充值 */
    val minRecharge: Double,
    /*** 是否需要填写充值开户名  */
    @SerializedName("requirePayName")
    val _requirePayName: Boolean,
    /*** 充值方式是否维护中  */
    var isModeMaintain: Boolean,
    /** 渠道名称 */
    val name: String = "",
    /** 排序 */
    val sequence: Int = 0,
    /** 是否推荐 */
    val isRecommend: Boolean = false
): Parcelable
