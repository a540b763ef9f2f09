/*
 * Retrofit calls to the FB sport platform. All are suspend POSTs whose result comes in FB's
 * BaseResponse envelope, not the general HttpResult. They fall into five groups by path prefix:
 * match data (statistics, leagues, event lists, match detail), user data (balance, bulletin),
 * orders (single and multiple bets, confirmation status, bet list, market check before betting),
 * cash-out (status, apply, price query) and reserved bets. Only getBalance sends no body; every
 * other call sends one request object as JSON.
 */
package com.yh.dbj.data.remote.api.service.fb

import com.yh.dbj.bean.request.fb.AskAmountDataRequest
import com.yh.dbj.bean.request.fb.BatchBetMatchMarketRequest
import com.yh.dbj.bean.request.fb.BetListRequest
import com.yh.dbj.bean.request.fb.BetMultipleRequest
import com.yh.dbj.bean.request.fb.BulletinRequest
import com.yh.dbj.bean.request.fb.CancelReserveBetRequest
import com.yh.dbj.bean.request.fb.CashOutRequest
import com.yh.dbj.bean.request.fb.CashOutStatusRequest
import com.yh.dbj.bean.request.fb.GetEventListByFilterLeagueIdRequest
import com.yh.dbj.bean.request.fb.GetEventListRequest
import com.yh.dbj.bean.request.fb.GetMatchDetailRequest
import com.yh.dbj.bean.request.fb.GetOnSaleLeaguesRequest
import com.yh.dbj.bean.request.fb.GetReserveBetParameterRequest
import com.yh.dbj.bean.request.fb.GetStakeOrderStatusRequest
import com.yh.dbj.bean.request.im.LangRequest
import com.yh.dbj.bean.request.fb.ReserveBetListRequest
import com.yh.dbj.bean.request.fb.ReserveBetRequest
import com.yh.dbj.bean.request.fb.SinglePassRequest
import com.yh.dbj.bean.request.fb.UpdateReserveBetRequest
import com.yh.dbj.bean.response.fb.AskAmountDataResponse
import com.yh.dbj.bean.response.fb.BalanceResponse
import com.yh.dbj.bean.response.fb.BaseResponse
import com.yh.dbj.bean.response.fb.BatchBetMatchMarketResponse
import com.yh.dbj.bean.response.fb.BetListResponse
import com.yh.dbj.bean.response.fb.BetResponse
import com.yh.dbj.bean.response.fb.BulletinResponse
import com.yh.dbj.bean.response.fb.CashOutResponse
import com.yh.dbj.bean.response.fb.CashOutStatusResponse
import com.yh.dbj.bean.response.fb.FbEvent
import com.yh.dbj.bean.response.fb.GetEventListResponse
import com.yh.dbj.bean.response.fb.GetOnSaleLeaguesResponse
import com.yh.dbj.bean.response.fb.GetReserveBetParameterResponse
import com.yh.dbj.bean.response.fb.GetStakeOrderStatusResponse
import com.yh.dbj.bean.response.fb.ReserveBetListResponse
import com.yh.dbj.bean.response.fb.ReserveBetResponse
import com.yh.dbj.bean.response.fb.StatisticalResponse

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * FB 体育平台. The host is swapped for KEY_FB_SPORT_DOMAIN by FbDomainInterceptor; every call
 * carries the FB session token (KEY_FB_SPORT_TOKEN) as given and a JSON body.
 */
interface FbApiService {
    /**
     * 各球类赛事数量统计
     */
    @POST("${FB_MATCH}/statistical")
    suspend fun getStatistical(@Header(TOKEN) token: String, @Body params: LangRequest): BaseResponse<StatisticalResponse>

    /**
     * 在售联赛
     */
    @POST("${FB_MATCH}/getOnSaleLeagues")
    suspend fun getOnSaleLeagues(@Header(TOKEN) token: String, @Body params: GetOnSaleLeaguesRequest): BaseResponse<GetOnSaleLeaguesResponse>

    /**
     * 赛事列表
     */
    @POST("${FB_MATCH}/getList")
    suspend fun getEventList(@Header(TOKEN) token: String, @Body params: GetEventListRequest): BaseResponse<GetEventListResponse>

    /**
     * 按联赛筛选的赛事列表
     */
    @POST("${FB_MATCH}/getListByLeagueIds")
    suspend fun getEventListByFilterLeagueId(@Header(TOKEN) token: String, @Body params: GetEventListByFilterLeagueIdRequest): BaseResponse<GetEventListResponse>

    /**
     * 赛事详情 (全部玩法)
     */
    @POST("${FB_MATCH}/getMatchDetail")
    suspend fun getMatchDetail(@Header(TOKEN) token: String, @Body params: GetMatchDetailRequest): BaseResponse<FbEvent>

