/*
 * Wraps the chatroom and live-stream HTTP endpoints in suspend calls that return Resource results,
 * plus one paged flow of shared orders. A single Retrofit service is built when the object is
 * constructed and is shared by every request. Each suspend call moves to the injected IO
 * dispatcher and passes its service call through the inherited getResult. Language, coin type,
 * zone and the bearer token are read at call time from the app locale, resources and
 * SharedPreferencesManager, so a changed login or locale applies to the next request.
 */
package com.yh.dbj.data.remote.source

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.bean.BaseSetting
import com.yh.dbj.bean.request.ChatRoomCodeRequest
import com.yh.dbj.bean.request.RawAnchorStreamInfoRequest
import com.yh.dbj.bean.request.SendDonateRequest
import com.yh.dbj.bean.request.ShareOrderBestPlanRequest
import com.yh.dbj.bean.request.ShareOrderBetRequest
import com.yh.dbj.bean.request.ShareOrderRankRequest
import com.yh.dbj.bean.request.ShareOrderShareRequest
import com.yh.dbj.bean.request.ShareOrderUpdateRequest
import com.yh.dbj.bean.response.ChatroomCodeDataResponses
import com.yh.dbj.bean.response.DonateDataResponse
import com.yh.dbj.bean.response.GameLiveUrl
import com.yh.dbj.bean.response.ShareOrderBestPlanDataResult
import com.yh.dbj.bean.response.ShareOrderItem
import com.yh.dbj.bean.response.ShareOrderRankDataResult
import com.yh.dbj.bean.response.UserInfo
import com.yh.dbj.bean.sport.RawAnchorStreamData
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.service.general.ChatroomStreamsApiService
import retrofit2.converter.gson.GsonConverterFactory
import app.core.Resource
import app.core.SharedPreferencesManager
import app.di.RetrofitFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import app.res.StringIds

/**
 * Has no mutable state of its own: the token and user info are read from sharedPreferencesManager
 * on each use, and the service is fixed once construction finishes.
 */
