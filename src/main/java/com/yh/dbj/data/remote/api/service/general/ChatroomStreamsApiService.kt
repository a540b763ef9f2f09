/*
 * Retrofit calls to the chat service, grouped under four path prefixes: streams, shared orders,
 * chat room and donations. The live-stream URL and the anchor list need no sign-in and send only
 * lang; every other call also sends Authorization. The two GET calls pass their inputs as query
 * parameters, and the POSTs send one request object as JSON. Results come in HttpResult, and
 * several have a nullable data type, so callers must handle absent data.
 */
package com.yh.dbj.data.remote.api.service.general

import com.yh.dbj.bean.request.ChatRoomCodeRequest
import com.yh.dbj.bean.request.RawAnchorStreamInfoRequest
import com.yh.dbj.bean.request.SendDonateRequest
import com.yh.dbj.bean.request.ShareOrderBestPlanRequest
import com.yh.dbj.bean.request.ShareOrderBetRequest
import com.yh.dbj.bean.request.ShareOrderRankRequest
import com.yh.dbj.bean.request.ShareOrderRequest
import com.yh.dbj.bean.request.ShareOrderShareRequest
import com.yh.dbj.bean.request.ShareOrderUpdateRequest
import com.yh.dbj.bean.response.ChatroomCodeDataResponses
import com.yh.dbj.bean.response.DonateDataResponse
import com.yh.dbj.bean.response.GameLiveUrl
import com.yh.dbj.bean.response.ShareOrderBestPlanDataResult
import com.yh.dbj.bean.response.ShareOrderList
import com.yh.dbj.bean.response.ShareOrderRankDataResult
import com.yh.dbj.bean.sport.RawAnchorStreamData
import com.yh.dbj.data.remote.api.HttpResult

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 聊天室服务 (OssData.chatUrl): 直播地址, 主播列表, 晒单, 聊天室编号, 礼物.
 * Every call carries the lang header; the signed-in ones also carry "Bearer <token>" as given.
 */
interface ChatroomStreamsApiService {
    /**
     * 赛事直播地址
     */
    @GET("${API_CHAT_STREAMS}/GameLiveUrl")
    suspend fun getGameLiveUrlStream(
        @Header("lang") lang: String,
        @Query("eventId") eventId: String,
        @Query("source") source: Int,
        @Query("coinType") coinType: Int,
        @Query("zone") zone: String,
    ): HttpResult<GameLiveUrl>

    /**
     * 主播直播列表
     */
    @POST("${API_CHAT_STREAMS}/AnchorStreamList")
    suspend fun getAnchorStreamList(
        @Header("lang") lang: String,
        @Body params: RawAnchorStreamInfoRequest,
    ): HttpResult<List<RawAnchorStreamData>>

    /**
     * 晒单列表 (分页)
     */
    @POST("${API_CHAT_SHARE_ORDER}/List")
    suspend fun shareOrderList(
        @Header("Authorization") token: String,
        @Header("lang") lang: String,
        @Body params: ShareOrderRequest,
    ): HttpResult<ShareOrderList>

    /**
     * 晒单排行
     */
    @POST("${API_CHAT_SHARE_ORDER}/Rank")
    suspend fun shareOrderRank(
        @Header("Authorization") token: String,
        @Header("lang") lang: String,
        @Body params: ShareOrderRankRequest,
    ): HttpResult<List<ShareOrderRankDataResult>>

    /**
     * Share and Update return only an optional String, so success shows through isSuccess and
     * message.
     */
    @POST("${API_CHAT_SHARE_ORDER}/Share")
    suspend fun shareOrderShare(
        @Header("Authorization") token: String,
        @Header("lang") lang: String,
        @Body params: ShareOrderShareRequest,
    ): HttpResult<String?>

    /**
     * Same headers and String? result as Share; the changes go in ShareOrderUpdateRequest.
     */
    @POST("${API_CHAT_SHARE_ORDER}/Update")
    suspend fun shareOrderUpdate(
        @Header("Authorization") token: String,
        @Header("lang") lang: String,
        @Body params: ShareOrderUpdateRequest,
    ): HttpResult<String?>

    /**
     * 最佳方案
     */
    @POST("${API_CHAT_SHARE_ORDER}/BestPlan")
    suspend fun shareOrderBestPlan(
        @Header("Authorization") token: String,
        @Header("lang") lang: String,
        @Body params: ShareOrderBestPlanRequest,
    ): HttpResult<ShareOrderBestPlanDataResult?>

    /**
     * 跟单
     */
    @POST("${API_CHAT_SHARE_ORDER}/AddBet")
    suspend fun addShareOrderBet(
        @Header("Authorization") token: String,
        @Header("lang") lang: String,
        @Body params: ShareOrderBetRequest,
    ): HttpResult<String?>

    /**
     * 赛事对应的聊天室编号
     */
    @POST("${API_CHAT_ROOM}/Code")
    suspend fun chatroomCode(
        @Header("Authorization") token: String,
        @Header("lang") lang: String,
        @Body params: ChatRoomCodeRequest,
    ): HttpResult<ChatroomCodeDataResponses?>

    /**
     * 礼物列表
     */
    @GET("${API_CHAT_DONATE}/List")
    suspend fun getDonateList(
        @Header("Authorization") token: String,
        @Header("lang") lang: String,
        @Query("zone") zone: String,
    ): HttpResult<List<DonateDataResponse>?>

    /**
     * 送礼物
     */
    @POST("${API_CHAT_DONATE}/Send")
    suspend fun sendDonate(
        @Header("Authorization") token: String,
        @Header("lang") lang: String,
        @Body params: SendDonateRequest,
    ): HttpResult<Boolean>

    /**
     * Constants, so the annotations above can use them.
     */
    companion object {
        // Unlike the api/Rec prefixes of the general services, these sit directly under api/. With
        // no leading slash, they join the base URL's path.
        const val API_CHAT_STREAMS = "api/Streams"
        // Shared orders: list, rank, share, update, best plan and follow-bet, e.g.
        // api/ShareOrder/AddBet.
        const val API_CHAT_SHARE_ORDER = "api/ShareOrder"
        // Used only by chatroomCode, giving api/ChatRoom/Code.
        const val API_CHAT_ROOM = "api/ChatRoom"
        // Donations: GET api/Donate/List and POST api/Donate/Send.
        const val API_CHAT_DONATE = "api/Donate"
    }
}