    /**
     * 平台余额
     */
    @POST("${FB_USER}/balance")
    suspend fun getBalance(@Header(TOKEN) token: String): BaseResponse<BalanceResponse>

    /**
     * 平台公告
     */
    @POST("${FB_USER}/bulletin")
    suspend fun getBulletinAnnouncement(@Header(TOKEN) token: String, @Body params: BulletinRequest): BaseResponse<BulletinResponse>

    /**
     * 单关投注
     */
    @POST("${FB_ORDER}/singlePass")
    suspend fun singlePass(@Header(TOKEN) token: String, @Body params: SinglePassRequest): BaseResponse<BetResponse>

    /**
     * 串关投注
     */
    @POST("${FB_ORDER}/betMultiple")
    suspend fun betMultiple(@Header(TOKEN) token: String, @Body params: BetMultipleRequest): BaseResponse<BetResponse>

    /**
     * 注单确认状态
     */
    @POST("${FB_ORDER}/stakeOrderStatus")
    suspend fun getStakeOrderStatus(@Header(TOKEN) token: String, @Body params: GetStakeOrderStatusRequest): BaseResponse<GetStakeOrderStatusResponse>

    /**
     * 注单列表 (已结算/未结算)
     */
    @POST("${FB_ORDER}/betList")
    suspend fun getBetList(@Header(TOKEN) token: String, @Body params: BetListRequest): BaseResponse<BetListResponse>

    /**
     * 投注前批量查询盘口
     */
    @POST("${FB_ORDER}/batchBetMatchMarket")
    suspend fun getBatchBetMatchMarket(@Header(TOKEN) token: String, @Body params: BatchBetMatchMarketRequest): BaseResponse<BatchBetMatchMarketResponse>

    /**
     * 提前结算状态
     */
    @POST("${FB_ORDER}/cashOut/status")
    suspend fun getCashOutStatus(@Header(TOKEN) token: String, @Body params: CashOutStatusRequest): BaseResponse<CashOutStatusResponse>

    /**
     * 提前结算
     */
    @POST("${FB_ORDER}/cashOut/apply")
    suspend fun cashOut(@Header(TOKEN) token: String, @Body params: CashOutRequest): BaseResponse<CashOutResponse>

    /**
     * 提前结算询价
     */
    @POST("${FB_ORDER}/cashOut/askAmount")
    suspend fun askAmountData(@Header(TOKEN) token: String, @Body params: AskAmountDataRequest): BaseResponse<AskAmountDataResponse>

    /**
     * 预约投注
     */
    @POST("${FB_RESERVE}/bet")
    suspend fun reserveBet(@Header(TOKEN) token: String, @Body params: ReserveBetRequest): BaseResponse<ReserveBetResponse>

    /**
     * Lists reserved bets. As with every call here, the token goes in the Authorization header
     * exactly as the caller passes it, with nothing added in front.
     */
    @POST("${FB_RESERVE}/list")
    suspend fun getReserveBetList(@Header(TOKEN) token: String, @Body params: ReserveBetListRequest): BaseResponse<ReserveBetListResponse>

    /**
     * The outcome is a bare Boolean in BaseResponse; no reserved-bet object comes back.
     */
    @POST("${FB_RESERVE}/cancel")
    suspend fun cancelReserveBet(@Header(TOKEN) token: String, @Body params: CancelReserveBetRequest): BaseResponse<Boolean>

    /**
     * Same Boolean-only answer as cancel. In this interface, the updated reservation can be seen
     * again only through getReserveBetList.
     */
    @POST("${FB_RESERVE}/update")
    suspend fun updateReserveBet(@Header(TOKEN) token: String, @Body params: UpdateReserveBetRequest): BaseResponse<Boolean>

    /**
     * 预约投注参数 (赔率范围)
     */
    @POST("${FB_RESERVE}/parameter")
    suspend fun getReserveBetParameter(@Header(TOKEN) token: String, @Body params: GetReserveBetParameterRequest): BaseResponse<GetReserveBetParameterResponse>

    /**
     * Header name and path prefixes used by the annotations above. They must stay compile-time
     * constants to be usable as annotation arguments.
     */
    companion object {
        // This is only the header name. The value is the raw FB session token, so no scheme such
        // as Bearer is sent unless the caller adds it.
        const val TOKEN = "Authorization"
        // The prefixes have no leading slash, so Retrofit resolves them against the base URL's
        // path.
        const val FB_MATCH = "v1/match"
        // Prefix for the user-scoped calls: balance and bulletin.
        const val FB_USER = "v1/user"
        // Prefix for order calls; the cash-out paths extend it with /cashOut/, e.g.
        // v1/order/cashOut/apply.
        const val FB_ORDER = "v1/order"
        // Nested under the order prefix, so the reserve paths become v1/order/reserve/bet, /list,
        // /cancel, /update and /parameter.
        const val FB_RESERVE = "v1/order/reserve"
    }
}