class ChatroomStreamsRemoteSource (
    private val converterFactory: GsonConverterFactory,
    private val baseSetting: BaseSetting,
    private val ioDispatcher: CoroutineDispatcher,
    private val sharedPreferencesManager: SharedPreferencesManager,
) : BaseRemoteDataSource() {
    /**
     * Runs during construction, after the primary constructor has stored its parameters, so
     * provideChatRoomApiService can read them. Moving this above those parameters is not possible,
     * and changing the settings later does not rebuild the service.
     */
    private val chatroomStreamsApiService = provideChatRoomApiService()

    /**
     * The OkHttp client is built with the "ChatRoom" logging tag, and the factory receives the
     * preferences manager, Gson converter and base settings together with the service interface.
     */
    private fun provideChatRoomApiService(): ChatroomStreamsApiService =
        RetrofitFactory.createChatServiceWithOss(
            RetrofitFactory.createLoggingOkHttpBuilder("ChatRoom").build(),
            sharedPreferencesManager,
            converterFactory,
            baseSetting,
            ChatroomStreamsApiService::class.java,
        )

    /**
     * A getter, not a stored value, so each authenticated request sends whatever token is saved at
     * that moment.
     */
    private val token: String
        get() = sharedPreferencesManager.getString("key_token")

    /**
     * Null when no user is stored, and callers fall back to the locale's coin type.
     */
    private val userInfo: UserInfo?
    get() = sharedPreferencesManager.getUserInfo()

    /**
     * Sends no bearer header. The coin type is the stored user's coinType value, or the locale
     * default when the user or its coin type is null. For example, a logged-out user gets
     * AppLifecycleManager.locale.coinType. The zone comes from the StringIds.zone string resource.
     */
    suspend fun getGameLiveUrlStream(eventId: String, sourceNumber: Int): Resource<GameLiveUrl> =
        withContext(ioDispatcher) {
            getResult {
                chatroomStreamsApiService.getGameLiveUrlStream(
                    AppLifecycleManager.locale.serverLang,
                    eventId,
                    sourceNumber,
                    userInfo?.coinType?.value ?: AppLifecycleManager.locale.coinType,
                    AppLifecycleManager.appContext.getString(StringIds.zone)
                )
            }
        }

    /**
     * Same coin-type and zone fallback as getGameLiveUrlStream, but packed into a
     * RawAnchorStreamInfoRequest body with the sport's sportId.
     */
    suspend fun getAnchorStreamList(sportType: SportType): Resource<List<RawAnchorStreamData>> =
        withContext(ioDispatcher) {
            getResult {
                chatroomStreamsApiService.getAnchorStreamList(
                    AppLifecycleManager.locale.serverLang,
                    RawAnchorStreamInfoRequest(
                        sportId = sportType.sportId,
                        zone = AppLifecycleManager.appContext.getString(StringIds.zone),
                        coinType = userInfo?.coinType?.value ?: AppLifecycleManager.locale.coinType,
                    ),
                )
            }
        }

    /**
     * The caller builds the request. This method only adds the "Bearer" header and the server
     * language.
     */
    suspend fun shareOrderRank(
        shareOrderRankRequest: ShareOrderRankRequest,
    ): Resource<List<ShareOrderRankDataResult>> =
        withContext(ioDispatcher) {
            getResult {
                chatroomStreamsApiService.shareOrderRank(
                    "Bearer $token",
                    AppLifecycleManager.locale.serverLang,
                    shareOrderRankRequest,
                )
            }
        }

    /**
     * Returns a cold Flow with no network work until it is collected, and it is not switched to
     * ioDispatcher here. Paging calls the factory whenever it needs a fresh source, for example
     * after invalidation, so each call must return a new ShareOrderListDataSource. Pages ask for
     * 30 items.
     */
    fun getShareOrderListPaging(
        sourceFrom: Int,
        chatroomCode: String,
    ): Flow<PagingData<ShareOrderItem>> =
        Pager(
            config = PagingConfig(pageSize = 30),
            pagingSourceFactory = {
                ShareOrderListDataSource(
                    chatroomStreamsApiService,
                    sharedPreferencesManager,
                    sourceFrom,
                    chatroomCode,
                )
            },
        ).flow

    /**
     * Authenticated in the same way as shareOrderRank. The success payload is a nullable String.
     */
    suspend fun shareOrderShare(
        shareOrderShareRequest: ShareOrderShareRequest,
    ): Resource<String?> =
        withContext(ioDispatcher) {
            getResult {
                chatroomStreamsApiService.shareOrderShare(
                    "Bearer $token",
                    AppLifecycleManager.locale.serverLang,
                    shareOrderShareRequest,
                )
            }
        }

    /**
     * Same header and language pattern as shareOrderShare, with an update request body.
     */
    suspend fun shareOrderUpdate(
        shareOrderUpdateRequest: ShareOrderUpdateRequest,
    ): Resource<String?> =
        withContext(ioDispatcher) {
            getResult {
                chatroomStreamsApiService.shareOrderUpdate(
                    "Bearer $token",
                    AppLifecycleManager.locale.serverLang,
                    shareOrderUpdateRequest,
                )
            }
        }

    /**
     * The result may be null even when the Resource itself is returned.
     */
    suspend fun shareOrderBestPlan(
        shareOrderBestPlanRequest: ShareOrderBestPlanRequest,
    ): Resource<ShareOrderBestPlanDataResult?> =
        withContext(ioDispatcher) {
            getResult {
                chatroomStreamsApiService.shareOrderBestPlan(
                    "Bearer $token",
                    AppLifecycleManager.locale.serverLang,
                    shareOrderBestPlanRequest,
                )
            }
        }

    /**
     * Uses the same authenticated pattern, with the caller's bet request sent unchanged.
     */
    suspend fun addShareOrderBet(
        shareOrderBetRequest: ShareOrderBetRequest,
    ): Resource<String?> =
        withContext(ioDispatcher) {
            getResult {
                chatroomStreamsApiService.addShareOrderBet(
                    "Bearer $token",
                    AppLifecycleManager.locale.serverLang,
                    shareOrderBetRequest,
                )
            }
        }

    /**
     * Sends the caller's code request with the bearer header and the server language.
     */
    suspend fun chatroomCode(chatRoomCodeRequest: ChatRoomCodeRequest): Resource<ChatroomCodeDataResponses?> =
        withContext(ioDispatcher) {
            getResult {
                chatroomStreamsApiService.chatroomCode(
                    "Bearer $token",
                    AppLifecycleManager.locale.serverLang,
                    chatRoomCodeRequest,
                )
            }
        }

    /**
     * Takes no request body. Besides the token and language, it passes only the zone string
     * resource.
     */
    suspend fun getDonateList(): Resource<List<DonateDataResponse>?> =
        withContext(ioDispatcher) {
            getResult {
                chatroomStreamsApiService.getDonateList("Bearer $token", AppLifecycleManager.locale.serverLang, AppLifecycleManager.appContext.getString(StringIds.zone))
            }
        }

    /**
     * The success payload is a Boolean, unlike the String results of the share-order calls.
     */
    suspend fun sendDonate(
        sendDonateRequest: SendDonateRequest,
    ): Resource<Boolean> =
        withContext(ioDispatcher) {
            getResult {
                chatroomStreamsApiService.sendDonate(
                    "Bearer $token",
                    AppLifecycleManager.locale.serverLang,
                    sendDonateRequest,
                )
            }
        }
}
