package com.yh.dbj.bean.response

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
    val back: String
)
