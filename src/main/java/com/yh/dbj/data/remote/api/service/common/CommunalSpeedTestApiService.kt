package com.yh.dbj.data.remote.api.service.common

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Url

/**
 * 测速: "<apiUrl>/Values/1" on each candidate domain; only whether it answers matters.
 */
interface CommunalSpeedTestApiService {
    @GET
    suspend fun getValues(@Url url: String): ResponseBody
}
