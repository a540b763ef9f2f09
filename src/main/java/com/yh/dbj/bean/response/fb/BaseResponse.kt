package com.yh.dbj.bean.response.fb

import com.google.gson.annotations.SerializedName

/**
 * The FB sport API's envelope: success decides, code and message tell why it failed.
 */
data class BaseResponse<T>(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("data")
    val data: T? = null
)
