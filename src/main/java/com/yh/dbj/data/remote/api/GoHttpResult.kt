package com.yh.dbj.data.remote.api

import com.google.gson.annotations.SerializedName

/**
 * The general API's answer for GO sport data: the usual envelope sits under goSportData.
 */
data class GoHttpResult<T>(
    @SerializedName("goSportData")
    val goSportData: HttpResult<T>
)
