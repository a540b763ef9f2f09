package com.yh.dbj.data.remote.api.service.general

import com.yh.dbj.bean.response.IpResponse

import retrofit2.http.GET
import retrofit2.http.Url

/**
 * IP 归属地查询, on the absolute ipUrl of the base setting
 */
interface IpService {
    @GET
    suspend fun get(@Url url: String): IpResponse
}
