/*
 * Declares one Retrofit suspend endpoint that posts a GetBetsByGameRequest body under
 * api/Rec/Records and parses the reply into HttpResult<GetBets>.
 */
package com.yh.dbj.data.remote.api.service.general

import com.yh.dbj.bean.request.GetBetsByGameRequest
import com.yh.dbj.bean.response.GetBets
import com.yh.dbj.data.remote.api.HttpResult

import retrofit2.http.Body
import retrofit2.http.POST

interface RecordsApiService {
    /**
     * 根据游戏分类获取下注记录
     */
    @POST("${API_REC_RECORDS}/GetBetsByGame")
    suspend fun getBetsByGame(@Body params: GetBetsByGameRequest): HttpResult<GetBets>

    companion object {
        // Must stay a const val so the @POST string template, which needs a compile-time constant,
        // can use it.
        const val API_REC_RECORDS = "api/Rec/Records"
    }
}
