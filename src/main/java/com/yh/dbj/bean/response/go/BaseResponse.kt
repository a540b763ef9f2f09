package com.yh.dbj.bean.response.go

import com.google.gson.annotations.SerializedName

/**
 * The GO sport API's envelope: code 200 is success; 401 means the GO session expired.
 * validationResult carries the API's request-validation details as sent.
 */
data class BaseResponse<T>(
    @SerializedName("validationResult")
    val validationResult: Any? = null,
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("data")
    val data: T? = null
)
