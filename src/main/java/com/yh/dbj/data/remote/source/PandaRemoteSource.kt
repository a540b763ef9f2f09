/*
 * Wraps the Panda sports HTTP API for the rest of the app. Each public suspend method builds its
 * arguments and hands a lambda to checkExpire, and the inherited getResultPanda turns the
 * resulting BaseResponse into a Resource. The private *Request methods each make one call on
 * pandaApiService, reading the stored sport token from SharedPreferencesManager on every call and
 * passing the languageType fixed at construction. checkExpire is the shared retry point: when a
 * response carries code "0401013" it asks GamesRemoteSource for new sport tokens, saves the Panda
 * one through saveObSportSession, and by default runs the same lambda once more so the request
 * reads the token again. State carried across calls is the preferences store, the Retrofit service
 * and the language string.
 */
package com.yh.dbj.data.remote.source

import app.core.Resource
import app.core.ObDomainInterceptor
import app.core.SharedPreferencesManager
import app.core.saveObSportSession
import app.di.RetrofitFactory
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.bean.BaseSetting
import com.yh.dbj.bean.request.ob.Balance
import com.yh.dbj.bean.request.ob.BetRequest
import com.yh.dbj.bean.request.ob.MenuInitResponse
import com.yh.dbj.bean.request.ob.OBEvent as PandaEvent
import com.yh.dbj.bean.request.panda.QueryLatestMarketInfoRequest
import com.yh.dbj.bean.request.panda.QueryMarketMaxMinBetMoneyRequest
import com.yh.dbj.bean.request.ob.matches.ChampionResponse
import com.yh.dbj.bean.request.ob.matches.FavResponse
import com.yh.dbj.bean.request.ob.matches.GetOBLeagueListResponse as GetPandaLeagueListResponse
import com.yh.dbj.bean.request.panda.matches.LeagueFilterMatchesPageRequest
import com.yh.dbj.bean.request.panda.matches.MatchesPageResponse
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
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.SupportedLocale
import com.yh.dbj.constant.ob.ObMatchGroup as PandaMatchGroup
import com.yh.dbj.constant.panda.PandaSortType
import com.yh.dbj.data.remote.PandaRemoteDataSource
import com.yh.dbj.data.remote.api.service.panda.PandaApiService
import retrofit2.converter.gson.GsonConverterFactory
import kotlin.coroutines.cancellation.CancellationException
import com.yh.dbj.bean.request.ob.ObCashOutRequest as PandaCashOutRequest
import com.yh.dbj.bean.request.ob.GetOrderListRequest
import com.yh.dbj.bean.request.panda.matches.MatchesRequest
import com.yh.dbj.bean.request.panda.matches.MatchesPageRequest
import com.yh.dbj.bean.request.ob.matches.FavRequest

/**
 * Extends PandaRemoteDataSource, which supplies getResultPanda. The converter, settings and
 * preferences configure the Retrofit service, gamesRemoteSource supplies token renewal, and the
 * preferences also hold the token that each request reads.
 */
