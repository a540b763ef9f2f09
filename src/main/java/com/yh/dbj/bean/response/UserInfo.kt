/*
 * Holds the account profile the server returns, filled by Gson through the SerializedName keys.
 * Two keys differ from the Kotlin names: hasWalletPwd fills hasWalletPassword and hasCard fills
 * hasBankCard. agentTransferPassword and back have no annotation, so Gson reads them under their
 * own names. The nested currency table ties each coin type to its money sign, phone region and
 * language tags.
 */
package com.yh.dbj.bean.response

import com.yh.dbj.constant.SupportedRegionCode

import com.google.gson.annotations.SerializedName

data class UserInfo(
    @SerializedName("signName") val signName: String = "",
    @SerializedName("realName") val realName: String = "",
    @SerializedName("realUserName") val realUserName: String = "",
    @SerializedName("balance") val balance: Float,
    @SerializedName("mobile") var mobile: String = "",
    @SerializedName("hasSafe") val hasSafe: Boolean,
    @SerializedName("email") val email: String = "",
    @SerializedName("hasWalletPwd") val hasWalletPassword: Boolean,
    @SerializedName("hasCard") var hasBankCard: Boolean,
    @SerializedName("isAutoTransfer") val isAutoTransfer: Boolean,
    @SerializedName("infoType") val infoType: Int,
    @SerializedName("myVip") val myVip: Int,
    @SerializedName("regDuration") val regDuration: Int,
    @SerializedName("createTime") val createTime: String,
    @SerializedName("hasVisitingCard") val hasVisitingCard: Boolean,
    val agentTransferPassword: String?,
    val back: String,
    /** 币种: 决定金额符号、手机区号和界面/接口语言 */
    @SerializedName("coinType") val coinType: CoinType? = null,
    /** 绑定手机的区号 */
    @SerializedName("regionCode") val regionCode: String? = null
) {
    companion object {
        /**
         * appLang is a bare language code, while serverLang adds the region, as with zh and zh-CN.
         */
        enum class CoinType(
            val value: Int,
            val currency: String,
            val sign: String,
            val regionCode: SupportedRegionCode,
            val appLang: String,
            val serverLang: String
        ) {
            /**
             * Gson matches the JSON coin type against these names, so a coinType of 1 becomes
             * TYPE_CNY. The value field repeats the same number as an Int.
             */
            @SerializedName("1")
            TYPE_CNY(1, "CNY", "¥", SupportedRegionCode.CN, "zh", "zh-CN"),
            @SerializedName("2")
            TYPE_VND(2, "VND", "₫", SupportedRegionCode.VN, "vi", "vi-VN"),
            @SerializedName("3")
            TYPE_BRL(3, "BRL", "R$", SupportedRegionCode.BR, "pt", "pt-BR");
        }
    }
}
