/*
 * Declares the Retrofit suspend calls for the PANDA sports platform, grouped under four path
 * prefixes: match data, user balance and bulletin, betting, and cash-out. Every call takes a
 * nullable token and a non-null language first, so the language header always goes out, while a
 * null token, like a null cuid in getMatchOddsInfo, is left off. GET calls put their remaining
 * arguments in the query string; POST calls post one request object as the body. PandaEvent,
 * PandaCashOutRequest, PandaBulletinResponse and GetPandaLeagueListResponse are import aliases for
 * classes in the ob bean packages.
 */
package com.yh.dbj.data.remote.api.service.panda

import com.yh.dbj.bean.request.ob.Balance
import com.yh.dbj.bean.request.ob.BetRequest
import com.yh.dbj.bean.request.ob.GetOrderListRequest
import com.yh.dbj.bean.request.ob.MenuInitResponse
import com.yh.dbj.bean.request.ob.ObCashOutRequest as PandaCashOutRequest
import com.yh.dbj.bean.request.ob.OBEvent as PandaEvent
import com.yh.dbj.bean.request.panda.QueryLatestMarketInfoRequest
import com.yh.dbj.bean.request.panda.QueryMarketMaxMinBetMoneyRequest
import com.yh.dbj.bean.request.ob.matches.ChampionResponse
import com.yh.dbj.bean.request.ob.matches.FavRequest
import com.yh.dbj.bean.request.ob.matches.FavResponse
import com.yh.dbj.bean.request.ob.matches.GetOBLeagueListResponse as GetPandaLeagueListResponse
import com.yh.dbj.bean.request.panda.matches.LeagueFilterMatchesPageRequest
import com.yh.dbj.bean.request.panda.matches.MatchesPageRequest
import com.yh.dbj.bean.request.panda.matches.MatchesPageResponse
import com.yh.dbj.bean.request.panda.matches.MatchesRequest
import com.yh.dbj.bean.response.panda.BaseResponse
import com.yh.dbj.bean.response.panda.BetResponse
import com.yh.dbj.bean.response.panda.CashOutDetailResponse
import com.yh.dbj.bean.response.panda.CashOutStatusResponse
import com.yh.dbj.bean.response.panda.GetCategoryListResponse
import com.yh.dbj.bean.response.ob.GetMatchOddsInfoResponse
import com.yh.dbj.bean.response.panda.GetOrderListResponse
import com.yh.dbj.bean.response.ob.ObBulletinResponse as PandaBulletinResponse
import com.yh.dbj.bean.response.panda.QueryLatestMarketInfoResponse
import com.yh.dbj.bean.response.panda.QueryMarketMaxMinBetMoneyResponse
import com.yh.dbj.bean.response.ob.QueryOrderStatusResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * PANDA 体育平台 (OB). ObDomainInterceptor swaps the host for KEY_OB_SPORT_DOMAIN. Every call
 * carries the PANDA session token (KEY_OB_SPORT_TOKEN) and the language (zh / vi / en) as headers.
 * Success is code "0000000"; "0401013" means the session expired.
 */
interface PandaApiService {
    /**
     * 菜单: 各球类赛事数量
     */
    @GET("${PANDA_MATCH}/menu/init")
    suspend fun getStatistical(@Header(TOKEN) token: String?, @Header(LANG) language: String): BaseResponse<MenuInitResponse>

    /**
     * 在售联赛
     */
    @GET("${PANDA_MATCH}/leagues")
    suspend fun getOnSaleLeagues2(
        @Header(TOKEN) token: String?,
        @Header(LANG) language: String,
        @Query("type") type: Int,
        @Query("sportId") sportId: String,
        @Query("inputText") inputText: String,
        @Query("t") timestamp: String,
    ): BaseResponse<List<GetPandaLeagueListResponse>>

    /**
     * 赛事分页列表 (今日 / 早盘)
     */
    @POST("${PANDA_MATCH}/matchesPage")
    suspend fun getMatchesPageEventList(@Header(TOKEN) token: String?, @Header(LANG) language: String, @Body params: LeagueFilterMatchesPageRequest): BaseResponse<MatchesPageResponse>

    /**
     * 按联赛筛选的赛事分页列表
     */
    @POST("${PANDA_MATCH}/leagueFilterMatches")
    suspend fun getLeagueFilterAppEventList(@Header(TOKEN) token: String?, @Header(LANG) language: String, @Body params: LeagueFilterMatchesPageRequest): BaseResponse<MatchesPageResponse>

    /**
     * 非滚球赛事分页列表
     */
    @POST("${PANDA_MATCH}/matches")
    suspend fun getAppEventList(@Header(TOKEN) token: String?, @Header(LANG) language: String, @Body params: MatchesPageRequest): BaseResponse<MatchesPageResponse>

    /**
     * 滚球赛事
     */
    @POST("${PANDA_MATCH}/live")
    suspend fun getAppLiveEventList(@Header(TOKEN) token: String?, @Header(LANG) language: String, @Body params: MatchesRequest): BaseResponse<List<PandaEvent>>

    /**
     * 冠军赛事
     */
    @POST("${PANDA_MATCH}/champion")
    suspend fun getAppLiveEventListChampion(@Header(TOKEN) token: String?, @Header(LANG) language: String, @Body params: MatchesRequest): BaseResponse<ChampionResponse>

