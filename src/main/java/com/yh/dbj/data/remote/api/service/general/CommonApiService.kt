/*
 * Declares one Retrofit POST call that fetches the area list from api/Rec/Common/GetAreas, with no
 * body, answering a list of Area.
 */
package com.yh.dbj.data.remote.api.service.general

import com.yh.dbj.bean.response.Area
import com.yh.dbj.data.remote.api.HttpResult

import retrofit2.http.POST

/**
 * 通用数据: 省市地区
 */
interface CommonApiService {
    @POST("${API_REC_COMMON}/GetAreas")
    suspend fun getAreas(): HttpResult<List<Area>>

    companion object {
        const val API_REC_COMMON = "api/Rec/Common"
    }
}
