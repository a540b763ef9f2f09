/*
 * Gives the rest of the app access to the FB sports API. Each public method builds a request
 * object and sends it through a single Retrofit service, with the FB session token read from
 * shared preferences. The BaseResponse goes to getResult, which turns it into a Resource. Almost
 * every call goes through checkExpire: on a failed response with code 14010 it fetches a new FB
 * session through GamesRemoteSource and saves it to preferences, and for reads and most updates it
 * sends the same call once more. Placing bets and cancelling a reserve bet refresh the session but
 * are not resent; the overloads without numbers only reshape their arguments (a single sport id, a
 * BetRecord, a Calendar) and delegate to the main methods.
 */
package com.yh.dbj.data.remote.source

import retrofit2.converter.gson.GsonConverterFactory
import app.core.FbDomainInterceptor
import app.core.Resource
import app.core.SharedPreferencesManager
import app.core.saveFbSportSession
import app.di.RetrofitFactory
import com.yh.dbj.bean.BaseSetting
import com.yh.dbj.bean.request.fb.BatchBetMatchMarketRequest
import com.yh.dbj.bean.request.fb.BetMultipleRequest
import com.yh.dbj.bean.request.fb.FbBetOption
import com.yh.dbj.bean.request.im.LangRequest
import com.yh.dbj.bean.response.fb.AskAmountDataResponse
import com.yh.dbj.bean.response.fb.BalanceResponse
import com.yh.dbj.bean.response.fb.BaseResponse
import com.yh.dbj.bean.response.fb.BatchBetMatchMarketResponse
import com.yh.dbj.bean.response.fb.BetListResponse
import com.yh.dbj.bean.response.fb.BetResponse
import com.yh.dbj.bean.response.fb.BulletinResponse
import com.yh.dbj.bean.response.fb.CashOutResponse
import com.yh.dbj.bean.sport.BetRecord
import java.util.Calendar
import kotlin.coroutines.cancellation.CancellationException
import com.yh.dbj.bean.response.fb.CashOutStatusResponse
import com.yh.dbj.bean.response.fb.FbEvent
import com.yh.dbj.bean.response.fb.GetEventListResponse
import com.yh.dbj.bean.response.fb.GetOnSaleLeaguesResponse
import com.yh.dbj.bean.response.fb.GetReserveBetParameterResponse
import com.yh.dbj.bean.response.fb.GetStakeOrderStatusResponse
import com.yh.dbj.bean.response.fb.ReserveBetListResponse
import com.yh.dbj.bean.response.fb.ReserveBetResponse
import com.yh.dbj.bean.response.fb.StatisticalResponse
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.data.remote.FbRemoteDataSource
import com.yh.dbj.data.remote.api.service.fb.FbApiService
import com.yh.dbj.bean.request.fb.GetEventListRequest
import com.yh.dbj.bean.request.fb.GetEventListByFilterLeagueIdRequest
import com.yh.dbj.bean.request.fb.GetMatchDetailRequest
import com.yh.dbj.bean.request.fb.GetOnSaleLeaguesRequest
import com.yh.dbj.bean.request.fb.ReserveBetRequest
import com.yh.dbj.bean.request.fb.ReserveBetListRequest
import com.yh.dbj.bean.request.fb.GetReserveBetParameterRequest
import com.yh.dbj.bean.request.fb.SinglePassRequest
import com.yh.dbj.bean.request.fb.GetStakeOrderStatusRequest
import com.yh.dbj.bean.request.fb.UpdateReserveBetRequest
import com.yh.dbj.bean.request.fb.AskAmountDataRequest
import com.yh.dbj.bean.request.fb.BetListRequest
import com.yh.dbj.bean.request.fb.BulletinRequest
import com.yh.dbj.bean.request.fb.CancelReserveBetRequest
import com.yh.dbj.bean.request.fb.CashOutRequest
import com.yh.dbj.bean.request.fb.CashOutStatusRequest

/**
 * Keeps no session state in fields. The token is read from SharedPreferencesManager on every
 * request rather than cached, so each request uses whatever is stored under that key when it is
 * sent.
 */
