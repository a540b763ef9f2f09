/*
 * Wraps the GO sports HTTP API for the rest of the app. Each public suspend method builds a
 * request object, adds the GO token read from shared preferences, and hands the Retrofit call to
 * getResult, which yields a Resource. Most calls first switch to ioDispatcher. The two live-score
 * calls instead go through checkExpire, which on a 401 fetches a new GO session through
 * GamesRemoteSource, stores it and retries once. The Retrofit service is built once when the
 * object is created, and every call uses it.
 */
package com.yh.dbj.data.remote.source

import android.content.SharedPreferences
import app.core.AuthInterceptor
import app.core.Resource
import app.core.SharedPreferencesManager
import app.core.saveGoSportSession
import app.di.RetrofitFactory
import com.yh.dbj.bean.BaseSetting
import com.yh.dbj.bean.response.ForwardGame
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
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.data.remote.api.service.go.GoApiService
import com.yh.dbj.fragment.eventinfo.moredata.api.GoGameLiveScoreBasketball
import com.yh.dbj.fragment.eventinfo.moredata.api.GoGameLiveScoreFootball
import retrofit2.converter.gson.GsonConverterFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

class GoRemoteSource(
    private val converterFactory: GsonConverterFactory,
    private val baseSetting: BaseSetting,
    private val gamesRemoteSource: GamesRemoteSource,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val sportSettingSharedPreferences: SharedPreferences,
    private val ioDispatcher: CoroutineDispatcher
) :
    GoRemoteDataSource() {

    /**
     * Built during construction, after the constructor properties are assigned, so
     * provideGoApiService can already use sharedPreferencesManager, converterFactory and
     * baseSetting.
     */
    private val goApiService: GoApiService = provideGoApiService()

    // On a 401 the GO token is fetched again and stored, then the call is repeated if reCall is set
    private suspend fun <T> checkExpire(call: suspend () -> BaseResponse<T>, reCall: Boolean = true): BaseResponse<T> {
        // The first call sits outside the try, so an exception it throws reaches the caller
        // unchanged; only failures during the token refresh or the retry are absorbed below.
        val apiResult = call()
        try {
            if (apiResult.code == 401) {
                // Only the GO platform's token is requested; whether this succeeds or not, the
                // code below still goes on to return or retry.
                val gameSportTokenResult = gamesRemoteSource.getGameSportTokenV2(arrayListOf(SportPlatform.GO.platformID))
                if (gameSportTokenResult.status == Resource.ResourceStatus.SUCCESS) {
                    gameSportTokenResult.data?.forEach {
                        // The elvis return skips items with no gamePlatform or no sportPlatform,
                        // so only GO entries have their gameUrl saved as the session.
                        if (it.gamePlatform?.sportPlatform ?: return@forEach == SportPlatform.GO) {
                            it.gameUrl?.let { gameUrl -> gameUrl.saveGoSportSession(sharedPreferencesManager) }
                        }
                    }
                }
                return if (!reCall) {
                    apiResult
                } else {
                    // The retry happens once and its result is returned as is, even if it is
                    // another 401, so this never loops.
                    call()
                }
            }
        } catch (e: Exception) {
            // Cancellation must keep propagating so the coroutine actually stops; any other
            // exception falls through to return apiResult.
            if (e is CancellationException) throw e
            // falls back to the first response
        }
        return apiResult
    }

    /**
     * Read on every request rather than cached, so a new value stored under this key takes effect
     * on the next call.
     */
    private fun getSpGoToken(): String {
        return sharedPreferencesManager.getString("KEY_GO_SPORT_TOKEN")
    }


    /**
     * All requests go through an OkHttp client with GO-tagged logging and an AuthInterceptor built
     * on the same preferences manager; baseSetting and converterFactory are handed to the factory
     * as well.
     */
    private fun provideGoApiService(): GoApiService =
        RetrofitFactory.createGoApiService(
            RetrofitFactory.createLoggingOkHttpBuilder("GO").addInterceptor(
                AuthInterceptor(
                    sharedPreferencesManager
                )
            ).build(),
            converterFactory,
            baseSetting,
            GoApiService::class.java
        )

    /**
     * AddGoFavoriteReq takes the match group first and the id list second, the reverse of this
     * method's parameter order.
     */
    suspend fun addFavorite(midList: List<Long>, goMatchGroupId: Int): Resource<Any> =
        withContext(ioDispatcher) {
            return@withContext getResult {
                goApiService.addFavorite(
                    getSpGoToken(),
                    AddGoFavoriteReq(
                        goMatchGroupId,
                        midList
                    )
                )
            }
        }

    /** Opens the GO platform's own page (its game entry, no particular game or play). */
    suspend fun forwardGame(): Resource<ForwardGame> =
        gamesRemoteSource.forwardGame(SportPlatform.GO.platformID, 0, 0)

    /**
     * The only call here sent without the GO token; page is sent as the request's current field,
     * and isSiteRecommend is fixed at 0.
     */
    suspend fun getAnnouncements(page: Int, size: Int): Resource<GoAnnouncementResponse> =
        withContext(ioDispatcher) {
            return@withContext getResult {
                goApiService.getAnnouncements(
                    AnnouncementsReq(size = size, current = page, isSiteRecommend = 0)
                )
            }
        }

    suspend fun getBalance(): Resource<List<GoBalanceResponse>> = withContext(ioDispatcher) {
        return@withContext getResult {
            goApiService.getBalance(
                getSpGoToken()
            )
        }
    }

    /**
     * BetPreloadRequest takes items before goOddTypeId, so the arguments are passed in a different
     * order from this method's parameters.
     */
    suspend fun getBetPreload(
        betAmt: Double,
        parlay: Boolean,
        goOddTypeId: Int,
        items: MutableList<BetPreloadRequest.Item>
    ): Resource<BetPreloadResponse> = withContext(ioDispatcher) {
        return@withContext getResult {
            goApiService.betPreload(
                getSpGoToken(),
                BetPreloadRequest(betAmt, parlay, items, goOddTypeId)
            )
        }
    }

    /**
     * The stored token is sent twice, once as the first argument and once as userToken.
     */
    suspend fun getChampionEventList(goSportId: Int, goOrder: Int, size: Int): Resource<ChampionResponse> =
        withContext(ioDispatcher) {
            return@withContext getResult {
                goApiService.getChampionEventList(
                    getSpGoToken(), userToken = getSpGoToken(), sportId = goSportId, goOrder, size
                )
            }
        }

    /**
     * current, beginTime and endTime are left unset, so MatchesRequest's defaults apply to them.
     */
    suspend fun getEventList(
        sportId: Int,
        goMatchGroupId: Int,
        orderBy: Int,
        leagueIds: List<Long>,
        size: Int
    ): Resource<GoEventListResponse> = getEventList(
        getSpGoToken(),
        MatchesRequest(goMatchGroupId, sportId, orderBy, leagueIds, pageSize = size)
    )

    /**
     * Same request as getEventList but with paging and an optional time window; null times are
     * passed through to MatchesRequest unchanged.
     */
    suspend fun getEventListByFilterLeagueId(
        goMatchGroupId: Int,
        sportId: Int,
        orderBy: Int,
        leagueIds: List<Long>,
        current: Int,
        size: Int,
        beginTime: Int? = null,
        endTime: Int? = null,
    ): Resource<GoEventListResponse> = getEventList(
        getSpGoToken(),
        MatchesRequest(
            matchGroup = goMatchGroupId,
            sportType = sportId,
            orderBy = orderBy,
            leagueIds = leagueIds,
            current = current,
            pageSize = size,
            beginTime = beginTime,
            endTime = endTime
        )
    )

    /**
     * beginTime and endTime are narrowed with toInt(), which keeps only the low 32 bits, so they
     * must lie within Int range; for example 3,000,000,000 would become -1,294,967,296.
     */
    suspend fun getMatchesPageEventList(
        goMatchGroupId: Int,
        sportId: Int,
        orderBy: Int,
        leagueIds: List<Long>,
        current: Int?,
        pageSize: Int?,
        beginTime: Long?,
        endTime: Long?
    ): Resource<GoEventListResponse> = getEventList(
        getSpGoToken(),
        MatchesRequest(
            matchGroup = goMatchGroupId,
            sportType = sportId,
            orderBy = orderBy,
            leagueIds = leagueIds,
            current = current,
            pageSize = pageSize,
            beginTime = beginTime?.toInt(),
            endTime = endTime?.toInt()
        )
    )

    suspend fun getFavoriteList(): Resource<GoEventListResponse> =
        withContext(ioDispatcher) {
            return@withContext getResult {
                goApiService.getFavoriteList(
                    getSpGoToken()
                )
            }
        }

    /**
     * Unlike the token-based calls, this passes null as the first service argument, stays on the
     * caller's dispatcher, and uses checkExpire, so a 401 refreshes the GO session and retries
     * once.
     */
    suspend fun getGameLiveScoreBasketball(mid: String, type: Int): Resource<GoGameLiveScoreBasketball> =
        getResult {
            checkExpire(
                { goApiService.getGameLiveScoreBasketball(null, mid, type) }
            )
        }

    /**
     * Mirrors the basketball call, with the same null first argument and the same single retry on
     * a 401.
     */
    suspend fun getGameLiveScoreFootball(mid: String, type: Int): Resource<GoGameLiveScoreFootball> =
        getResult {
            checkExpire({
                goApiService.getGameLiveScoreFootball(null, mid, type)
            })
        }

    suspend fun getMatchDetail(goEventId: Long, goMatchGroupId: Int, goSportId: Int): Resource<DetailResponse> =
        withContext(ioDispatcher) {
            return@withContext getResult {
                goApiService.getMatchDetail(
                    getSpGoToken(), GetMatchDetailRequest(
                        goEventId, goMatchGroupId, goSportId
                    )
                )
            }
        }

    /**
     * The caller builds the whole MatchResultsRequest; this method adds only the token.
     */
    suspend fun getMatchResultsList(matchResultsRequest: MatchResultsRequest): Resource<GoMatchResultsListResponse> =
        withContext(ioDispatcher) {
            return@withContext getResult {
                goApiService.getMatchResultsList(getSpGoToken(), matchResultsRequest)
            }
        }

    /**
     * start and end may be null and are forwarded unchanged alongside mt and sid.
     */
    suspend fun getOnSaleLeagues(mt: Int, sid: Int, start: Int?, end: Int?): Resource<GetOnSaleLeaguesResponse> =
        withContext(ioDispatcher) {
            return@withContext getResult {
                goApiService.getOnSaleLeagues(
                    getSpGoToken(), mt, sid, start, end
                )
            }
        }

    /**
     * Settled and unsettled records use the same BetRecordRequest shape; range is a list of
     * strings passed straight through.
     */
    suspend fun getSettledBetRecordList(state: Int, range: List<String>, page: Int, size: Int): Resource<GoOrderResponse> =
        withContext(ioDispatcher) {
            return@withContext getResult {
                goApiService.getSettledBetRecordList(
                    getSpGoToken(), BetRecordRequest(
                        state, range, page, size
                    )
                )
            }
        }

    /**
     * All ids go in a single request rather than one call per order.
     */
    suspend fun getStakeOrderStatus(ids: List<String>): Resource<GetStakeOrderStatusResponse> =
        withContext(ioDispatcher) {
            return@withContext getResult { goApiService.getStakeOrderStatus(getSpGoToken(), ids) }
        }

    suspend fun getStat(): Resource<List<StatResponse>> = withContext(ioDispatcher) {
        return@withContext getResult {
            goApiService.getStat(
                getSpGoToken()
            )
        }
    }

    suspend fun getUnSettledBetRecordList(
        state: Int,
        range: List<String>,
        page: Int,
        size: Int
    ): Resource<GoOrderResponse> =
        withContext(ioDispatcher) {
            return@withContext getResult {
                goApiService.getUnSettledBetRecordList(
                    getSpGoToken(), BetRecordRequest(
                        state, range, page, size
                    )
                )
            }
        }

    /**
     * Sends several preload requests in one call, whereas saveBet places one bet built from its
     * parameters.
     */
    suspend fun listSave(
        betPreloadRequest: List<BetPreloadRequest>,
    ): Resource<GoListSaveBetResponse> =
        withContext(ioDispatcher) {
            return@withContext getResult {
                goApiService.listSave(
                    getSpGoToken(), betPreloadRequest
                )
            }
        }

    suspend fun removeFavorite(midList: List<Long>, goMatchGroupId: Int): Resource<Any> =
        withContext(ioDispatcher) {
            return@withContext getResult {
                goApiService.removeFavorite(
                    getSpGoToken(),
                    RemoveGoFavoriteReq(
                        goMatchGroupId,
                        midList
                    )
                )
            }
        }


    /**
     * parTypes uses the preload response's ParTypes type and defaults to null, so callers can
     * leave it out.
     */
    suspend fun saveBet(
        betAmt: Double,
        goOddTypeId: Int,
        items: MutableList<BetPreloadRequest.Item>,
        parTypes: BetPreloadResponse.ParTypes? = null,
    ): Resource<GoSaveBetResponse> = withContext(ioDispatcher) {
        return@withContext getResult {
            goApiService.saveBet(
                getSpGoToken(), SaveBetRequest(betAmt, goOddTypeId, items, parTypes)
            )
        }
    }


    /**
     * Shared by the three public event-list methods: it switches to ioDispatcher and sends the
     * request with the token read from preferences at send time.
     */
    private suspend fun getEventList(
        spGoToken: String,
        getEventListRequest: MatchesRequest
    ): Resource<GoEventListResponse> =
        withContext(ioDispatcher) {
            return@withContext getResult {
                goApiService.getEventList(
                    getSpGoToken(), getEventListRequest
                )
            }
        }


}
