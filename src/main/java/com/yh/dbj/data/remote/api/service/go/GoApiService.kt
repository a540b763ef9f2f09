/*
 * Declares the Retrofit suspend calls for the GO sports platform, grouped by five path prefixes:
 * match data, favorites, betting, settled and unsettled orders, and user balance and
 * announcements. Every call except getAnnouncements takes the nullable token as its first argument
 * and sends it under the header name held in TOKEN. GET calls carry their remaining arguments as
 * query parameters; every POST call sends one JSON body, sometimes a bare list. Every answer is
 * wrapped in the GO BaseResponse. The bet prefix covers preload, single and multi save, and a
 * status lookup by bet ids.
 */
package com.yh.dbj.data.remote.api.service.go

import com.yh.dbj.bean.request.go.BetPreloadRequest
import com.yh.dbj.bean.request.go.MatchResultsRequest
import com.yh.dbj.bean.request.go.MatchesRequest
import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.bean.response.go.BetPreloadResponse
import com.yh.dbj.bean.response.go.ChampionResponse
import com.yh.dbj.bean.response.go.DetailResponse
import com.yh.dbj.bean.response.go.GetStakeOrderStatusResponse
import com.yh.dbj.bean.response.go.GoAnnouncementResponse
import com.yh.dbj.bean.response.go.GoBalanceResponse
import com.yh.dbj.bean.response.go.GoEventListResponse
import com.yh.dbj.bean.response.go.GoListSaveBetResponse
import com.yh.dbj.bean.response.go.GoMatchResultsListResponse
import com.yh.dbj.bean.response.go.GoOrderResponse
import com.yh.dbj.bean.response.go.GoSaveBetResponse
import com.yh.dbj.bean.response.go.StatResponse
import com.yh.dbj.bean.response.go.leagues.GetOnSaleLeaguesResponse
import com.yh.dbj.data.remote.source.AddGoFavoriteReq
import com.yh.dbj.data.remote.source.AnnouncementsReq
import com.yh.dbj.data.remote.source.BetRecordRequest
import com.yh.dbj.data.remote.source.GetMatchDetailRequest
import com.yh.dbj.data.remote.source.RemoveGoFavoriteReq
import com.yh.dbj.data.remote.source.SaveBetRequest
import com.yh.dbj.fragment.eventinfo.moredata.api.GoGameLiveScoreBasketball
import com.yh.dbj.fragment.eventinfo.moredata.api.GoGameLiveScoreFootball

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * GO 体育平台. AuthInterceptor swaps the host for KEY_GO_SPORT_DOMAIN and adds
 * "Authorization: Bearer <KEY_GO_SPORT_TOKEN>"; the token argument also goes out as the "token"
 * header (left off when null). Success is code 200.
 */
interface GoApiService {
    /**
     * 赛事列表
     */
    @POST("${GO_MATCH}/list")
    suspend fun getEventList(@Header(TOKEN) token: String?, @Body params: MatchesRequest): BaseResponse<GoEventListResponse>

    /**
     * 冠军赛事列表
     */
    @GET("${GO_MATCH}/champion")
    suspend fun getChampionEventList(
        @Header(TOKEN) token: String?,
        @Query("userToken") userToken: String,
        @Query("sportId") sportId: Int,
        @Query("order") order: Int,
        @Query("size") size: Int,
    ): BaseResponse<ChampionResponse>

    /**
     * 赛事详情
     */
    @POST("${GO_MATCH}/detail")
    suspend fun getMatchDetail(@Header(TOKEN) token: String?, @Body params: GetMatchDetailRequest): BaseResponse<DetailResponse>

    /**
     * 赛果
     */
    @POST("${GO_MATCH}/results")
    suspend fun getMatchResultsList(@Header(TOKEN) token: String?, @Body params: MatchResultsRequest): BaseResponse<GoMatchResultsListResponse>

    /**
     * 在售联赛 (mt 赛事分组, sid 球类, start/end 时间范围)
     */
    @GET("${GO_MATCH}/leagues")
    suspend fun getOnSaleLeagues(
        @Header(TOKEN) token: String?,
        @Query("mt") mt: Int,
        @Query("sid") sid: Int,
        @Query("start") start: Int?,
        @Query("end") end: Int?,
    ): BaseResponse<GetOnSaleLeaguesResponse>

    /**
     * 各球类赛事数量
     */
    @GET("${GO_MATCH}/stat")
    suspend fun getStat(@Header(TOKEN) token: String?): BaseResponse<List<StatResponse>>