    /**
     * 赛事详情
     */
    @GET("${PANDA_MATCH}/detail")
    suspend fun getMatchDetail(@Header(TOKEN) token: String?, @Header(LANG) language: String, @Query("mid") mid: String): BaseResponse<PandaEvent>

    /**
     * 玩法分类
     */
    @GET("${PANDA_MATCH}/categories")
    suspend fun getCategoryList(
        @Header(TOKEN) token: String?,
        @Header(LANG) language: String,
        @Query("sportId") sportId: String,
        @Query("mid") mid: String,
    ): BaseResponse<List<GetCategoryListResponse>>

    /**
     * 分类下的玩法赔率
     */
    @GET("${PANDA_MATCH}/odds")
    suspend fun getMatchOddsInfo(
        @Header(TOKEN) token: String?,
        @Header(LANG) language: String,
        @Query("cuid") cuid: String?,
        @Query("mid") mid: String,
        @Query("mcid") mcid: String,
    ): BaseResponse<List<GetMatchOddsInfoResponse>>

    /**
     * 收藏的赛事
     */
    @POST("${PANDA_MATCH}/favorites")
    suspend fun getMatchListFav(@Header(TOKEN) token: String?, @Header(LANG) language: String, @Body params: FavRequest): BaseResponse<FavResponse>

    /**
     * 余额
     */
    @GET("${PANDA_USER}/balance")
    suspend fun getBalance(@Header(TOKEN) token: String?, @Header(LANG) language: String): BaseResponse<Balance>

    /**
     * 平台公告
     */
    @GET("${PANDA_USER}/bulletin")
    suspend fun getBulletinAnnouncement(@Header(TOKEN) token: String?, @Header(LANG) language: String): BaseResponse<PandaBulletinResponse>

    /**
     * 投注
     */
    @POST("${PANDA_BET}/place")
    suspend fun getPlaceBet(@Header(TOKEN) token: String?, @Header(LANG) language: String, @Body params: BetRequest): BaseResponse<BetResponse>

    /**
     * 注单列表 (orderStatus 0 未结算 / 1 已结算)
     */
    @POST("${PANDA_BET}/orders")
    suspend fun getBetList(@Header(TOKEN) token: String?, @Header(LANG) language: String, @Body params: GetOrderListRequest): BaseResponse<GetOrderListResponse>

    /**
     * 投注前的最新盘口
     */
    @POST("${PANDA_BET}/latestMarketInfo")
    suspend fun getQueryLatestMarketInfo(@Header(TOKEN) token: String?, @Header(LANG) language: String, @Body params: QueryLatestMarketInfoRequest): BaseResponse<List<QueryLatestMarketInfoResponse>>

    /**
     * 投注限额
     */
    @POST("${PANDA_BET}/maxMinBetMoney")
    suspend fun getQueryMarketMaxMinBetMoney(@Header(TOKEN) token: String?, @Header(LANG) language: String, @Body params: QueryMarketMaxMinBetMoneyRequest): BaseResponse<List<QueryMarketMaxMinBetMoneyResponse>>

    /**
     * 注单确认状态 (订单号以逗号分隔)
     */
    @GET("${PANDA_BET}/orderStatus")
    suspend fun getQueryOrderStatus(@Header(TOKEN) token: String?, @Header(LANG) language: String, @Query("orderNos") orderNos: String): BaseResponse<List<QueryOrderStatusResponse>>

    /**
     * 可提前结算的注单
     */
    @GET("${PANDA_CASH_OUT}/status")
    suspend fun cashOutStatus(@Header(TOKEN) token: String?, @Header(LANG) language: String): BaseResponse<List<CashOutStatusResponse>>

    /**
     * Gets the cash-out detail for one order. The Kotlin parameter id is sent as the orderNo query
     * parameter, so id "A1" gives ?orderNo=A1, yet the answer is a list of CashOutDetailResponse.
     */
    @GET("${PANDA_CASH_OUT}/detail")
    suspend fun getPreSettleOrderDetail(@Header(TOKEN) token: String?, @Header(LANG) language: String, @Query("orderNo") id: String): BaseResponse<List<CashOutDetailResponse>>

    /**
     * 提前结算
     */
    @POST("${PANDA_CASH_OUT}/apply")
    suspend fun obCashOut(@Header(TOKEN) token: String?, @Header(LANG) language: String, @Body params: PandaCashOutRequest): BaseResponse<Any>

    /**
     * These are const val in the companion because the header names and path templates above are
     * annotation arguments, which must be compile-time constants.
     */
    companion object {
        // The header name that carries the token argument on every call; a null argument leaves
        // the header off.
        const val TOKEN = "token"
        // The header name for the language argument, which is non-null on every call and so always
        // sent.
        const val LANG = "lang"
        // Prefix for the menu, league, event-list, detail, category, odds and favorites calls.
        // matchesPage and leagueFilterMatches both post LeagueFilterMatchesPageRequest, while
        // matches posts MatchesPageRequest.
        const val PANDA_MATCH = "panda/match"
        // Prefix for balance and bulletin, both GET calls that take nothing beyond the two
        // headers.
        const val PANDA_USER = "panda/user"
        // Prefix for placing bets, order lists, latest market info, bet limits and order status.
        const val PANDA_BET = "panda/bet"
        // Prefix for cash-out status, detail and apply.
        const val PANDA_CASH_OUT = "panda/cashOut"
    }
}
