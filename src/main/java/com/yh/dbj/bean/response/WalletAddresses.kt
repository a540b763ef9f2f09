/*
 * Models a wallet address response whose JSON key walletAddressInfos fills walletAddressList,
 * while @Parcelize makes the outer and nested classes Parcelable so the list can pass in a Bundle
 * or Intent.
 */
package com.yh.dbj.bean.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WalletAddresses(
    val delMsg: String,
    @SerializedName("walletAddressInfos")
    var walletAddressList: ArrayList<WalletAddressInfo>
) : Parcelable {
    @Parcelize
    data class WalletAddressInfo(
        val currencyTypeCode: String,
        val id: Long,
        val protocol: String,
        val walletAddress: String,
        val walletName: String,
        val isEnable: Boolean,
        val walletType: Int?,
        val walletTypeName: String?
    ) : Parcelable {
        companion object {
            /**
             * walletType is nullable, so an entry may carry neither code.
             */
            const val WALLET_TYPE_USDT = 1
            //68钱包
            const val WALLET_TYPE_68C = 2
        }
    }
}
