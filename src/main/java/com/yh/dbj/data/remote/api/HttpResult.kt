package com.yh.dbj.data.remote.api

import com.google.gson.annotations.SerializedName

/**
 * The envelope of every answer of the general API: success flag, server message, error code,
 * the data, and for recharge accounts the location that BaseRemoteDataSource copies into them.
 */
data class HttpResult<T>(
    @SerializedName("success")
    val isSuccess: Boolean = false,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("errorCode")
    val errorCode: Int? = null,
    @SerializedName("data")
    val data: T? = null,
    @SerializedName("location")
    val location: String? = null
)
