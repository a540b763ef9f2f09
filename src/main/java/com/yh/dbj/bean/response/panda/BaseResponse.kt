package com.yh.dbj.bean.response.panda

import com.google.gson.annotations.SerializedName

/**
 * The PANDA sport API's envelope: code "0000000" is success, any other code fails with msg.
 */
data class BaseResponse<T>(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("msg")
    val msg: String = "",
    @SerializedName("data")
    val data: T? = null
)
