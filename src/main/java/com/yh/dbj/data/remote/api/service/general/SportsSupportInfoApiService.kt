/*
 * Declares Retrofit suspend endpoints for sports match scores and league logos under
 * api/sports/v2/matches. Unlike the other services here, every method takes the Authorization and
 * culture header values as arguments, so the caller must supply the token and culture string on
 * each call. Retrofit adds them as request headers alongside the posted body.
 */
package com.yh.dbj.data.remote.api.service.general

import com.yh.dbj.bean.request.GameInfoListRequest
import com.yh.dbj.bean.request.GetLeagueLogoRequest
import com.yh.dbj.bean.response.SupportInfoListBasketball
import com.yh.dbj.bean.response.SupportInfoListFootball
import com.yh.dbj.data.remote.api.HttpResult
import com.yh.dbj.belvinor.leaguefilter.bean.LeagueLogo

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The basketball and football score calls share GameInfoListRequest but parse into sport-specific
 * response types. The league-logo call returns a plain List<LeagueLogo> inside HttpResult rather
 * than a dedicated list type.
 */
interface SportsSupportInfoApiService {
    /**
     * 获取篮球比赛比分信息
     */
    @POST("${MATCH_INFO_CONTROLLER}/basketball/score")
    suspend fun getBasketballSupportInfo(
        @Header("Authorization") token: String,
        @Header("culture") culture: String,
        @Body gameInfoListRequest: GameInfoListRequest,
    ): HttpResult<SupportInfoListBasketball>

    /**
     * 获取足球比赛比分信息
     */
    @POST("${MATCH_INFO_CONTROLLER}/football/score")
    suspend fun getFootballSupportInfo(
        @Header("Authorization") token: String,
        @Header("culture") culture: String,
        @Body gameInfoListRequest: GameInfoListRequest,
    ): HttpResult<SupportInfoListFootball>

    /**
     * 获取新版联赛图片信息
     */
    @POST("${MATCH_INFO_CONTROLLER}/league-logo")
    suspend fun getNewLeagueLogo(
        @Header("Authorization") token: String,
        @Header("culture") culture: String,
        @Body leagueLogoRequest: GetLeagueLogoRequest,
    ): HttpResult<List<LeagueLogo>>

    companion object {
        const val MATCH_INFO_CONTROLLER = "api/sports/v2/matches"
    }
}
