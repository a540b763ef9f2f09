package com.yh.dbj.data.remote.api.service.general

import com.yh.dbj.data.remote.api.HttpResult

import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 在线心跳, called every minute while a token is held
 */
interface OnlineApiService {
    @POST("${API_REC_ONLINE}/Online")
    suspend fun online(@Query("deviceType") deviceType: String): HttpResult<Any>

    companion object {
        const val API_REC_ONLINE = "api/Rec/Online"
    }
}