class FbRemoteSource(
    private val converterFactory: GsonConverterFactory,
    private val baseSetting: BaseSetting,
    private val gamesRemoteSource: GamesRemoteSource,
    private val sharedPreferencesManager: SharedPreferencesManager
) : FbRemoteDataSource() {
    /**
     * Created once per FbRemoteSource. Every request below shares this service and its OkHttp
     * client with the FB domain interceptor.
     */
    private val fbApiService: FbApiService = provideFbApiService()

    /**
     * Called inside each request lambda. A retry from checkExpire therefore reads the stored value
     * again instead of reusing the token of the first attempt.
     */
    private fun getSpFbToken(): String = sharedPreferencesManager.getString("KEY_FB_SPORT_TOKEN")

    /**
     * Sends call once. Only a response with success false and code 14010 starts the refresh.
     * Example: the first response is success=false, code=14010, so a token is requested for FB's
     * platform id; if that succeeds, each returned FB entry has its gameUrl saved as the session.
     * With reCall true the lambda then runs again, and its response is returned even if it is
     * another 14010; there is no second retry. With reCall false the first 14010 response is
     * returned after the refresh.
     */
    private suspend fun <T : Any> checkExpire(
        call: suspend () -> BaseResponse<T>,
        reCall: Boolean = true
    ): BaseResponse<T> {
        // This call sits outside the try, so an exception from the first attempt is not caught
        // here and goes up to the caller.
        val response = call()
        // token 过期(14010)时刷新 FB Session，按需重新请求
        return try {
            if (!response.success && response.code == 14010) {
                // Asks only for the FB platform's token. If the result is not SUCCESS, nothing is
                // saved, but the retry below still runs.
                gamesRemoteSource.getGameSportTokenV2(ArrayList<Int>().apply {
                    this.add(SportPlatform.FB.platformID)
                }).let {
                    if (it.status == Resource.ResourceStatus.SUCCESS) {
                        // A null data list saves nothing. Entries for other platforms, or with a
                        // null gameUrl, are skipped. If several FB entries come back, each is
                        // saved in turn.
                        it.data?.forEach { gaming ->
                            when (gaming.gamePlatform?.sportPlatform) {
                                SportPlatform.FB -> {
                                    gaming.gameUrl?.let { session ->
                                        // 保存Session
                                        session.saveFbSportSession(sharedPreferencesManager)
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                }
                // Invokes the lambda again rather than resending the first request, so the request
                // and its token are built anew.
                if (reCall) {
                    call()
                } else response
            } else response

        } catch (e: Exception) {
            // Cancellation is rethrown so that cancelling the coroutine is not turned into a
            // normal return of the old response.
            if (e is CancellationException) throw e
            // If the refresh or the retry throws anything other than a cancellation, the original
            // 14010 response is returned in its place.
            response
        }
    }

    /** The trailing-lambda form of checkExpire: refresh on 14010 and send the call again. */
    private suspend fun <T : Any> checkExpire(call: suspend () -> BaseResponse<T>): BaseResponse<T> =
        checkExpire(call, true)

    /**
     * Builds the service on a logging OkHttp client tagged "FB" with FbDomainInterceptor added
     * before build(), so the interceptor applies to every request this service sends.
     */
    private fun provideFbApiService(): FbApiService =
        RetrofitFactory.createApiService(
            RetrofitFactory.createLoggingOkHttpBuilder("FB")
                .addInterceptor(FbDomainInterceptor(sharedPreferencesManager))
                .build(),
            converterFactory,
            baseSetting,
            FbApiService::class.java
        )

    /**
     * Not wrapped in checkExpire: a 14010 reply goes to getResult without a session refresh or
     * retry.
     */
    suspend fun getStatistical(): Resource<StatisticalResponse> = getResult {
        fbApiService.getStatistical(getSpFbToken(), LangRequest())
    }

    suspend fun getOnSaleLeagues(
        sportId: Int?,
        type: Int?,
        beginTime: String?,
        endTime: String?
    ): Resource<GetOnSaleLeaguesResponse> = getResult {
        checkExpire {
            // The times are Strings of milliseconds. toString() turns a null into the text "null",
            // which requestOnSaleLeagues maps back to null. Example: beginTime null and endTime
            // "1000" give a request with null and 1000L.
            requestOnSaleLeagues(sportId, type, beginTime.toString(), endTime.toString())
        }
    }

    /** One page of a sport's matches of a match group, by league and order, in a time window (ms). */
    suspend fun getEventList(
        id: Int,
        matchGroupId: Int,
        leagues: List<Long>?,
        sortedTypeId: Int,
        page: Int,
        pageSize: Int,
        startTime: Long?,
        endTime: Long?
    ): Resource<GetEventListResponse> =
        getEventList(listOf(id), matchGroupId, leagues, sortedTypeId, page, pageSize, null, startTime, endTime)

    /**
     * The main event-list call that the other overloads feed. Every filter is optional and passed
     * unchanged into GetEventListRequest. current is the paging value the overloads pass (a page
     * or a start index), size is the page size, matchIds limits the list to those matches, and the
     * times are milliseconds.
     */
    suspend fun getEventList(
        sportIds: List<Int?>?,
        type: Int?,
        leagueIds: List<Long>?,
        orderBy: Int?,
        current: Int?,
        size: Int?,
        matchIds: List<Long>? = null,
        beginTime: Long? = null,
        endTime: Long? = null
    ): Resource<GetEventListResponse> = getResult {
        checkExpire {
            requestEventList(
                sportIds,
                type,
                leagueIds,
                orderBy,
                current,
                size,
                matchIds,
                beginTime,
                endTime
            )
        }
    }

    /**
     * Wraps a single sport id in a one-item list. With the defaults, matchIds and the time window
     * stay null.
     */
    suspend fun getEventList(
        sportId: Int,
        type: Int?,
        leagueIds: List<Long>?,
        orderBy: Int?,
        current: Int?,
        size: Int?,
        matchIds: List<Long>? = null,
        beginTime: Long? = null,
        endTime: Long? = null
    ): Resource<GetEventListResponse> =
        getEventList(listOf(sportId), type, leagueIds, orderBy, current, size, matchIds, beginTime, endTime)


    /**
     * One page (startIndex, the platform's page size) of a sport's matches of a group, in an order,
     * optionally only the matches eventId and those in a time window (ms): the outright lists ask
     * this way.
     */
    suspend fun getEventList(
        sportId: Int,
        groupId: Int?,
        eventId: List<Long>?,
        sortId: Int,
        startTime: Long?,
        endTime: Long?,
        startIndex: Int?
    ): Resource<GetEventListResponse> =
        getEventList(listOf(sportId), groupId, null, sortId, startIndex, null, eventId, startTime, endTime)

    /**
     * page and pageSize become the request's current and size.
     */
    suspend fun getEventListByFilterLeagueId(
        type: Int,
        leagueIds: List<Long>?,
        page: Int,
        pageSize: Int
    ): Resource<GetEventListResponse> = getResult {
        checkExpire {
            requestEventListByFilterLeagueId(type, leagueIds, page, pageSize)
        }
    }

    /**
     * One match by id; the response body is the FbEvent itself.
     */
    suspend fun getMatchDetail(matchId: Long): Resource<FbEvent> = getResult {
        checkExpire {
            requestMatchDetail(matchId)
        }
    }


    suspend fun getBalance(): Resource<BalanceResponse> = getResult {
        checkExpire {
            fetchBalance()
        }
    }

    /**
     * Reserves one selection for betAmount. It uses the default retry, so after a session refresh
     * the reservation is sent a second time.
     */
    suspend fun reserveBet(
        betAmount: Double,
        lineId: Int,
        selectionId: Long,
        odds: Double,
        oddsType: Int
    ): Resource<ReserveBetResponse> = getResult {
        checkExpire {
            requestReserveBet(betAmount, lineId, selectionId, odds, oddsType)
        }
    }

    /**
     * Status of one cash-out by its id.
     */
    suspend fun getCashOutStatus(id: String): Resource<CashOutStatusResponse> = getResult {
        checkExpire {
            fetchCashOutStatus(id)
        }
    }

    /** Cash out a bet record at the price it was offered (its id, stake and payout; cashOutId only marks an offer). */
    suspend fun cashOut(betRecord: BetRecord): Resource<CashOutResponse> =
        cashOut(betRecord.id.orEmpty(), betRecord.cashOutPrice, betRecord.cashOutUnitPrice)

    /** The state of the cash-out just requested. */
    suspend fun cashOutStatus(cashOutResponse: CashOutResponse): Resource<CashOutStatusResponse> =
        getCashOutStatus(cashOutResponse.id)

    /** Cancels a reserve bet; the record's id is the reserve id. */
    suspend fun cancelReserveBetRecord(reserveId: String): Resource<Boolean> = cancelReserveBet(reserveId)

    /**
     * Stake and unit payout are sent as given. fetchCashOut takes them in the order stake, id,
     * unit, so keep the positions straight when editing either side.
     */
    suspend fun cashOut(
        id: String,
        cashOutStake: Double,
        unitCashOutPayoutStake: Double
    ): Resource<CashOutResponse> = getResult {
        checkExpire {
            fetchCashOut(cashOutStake, id, unitCashOutPayoutStake)
        }
    }

    /**
     * The ids go into the request unchanged; an empty list is still sent.
     */
    suspend fun askAmountData(ids: List<String>): Resource<AskAmountDataResponse> =
        getResult {
            checkExpire {
                fetchAskAmountData(ids)
            }
        }

    /**
     * Both the list and its items may be null, and they are passed through as they are.
     */
    suspend fun getStakeOrderStatus(ids: List<String?>?): Resource<GetStakeOrderStatusResponse> =
        getResult {
            checkExpire {
                requestStakeOrderStatus(ids)
            }
        }

    /**
     * isSettled chooses settled or open orders. The optional times are milliseconds and stay null
     * when not given.
     */
    suspend fun getBetList(
        isSettled: Boolean,
        startTime: Long? = null,
        endTime: Long? = null
    ): Resource<BetListResponse> = getResult {
        checkExpire {
            fetchBetList(isSettled, startTime, endTime)
        }
    }

    /** Settled orders between the two days (the betting records' settled tab). */
    suspend fun betList(startTime: Calendar, endTime: Calendar): Resource<BetListResponse> =
        getBetList(true, startTime.timeInMillis, endTime.timeInMillis)

    /** Orders not settled yet. */
    suspend fun getUnSettledBetList(): Resource<BetListResponse> = getBetList(false)

    /** The cash-out offers of these bet records (by their order ids). */
    suspend fun getAskAmountData(betRecords: List<BetRecord>): Resource<AskAmountDataResponse> =
        askAmountData(betRecords.mapNotNull { it.id })

    /**
     * The time bounds are strings passed through unparsed, unlike getOnSaleLeagues, which converts
     * its bounds to Long.
     */
    suspend fun getReserveBetList(
        isFailed: Boolean,
        startTime: String?,
        endTime: String?
    ): Resource<ReserveBetListResponse> = getResult {
        checkExpire {
            requestReserveBetList(isFailed, startTime, endTime)
        }
    }

    /** The reserve bets still pending (or, with isFailed, the failed ones), of any time. */
    suspend fun reserveBetList(isFailed: Boolean): Resource<ReserveBetListResponse> = getResult {
        // Same request as getReserveBetList with both bounds null, built here directly against the
        // service.
        checkExpire {
            fbApiService.getReserveBetList(getSpFbToken(), ReserveBetListRequest(isFailed, null, null))
        }
    }

    suspend fun cancelReserveBet(reserveId: String): Resource<Boolean> = getResult {
        // reCall = false: on 14010 the session is refreshed but the cancellation is not resent.
        // The caller gets the 14010 failure and has to call again.
        checkExpire({
            fetchCancelReserveBet(reserveId)
        }, reCall = false)
    }

    /**
     * Changes a pending reserve bet's unit stake and odds. It uses the default retry, so it is
     * sent once more after a refresh.
     */
    suspend fun updateReserveBet(
        reserveId: String,
        unitStake: Double,
        odds: Double
    ): Resource<Boolean> = getResult {
        checkExpire {
            requestUpdateReserveBet(reserveId, unitStake, odds)
        }
    }

    suspend fun singlePass(
        fbBetOption: FbBetOption,
        betValue: Double,
        acceptOdds: Int
    ): Resource<BetResponse> = getResult {
        // reCall = false, so a bet is submitted at most once per call. After a 14010 the session
        // is refreshed and the failure is returned.
        checkExpire({
            requestSinglePass(fbBetOption, acceptOdds, betValue)
        }, reCall = false)
    }

    /**
     * Parlay bet. Like singlePass, it is not resent after a session refresh.
     */
    suspend fun betMultiple(
        betMultipleData: List<BetMultipleRequest.BetMultipleItem>,
        betOptionList: List<FbBetOption>
    ): Resource<BetResponse> = getResult {
        checkExpire({
            fetchBetMultiple(betMultipleData, betOptionList)
        }, reCall = false)
    }

    /**
     * Reserve-bet parameters for one market of one match.
     */
    suspend fun getReserveBetParameter(
        matchId: Long,
        marketId: Int
    ): Resource<GetReserveBetParameterResponse> = getResult {
        checkExpire {
            requestReserveBetParameter(matchId, marketId)
        }
    }

    /**
     * The caller's request object is sent as is.
     */
    suspend fun getBatchBetMatchMarket(batchBetMatchMarketRequest: BatchBetMatchMarketRequest): Resource<BatchBetMatchMarketResponse> =
        getResult {
            checkExpire {
                fetchBatchBetMatchMarket(batchBetMatchMarketRequest)
            }
        }

    suspend fun getBulletinAnnouncement(
        current: Int,
        size: Int
    ): Resource<BulletinResponse?> = getResult {
        checkExpire {
            fetchBulletinAnnouncement(current, size)
        }
    }

    /**
     * Maps its nine arguments by position into GetEventListRequest, so their order must stay in
     * step with that constructor.
     */
    private suspend fun requestEventList(
        sportIds: List<Int?>?,
        type: Int?,
        leagueIds: List<Long>?,
        orderBy: Int?,
        current: Int?,
        size: Int?,
        matchIds: List<Long>?,
        beginTime: Long?,
        endTime: Long?
    ): BaseResponse<GetEventListResponse> =
        fbApiService.getEventList(
            getSpFbToken(),
            GetEventListRequest(
                sportIds,
                type,
                leagueIds,
                orderBy,
                current,
                size,
                matchIds,
                beginTime,
                endTime
            )
        )

    private suspend fun requestEventListByFilterLeagueId(
        type: Int,
        leagueIds: List<Long>?,
        current: Int,
        size: Int
    ): BaseResponse<GetEventListResponse> =
        fbApiService.getEventListByFilterLeagueId(
            getSpFbToken(),
            GetEventListByFilterLeagueIdRequest(type, leagueIds, current, size)
        )

    private suspend fun requestMatchDetail(matchId: Long): BaseResponse<FbEvent> =
        fbApiService.getMatchDetail(getSpFbToken(), GetMatchDetailRequest(matchId))

    /**
     * Only the exact text "null" becomes null. Any other value must parse as a Long, or toLong()
     * throws NumberFormatException on the first attempt, outside checkExpire's try.
     */
    private suspend fun requestOnSaleLeagues(
        sportId: Int?,
        type: Int?,
        beginTime: String,
        endTime: String
    ): BaseResponse<GetOnSaleLeaguesResponse> =
        fbApiService.getOnSaleLeagues(
            getSpFbToken(),
            GetOnSaleLeaguesRequest(
                sportId,
                type,
                if (beginTime == "null") null else beginTime.toLong(),
                if (endTime == "null") null else endTime.toLong()
            )
        )

    /**
     * Names differ from reserveBet's: marketId is its lineId, optionType its selectionId,
     * oddsFormat its oddsType. These are sent as a one-item option list.
     */
    private suspend fun requestReserveBet(
        betAmount: Double,
        marketId: Int,
        optionType: Long,
        odds: Double,
        oddsFormat: Int
    ): BaseResponse<ReserveBetResponse> =
        fbApiService.reserveBet(
            getSpFbToken(),
            ReserveBetRequest(
                betAmount,
                listOf(ReserveBetRequest.BetOption(marketId, optionType, odds, oddsFormat))
            )
        )

    private suspend fun requestReserveBetList(
        isFailed: Boolean,
        startTime: String?,
        endTime: String?
    ): BaseResponse<ReserveBetListResponse> =
        fbApiService.getReserveBetList(
            getSpFbToken(),
            ReserveBetListRequest(isFailed, startTime, endTime)
        )

    private suspend fun requestReserveBetParameter(
        matchId: Long,
        marketId: Int
    ): BaseResponse<GetReserveBetParameterResponse> =
        fbApiService.getReserveBetParameter(
            getSpFbToken(),
            GetReserveBetParameterRequest(matchId, marketId)
        )

    /**
     * Takes acceptOdds before betValue, the reverse of singlePass. It builds a request holding one
     * SingleBet whose only option is fbBetOption.
     */
    private suspend fun requestSinglePass(
        fbBetOption: FbBetOption,
        acceptOdds: Int,
        betValue: Double
    ): BaseResponse<BetResponse> =
        fbApiService.singlePass(getSpFbToken(), SinglePassRequest(listOf(SinglePassRequest.SingleBet(listOf(fbBetOption), acceptOdds, betValue))))

    private suspend fun requestStakeOrderStatus(ids: List<String?>?): BaseResponse<GetStakeOrderStatusResponse> =
        fbApiService.getStakeOrderStatus(getSpFbToken(), GetStakeOrderStatusRequest(ids))

    private suspend fun requestUpdateReserveBet(reserveId: String, unitStake: Double, odds: Double): BaseResponse<Boolean> {
        return fbApiService.updateReserveBet(
            getSpFbToken(),
            UpdateReserveBetRequest(reserveId, unitStake, odds)
        )
    }

    /**
     * 询问指定订单号的订单可投注的金额
     */
    private suspend fun fetchAskAmountData(ids: List<String>): BaseResponse<AskAmountDataResponse> {
        // The ids are passed under the named ids field exactly as received.
        return fbApiService.askAmountData(
            getSpFbToken(), AskAmountDataRequest(
                ids = ids
            )
        )
    }

    /**
     * 获取余额
     */
    private suspend fun fetchBalance(): BaseResponse<BalanceResponse> {
        return fbApiService.getBalance(getSpFbToken())
    }

    /**
     * 同时获取多个比赛的盘口
     */
    private suspend fun fetchBatchBetMatchMarket(
        batchBetMatchMarketRequest: BatchBetMatchMarketRequest
    ): BaseResponse<BatchBetMatchMarketResponse> {
        return fbApiService.getBatchBetMatchMarket(
            getSpFbToken(), batchBetMatchMarketRequest
        )
    }

    /**
     * 投注记录
     */
    private suspend fun fetchBetList(
        isSettled: Boolean,
        startTime: Long?,
        endTime: Long?
    ): BaseResponse<BetListResponse> {
        return fbApiService.getBetList(
            getSpFbToken(), BetListRequest(
                isSettled = isSettled,
                startTime = startTime,
                endTime = endTime
            )
        )
    }

    /**
     * 串关投注
     * @param betMultipleData 投注数据
     * @param betOptionList 确认的投注选项
     */
    private suspend fun fetchBetMultiple(
        betMultipleData: List<BetMultipleRequest.BetMultipleItem>,
        betOptionList: List<FbBetOption>
    ): BaseResponse<BetResponse> {
        return fbApiService.betMultiple(
            getSpFbToken(), BetMultipleRequest(
                betMultipleData = betMultipleData,
                betOptionList = betOptionList
            )
        )
    }

    /**
     * 获取公告
     */
    private suspend fun fetchBulletinAnnouncement(current: Int, size: Int): BaseResponse<BulletinResponse> {
        // current and size are passed positionally into BulletinRequest.
        return fbApiService.getBulletinAnnouncement(getSpFbToken(), BulletinRequest(current, size))
    }

    /**
     * 取消延迟投注
     */
    private suspend fun fetchCancelReserveBet(reserveId: String): BaseResponse<Boolean> {
        return fbApiService.cancelReserveBet(
            getSpFbToken(), CancelReserveBetRequest(
                reserveId = reserveId
            )
        )
    }

    /**
     * 用户提交兑付金额
     */
    private suspend fun fetchCashOut(
        cashOutStake: Double,
        id: String,
        unitCashOutPayoutStake: Double
    ): BaseResponse<CashOutResponse> {
        // Named arguments are used, so CashOutRequest's own parameter order does not matter here.
        return fbApiService.cashOut(
            getSpFbToken(), CashOutRequest(
                cashOutStake = cashOutStake,
                id = id,
                unitCashOutPayoutStake = unitCashOutPayoutStake
            )
        )
    }

    /**
     * 用户询问指定订单是否可以兑付
     */
    private suspend fun fetchCashOutStatus(id: String): BaseResponse<CashOutStatusResponse> {
        // The request takes a list of ids; only this one id is sent.
        return fbApiService.getCashOutStatus(
            getSpFbToken(), CashOutStatusRequest(
                ids = listOf(id)
            )
        )
    }
}