class PandaRemoteSource(
    private val converterFactory: GsonConverterFactory,
    private val baseSetting: BaseSetting,
    private val gamesRemoteSource: GamesRemoteSource,
    private val sharedPreferencesManager: SharedPreferencesManager
) : PandaRemoteDataSource() {
    /**
     * Built once during construction by providePandaApiService. Property initializers run in
     * declaration order, and this one depends only on constructor parameters.
     */
    private val pandaApiService: PandaApiService = providePandaApiService()

    /**
     * Evaluated once when the instance is created, so a later change of
     * AppLifecycleManager.currentLocale is not seen by this instance. VI maps to "vi", BR to "en"
     * and every other locale to "zh". The string is sent as the language argument of every API
     * call below.
     */
    private val languageType: String = when (AppLifecycleManager.currentLocale) {
        SupportedLocale.VI -> "vi"
        SupportedLocale.BR -> "en"
        else -> "zh"
    }

    // On an expired token, fetch a new sport token, store it and optionally repeat the call once
    private suspend fun <T> checkExpire(
        call: suspend () -> BaseResponse<T>,
        recall: Boolean = true,
    ): BaseResponse<T> {
        // The first call runs outside the try, so an exception from it reaches the caller instead
        // of being replaced by base.
        val base = call()

        return try {
            // A response whose code differs from this literal is returned as it is, and no token
            // request is made.
            if (base.code != "0401013") {
                return base
            }

            // Requests tokens for the Panda platform alone. The result is a Resource whose data is
            // a list of per-platform token entries.
            val newToken = gamesRemoteSource.getGameSportTokenV2(arrayListOf(SportPlatform.PANDA.platformID))

            when (newToken.status) {
                // On any status other than SUCCESS nothing is stored, but execution still falls
                // through to the repeat decision below.
                Resource.ResourceStatus.SUCCESS -> {
                    // Entries for other sport platforms, or entries with a null gameUrl, are
                    // skipped. A null data list stores nothing.
                    newToken.data?.forEach { tokenResponse ->
                        when (tokenResponse.gamePlatform?.sportPlatform) {
                            SportPlatform.PANDA -> {
                                // The gameUrl is passed to saveObSportSession together with the
                                // same SharedPreferencesManager that getSpPandaToken reads from.
                                tokenResponse.gameUrl?.let { it.saveObSportSession(sharedPreferencesManager) }
                            }
                            else -> {
                            }
                        }
                    }
                }
                else -> {
                }
            }
            // With recall false the first response is returned after the refresh, so the request
            // runs only once. Otherwise the lambda runs a second time and reads the token again.
            // That second response is returned unchecked, even if it carries the same code again.
            if (!recall) base else call()
        } catch (e: Exception) {
            // Rethrowing keeps coroutine cancellation working. Catching it here would swallow a
            // cancel that arrives during the token fetch or the repeat.
            if (e is CancellationException) throw e
            // Any other failure in the refresh or the repeat yields the first response instead.
            base
        }
    }

    private fun getSpPandaToken(): String? {
        // Read from preferences on each request rather than cached, so the repeat inside
        // checkExpire reads whatever is stored after the refresh. The result is null when nothing
        // is stored under this key.
        return sharedPreferencesManager.getString("KEY_OB_SPORT_TOKEN")
    }

    /**
     * Builds an OkHttp client from the logging builder tagged "PANDA" and adds an
     * ObDomainInterceptor backed by the shared preferences. RetrofitFactory then creates the
     * PandaApiService with the given converter and settings.
     */
    private fun providePandaApiService(): PandaApiService = RetrofitFactory.createObApiService(
        RetrofitFactory.createLoggingOkHttpBuilder("PANDA")
            .addInterceptor(ObDomainInterceptor(sharedPreferencesManager))
            .build(),
        converterFactory,
        baseSetting,
        PandaApiService::class.java
    )

    suspend fun getStatistical(): Resource<MenuInitResponse> {
        // Unlike the other public calls, this one is not routed through checkExpire, so a response
        // with the renewal code is returned without refreshing the token.
        return getResultPanda {
            pandaApiService.getStatistical(getSpPandaToken(), languageType)
        }
    }

    suspend fun getPlaceBet(
        acceptOdds: Int,
        seriesOrders: List<BetRequest.SeriesOrdersInfo>
    ): Resource<BetResponse> {
        return getResultPanda {
            // recall = false means one getPlaceBet call submits the bet at most once. After a
            // refresh the caller receives the first response, and a new getPlaceBet call is needed
            // to send the bet with the new token.
            checkExpire({ placeBetRequest(acceptOdds, seriesOrders) }, recall = false)
        }
    }

    suspend fun getOnSaleLeagues2(
        sportId: Int,
        type: Int,
        timesTamp: String
    ): Resource<List<GetPandaLeagueListResponse>> {
        return getResultPanda {
            // The argument order differs from the public signature, because onSaleLeagues2Request
            // takes type before sportId.
            checkExpire({ onSaleLeagues2Request(type, sportId, timesTamp) })
        }
    }

    suspend fun getMatchesPageEventList(
        sportId: Int,
        type: Int,
        tid: String?,
        orderBy: Int,
        current: Int?,
        pageSize: Int
    ): Resource<MatchesPageResponse> {
        // The offset is added to sportId in matchesPageEventListRequest. For example, sportId 1
        // sends "201" in the TODAY group, "301" in EARLY and "1" in any other group.
        val sportIdAdd = when (type) {
            PandaMatchGroup.TODAY.id -> 200
            PandaMatchGroup.EARLY.id -> 300
            else -> 0
        }

        return getResultPanda {
            checkExpire({
                matchesPageEventListRequest(
                    current = current,
                    pageSize = pageSize,
                    sportId = sportId,
                    sportIdAdd = sportIdAdd,
                    orderBy = orderBy,
                    type = type,
                    tid = tid
                )
            })
        }
    }

    suspend fun getEventListLive(
        sportId: Int,
        type: Int,
        orderBy: Int
    ): Resource<List<PandaEvent>>? {
        // Returns null without a network call when no token is stored or it is empty. Callers must
        // handle null in addition to the Resource states.
        if (getSpPandaToken().isNullOrEmpty()) return null
        return getResultPanda {
            checkExpire({ eventListLiveRequest(sportId, orderBy, type) })
        }
    }

    suspend fun getEventListLiveChampion(
        sportId: Int,
        type: Int,
        orderBy: Int
    ): Resource<ChampionResponse> {
        return getResultPanda {
            checkExpire({ eventListLiveChampionRequest(sportId, orderBy, type) })
        }
    }

    /**
     * Sends sportId unchanged through the plain paged event list, with no group offset and no
     * league filter.
     */
    suspend fun getEventListNoLive(
        sportId: Int,
        type: Int,
        orderBy: Int,
        current: Int?,
        pageSize: Int
    ): Resource<MatchesPageResponse> {
        return getResultPanda {
            checkExpire({
                eventListNoLiveRequest(
                    current = current,
                    pageSize = pageSize,
                    sportId = sportId,
                    orderBy = orderBy,
                    type = type
                )
            })
        }
    }

    /**
     * The request is built by the caller before this runs; the token (header and cuid) is read on
     * each attempt, so a retry inside checkExpire sends the stored token current at that time.
     */
    private suspend fun getEventListNoLive(
        spPandaToken: String?,
        getEventListRequest: LeagueFilterMatchesPageRequest
    ): Resource<MatchesPageResponse> {
        return getResultPanda {
            checkExpire({ eventListRequest(getSpPandaToken(), getEventListRequest.copy(cuid = getSpPandaToken())) })
        }
    }

    /**
     * Builds the league-filter request with beginTime and passes it to the private overload. The
     * token placed in the request here is replaced by the current one on each attempt.
     */
    suspend fun getEventListNoLive(
        sportId: Int,
        type: Int,
        tid: String?,
        orderBy: Int,
        current: Int?,
        pageSize: Int,
        beginTime: String
    ): Resource<MatchesPageResponse> {
        return getEventListNoLive(
            getSpPandaToken(),
            LeagueFilterMatchesPageRequest(
                current,
                pageSize,
                sportId.toString(),
                getSpPandaToken(),
                orderBy,
                type,
                tid,
                beginTime
            )
        )
    }

    suspend fun getMatchDetail(
        matchId: Long,
    ): Resource<PandaEvent> {
        return getResultPanda {
            checkExpire({ matchDetailRequest(matchId) })
        }
    }

    /**
     * Takes the same path as the beginTime overload but sorts by PandaSortType.NAME, puts leagueId
     * in the position that tid takes elsewhere and passes no beginTime.
     */
    suspend fun getEventListByFilterLeagueId(
        sportId: Int,
        type: Int,
        leagueId: String,
        current: Int,
        pageSize: Int
    ): Resource<MatchesPageResponse> {
        return getEventListNoLive(
            getSpPandaToken(),
            LeagueFilterMatchesPageRequest(
                current,
                pageSize,
                sportId.toString(),
                getSpPandaToken(),
                PandaSortType.NAME.id,
                type,
                leagueId
            )
        )
    }

    suspend fun getCategoryList(
        sportId: String,
        mid: String
    ): Resource<List<GetCategoryListResponse>> {
        return getResultPanda {
            checkExpire({ categoryListRequest(sportId, mid) })
        }
    }

    /**
     * Note that matchOddsInfoRequest takes matchId first, reversing the order of this signature.
     */
    suspend fun getMatchOddsInfo(
        mcid: String,
        matchId: Long
    ): Resource<List<GetMatchOddsInfoResponse>> {
        return getResultPanda {
            checkExpire({ matchOddsInfoRequest(matchId, mcid) })
        }
    }

    suspend fun getMatchListFav(
        matchIdList: String
    ): Resource<FavResponse> {
        return getResultPanda {
            checkExpire({ matchListFavRequest(matchIdList) })
        }
    }

    suspend fun getBalance(): Resource<Balance> {
        return getResultPanda {
            checkExpire({ balanceRequest() })
        }
    }

    suspend fun getBetList(
        page: Int,
        size: Int,
        timeType: Int?,
        orderStatus: Int
    ): Resource<GetOrderListResponse> {
        // When orderStatus is 0 the time filter is dropped. For example, orderStatus 0 with
        // timeType 2 sends null, while orderStatus 1 with timeType 2 sends 2.
        val betTimeType = if (orderStatus == 0) null else timeType

        return getResultPanda {
            checkExpire({
                betListRequest(
                    page = page,
                    size = size,
                    timeType = betTimeType,
                    orderStatus = orderStatus
                )
            })
        }
    }

    suspend fun getBulletinAnnouncement(): Resource<PandaBulletinResponse> {
        return getResultPanda {
            checkExpire({ bulletinAnnouncementRequest() })
        }
    }

    suspend fun getQueryLatestMarketInfo(
        queryLatestMarketInfoRequest: QueryLatestMarketInfoRequest
    ): Resource<List<QueryLatestMarketInfoResponse>> {
        return getResultPanda {
            checkExpire({ queryLatestMarketInfoRequest(queryLatestMarketInfoRequest) })
        }
    }

    suspend fun getQueryMarketMaxMinBetMoney(
        queryMarketMaxMinBetMoneyBean: QueryMarketMaxMinBetMoneyRequest
    ): Resource<List<QueryMarketMaxMinBetMoneyResponse>> {
        return getResultPanda {
            checkExpire({
                queryMarketMaxMinBetMoneyRequest(
                    queryMarketMaxMinBetMoneyBean
                )
            })
        }
    }

    suspend fun getQueryOrderStatus(orderNos: String): Resource<List<QueryOrderStatusResponse>> {
        return getResultPanda {
            checkExpire({ queryOrderStatusRequest(orderNos) })
        }
    }

    suspend fun cashOutStatus(): Resource<List<CashOutStatusResponse>> {
        return getResultPanda {
            checkExpire({ cashOutStatusRequest() })
        }
    }

    suspend fun getPreSettleOrderDetail(id: String): Resource<List<CashOutDetailResponse>> {
        return getResultPanda {
            checkExpire({ preSettleOrderDetailRequest(id) })
        }
    }

    /**
     * Named arguments keep the values in place even though cashOutRequest declares cashOutStake
     * before id.
     */
    suspend fun cashOut(
        id: String,
        cashOutStake: Double,
        unitCashOutPayoutStake: Double
    ): Resource<Any> {
        return getResultPanda {
            checkExpire({
                cashOutRequest(
                    id = id,
                    cashOutStake = cashOutStake,
                    unitCashOutPayoutStake = unitCashOutPayoutStake
                )
            })
        }
    }

    private suspend fun cashOutRequest(
        cashOutStake: Double,
        id: String,
        unitCashOutPayoutStake: Double
    ): BaseResponse<Any> {
        // The amounts are sent as their Double.toString text, so 12.5 becomes "12.5" and 10.0
        // becomes "10.0". The id and both amounts fill the first, second and fourth fields of the
        // request.
        return pandaApiService.obCashOut(
            getSpPandaToken(),
            languageType,
            PandaCashOutRequest(
                id,
                cashOutStake.toString(),
                3,
                unitCashOutPayoutStake.toString()
            )
        )
    }

    private suspend fun cashOutStatusRequest(): BaseResponse<List<CashOutStatusResponse>> {
        return pandaApiService.cashOutStatus(
            getSpPandaToken(),
            languageType
        )
    }

    private suspend fun balanceRequest(): BaseResponse<Balance> {
        return pandaApiService.getBalance(
            getSpPandaToken(),
            languageType
        )
    }

    /**
     * The nullable timeType is passed straight into GetOrderListRequest, so the null chosen in
     * getBetList reaches the request as null.
     */
    private suspend fun betListRequest(
        page: Int,
        size: Int,
        timeType: Int?,
        orderStatus: Int,
    ): BaseResponse<GetOrderListResponse> {
        return pandaApiService.getBetList(
            getSpPandaToken(),
            languageType,
            GetOrderListRequest(
                page,
                size,
                timeType,
                orderStatus,
            )
        )
    }

    private suspend fun bulletinAnnouncementRequest(): BaseResponse<PandaBulletinResponse> {
        return pandaApiService.getBulletinAnnouncement(
            getSpPandaToken(),
            languageType
        )
    }

    private suspend fun categoryListRequest(
        sportId: String,
        mid: String,
    ): BaseResponse<List<GetCategoryListResponse>> {
        return pandaApiService.getCategoryList(
            getSpPandaToken(),
            languageType,
            sportId,
            mid
        )
    }

    private suspend fun eventListLiveChampionRequest(
        sportId: Int,
        orderBy: Int,
        type: Int
    ): BaseResponse<ChampionResponse> {
        // The token is sent twice, as the first service argument and inside MatchesRequest, and
        // each copy is read separately from preferences.
        return pandaApiService.getAppLiveEventListChampion(
            getSpPandaToken(),
            languageType,
            MatchesRequest(
                sportId.toString(),
                getSpPandaToken(),
                orderBy,
                type
            )
        )
    }

    private suspend fun eventListLiveRequest(
        sportId: Int,
        orderBy: Int,
        type: Int
    ): BaseResponse<List<PandaEvent>> {
        // Builds the same MatchesRequest as the champion variant but calls the live event list
        // endpoint, which returns a list of events.
        return pandaApiService.getAppLiveEventList(
            getSpPandaToken(),
            languageType,
            MatchesRequest(
                sportId.toString(),
                getSpPandaToken(),
                orderBy,
                type
            )
        )
    }

    private suspend fun eventListNoLiveRequest(
        current: Int?,
        pageSize: Int,
        sportId: Int,
        orderBy: Int,
        type: Int
    ): BaseResponse<MatchesPageResponse> {
        // Unlike the league-filter path, sportId is sent unchanged with no group offset.
        return pandaApiService.getAppEventList(
            getSpPandaToken(),
            languageType,
            MatchesPageRequest(
                current,
                pageSize,
                sportId.toString(),
                getSpPandaToken(),
                orderBy,
                type
            )
        )
    }

    private suspend fun eventListRequest(
        token: String?,
        getEventListRequest: LeagueFilterMatchesPageRequest
    ): BaseResponse<MatchesPageResponse> {
        // Uses the token passed in rather than reading it here. The private getEventListNoLive
        // supplies one that was just read.
        return pandaApiService.getLeagueFilterAppEventList(
            token,
            languageType,
            getEventListRequest
        )
    }

    private suspend fun matchDetailRequest(
        matchId: Long
    ): BaseResponse<PandaEvent> {
        // matchId is sent as its decimal text, so 12345 becomes "12345".
        return pandaApiService.getMatchDetail(
            getSpPandaToken(), languageType,
            matchId.toString()
        )
    }

    private suspend fun matchListFavRequest(
        matchIdList: String
    ): BaseResponse<FavResponse> {
        return pandaApiService.getMatchListFav(
            getSpPandaToken(), languageType,
            FavRequest(matchIdList)
        )
    }

    private suspend fun matchOddsInfoRequest(
        matchId: Long,
        mcid: String
    ): BaseResponse<List<GetMatchOddsInfoResponse>> {
        // The stored token is passed twice, as the first and third service arguments, and matchId
        // is converted to text.
        return pandaApiService.getMatchOddsInfo(
            getSpPandaToken(),
            languageType,
            getSpPandaToken(),
            matchId.toString(),
            mcid
        )
    }

    private suspend fun matchesPageEventListRequest(
        current: Int?,
        pageSize: Int,
        sportId: Int,
        sportIdAdd: Int,
        orderBy: Int,
        type: Int,
        tid: String?
    ): BaseResponse<MatchesPageResponse> {
        // The only request that applies sportIdAdd. The sum is computed as an Int and then
        // converted to a string.
        return pandaApiService.getMatchesPageEventList(
            getSpPandaToken(), languageType,
            LeagueFilterMatchesPageRequest(
                current, pageSize, (sportId + sportIdAdd).toString(),
                getSpPandaToken(), orderBy, type, tid
            )
        )
    }

    private suspend fun onSaleLeagues2Request(
        type: Int,
        sportId: Int,
        timesTamp: String
    ): BaseResponse<List<GetPandaLeagueListResponse>> {
        // timesTamp is forwarded as given, and sportId is converted to text.
        return pandaApiService.getOnSaleLeagues2(
            getSpPandaToken(),
            languageType,
            type,
            sportId.toString(),
            "",
            timesTamp
        )
    }

    private suspend fun placeBetRequest(
        acceptOdds: Int,
        seriesOrders: List<BetRequest.SeriesOrdersInfo>
    ): BaseResponse<BetResponse> {
        // The BetRequest combines the caller's acceptOdds and series orders with fixed second and
        // third fields. The token is read here, so a later call made after a refresh uses the
        // newly stored value.
        return pandaApiService.getPlaceBet(
            getSpPandaToken(),
            languageType,
            BetRequest(
                acceptOdds,
                3,
                "",
                seriesOrders
            )
        )
    }

    private suspend fun preSettleOrderDetailRequest(
        id: String
    ): BaseResponse<List<CashOutDetailResponse>> {
        // The id is forwarded unchanged and is the same kind of identifier that cashOut later
        // sends.
        return pandaApiService.getPreSettleOrderDetail(
            getSpPandaToken(),
            languageType,
            id
        )
    }

    private suspend fun queryLatestMarketInfoRequest(
        queryLatestMarketInfoRequest: QueryLatestMarketInfoRequest
    ): BaseResponse<List<QueryLatestMarketInfoResponse>> {
        return pandaApiService.getQueryLatestMarketInfo(
            getSpPandaToken(),
            languageType,
            queryLatestMarketInfoRequest
        )
    }

    private suspend fun queryMarketMaxMinBetMoneyRequest(
        request: QueryMarketMaxMinBetMoneyRequest
    ): BaseResponse<List<QueryMarketMaxMinBetMoneyResponse>> {
        return pandaApiService.getQueryMarketMaxMinBetMoney(
            getSpPandaToken(),
            languageType,
            request
        )
    }

    /**
     * orderNos is passed through as a single string, so joining several order numbers is left to
     * the caller.
     */
    private suspend fun queryOrderStatusRequest(orderNos: String): BaseResponse<List<QueryOrderStatusResponse>> = pandaApiService.getQueryOrderStatus(
        getSpPandaToken(),
        languageType,
        orderNos
    )
}
