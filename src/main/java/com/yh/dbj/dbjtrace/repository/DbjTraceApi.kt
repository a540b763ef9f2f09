package com.yh.dbj.dbjtrace.repository

import com.yh.dbj.dbjtrace.AccountRequest
import com.yh.dbj.dbjtrace.MatchRequest
import com.yh.dbj.dbjtrace.bean.MatchResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 安装归因: match reports the device at first start and answers the referral code it was
 * installed with; account reports the account that code ended up registering.
 */
interface DbjTraceApi {
    @POST("api/Trace/Match")
    fun match(@Body request: MatchRequest): Call<MatchResponse>

    @POST("api/Trace/Account")
    fun account(@Body request: AccountRequest): Call<ResponseBody>
}