    /**
     * mid is sent here as a String query parameter, while the GO body requests elsewhere carry
     * event ids as Long. mid "123" with type 1 gives ?mid=123&type=1.
     */
    @GET("${GO_MATCH}/liveScore/basketball")
    suspend fun getGameLiveScoreBasketball(
        @Header(TOKEN) token: String?,
        @Query("mid") mid: String,
        @Query("type") type: Int,
    ): BaseResponse<GoGameLiveScoreBasketball>

    /**
     * The football twin of the basketball live-score call: it takes the same mid and type query
     * parameters and answers GoGameLiveScoreFootball.
     */
    @GET("${GO_MATCH}/liveScore/football")
    suspend fun getGameLiveScoreFootball(
        @Header(TOKEN) token: String?,
        @Query("mid") mid: String,
        @Query("type") type: Int,
    ): BaseResponse<GoGameLiveScoreFootball>

    /**
     * 收藏赛事
     */
    @GET("${GO_FAVORITE}/list")
    suspend fun getFavoriteList(@Header(TOKEN) token: String?): BaseResponse<GoEventListResponse>

    /**
     * Posts AddGoFavoriteReq, a match group plus a list of event ids, so several events of one
     * group go in a single call; the answer payload is untyped.
     */
    @POST("${GO_FAVORITE}/add")
    suspend fun addFavorite(@Header(TOKEN) token: String?, @Body params: AddGoFavoriteReq): BaseResponse<Any>

    /**
     * Mirrors addFavorite with RemoveGoFavoriteReq, which has the same matchGroup and mids fields.
     */
    @POST("${GO_FAVORITE}/remove")
    suspend fun removeFavorite(@Header(TOKEN) token: String?, @Body params: RemoveGoFavoriteReq): BaseResponse<Any>

    /**
     * 投注预加载 (赔率, 限额, 串关类型)
     */
    @POST("${GO_BET}/preload")
    suspend fun betPreload(@Header(TOKEN) token: String?, @Body params: BetPreloadRequest): BaseResponse<BetPreloadResponse>

    /**
     * 投注
     */
    @POST("${GO_BET}/save")
    suspend fun saveBet(@Header(TOKEN) token: String?, @Body params: SaveBetRequest): BaseResponse<GoSaveBetResponse>

    /**
     * 多注投注
     */
    @POST("${GO_BET}/listSave")
    suspend fun listSave(@Header(TOKEN) token: String?, @Body params: List<BetPreloadRequest>): BaseResponse<GoListSaveBetResponse>

    /**
     * 注单确认状态
     */
    @POST("${GO_BET}/status")
    suspend fun getStakeOrderStatus(@Header(TOKEN) token: String?, @Body ids: List<String>): BaseResponse<GetStakeOrderStatusResponse>

    /**
     * getSettledBetRecordList and getUnSettledBetRecordList share BetRecordRequest and
     * GoOrderResponse and differ only in path segment, so one paging routine can drive both.
     */
    @POST("${GO_ORDER}/settled")
    suspend fun getSettledBetRecordList(@Header(TOKEN) token: String?, @Body params: BetRecordRequest): BaseResponse<GoOrderResponse>

    @POST("${GO_ORDER}/unsettled")
    suspend fun getUnSettledBetRecordList(@Header(TOKEN) token: String?, @Body params: BetRecordRequest): BaseResponse<GoOrderResponse>

    /**
     * 余额
     */
    @GET("${GO_USER}/balance")
    suspend fun getBalance(@Header(TOKEN) token: String?): BaseResponse<List<GoBalanceResponse>>

    /**
     * 平台公告
     */
    @POST("${GO_USER}/announcements")
    suspend fun getAnnouncements(@Body params: AnnouncementsReq): BaseResponse<GoAnnouncementResponse>

    companion object {
        // The header name for the per-call token argument. Every call that takes a token uses it,
        // so renaming it changes the header on all of them.
        const val TOKEN = "token"
        // Prefix for listings, details, results, leagues, stats and live scores.
        const val GO_MATCH = "api/match"
        // Prefix for the favorite list, add and remove.
        const val GO_FAVORITE = "api/favorite"
        // Prefix for preload, save, listSave and status.
        const val GO_BET = "api/bet"
        // Prefix for settled and unsettled bet records.
        const val GO_ORDER = "api/order"
        // Prefix for balance and announcements.
        const val GO_USER = "api/user"
    }
}
