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

class FbRemoteSource(
    private val converterFactory: GsonConverterFactory,
    private val baseSetting: BaseSetting,
    private val gamesRemoteSource: GamesRemoteSource,
    private val sharedPreferencesManager: SharedPreferencesManager
) : FbRemoteDataSource() {
    /**
     * The service is built once, at construction. Every request goes through FbDomainInterceptor,
     * which reads the shared preferences.
     */
    private val fbApiService: FbApiService = provideFbApiService()

    private fun getSpFbToken(): String = sharedPreferencesManager.getString("KEY_FB_SPORT_TOKEN")

    /**
     * Only code 14010 on a failed response triggers a session refresh. Every other response,
     * success or not, is returned unchanged.
     */
    private suspend fun <T : Any> checkExpire(
        call: suspend () -> BaseResponse<T>,
        reCall: Boolean = true
    ): BaseResponse<T> {
        // The first call sits outside the try, so its exceptions reach the caller and are not
        // swallowed here.
        val response = call()
        // token 过期(14010)时刷新 FB Session，按需重新请求
        return try {
            // The call is retried at most once. A second 14010 is returned as it is and does not
            // refresh again.
            if (!response.success && response.code == 14010) {
                // The refresh asks for the FB platform only. Entries for other platforms and
                // entries with a null gameUrl are skipped.
                gamesRemoteSource.getGameSportTokenV2(ArrayList<Int?>().apply {
                    this.add(SportPlatform.FB.platformID)
                }).let {
                    // If the refresh fails, nothing is saved, but the retry below still runs when
                    // reCall is true.
                    if (it.status == Resource.ResourceStatus.SUCCESS) {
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
                // Every call lambda reads the token preference again, so the retry does not reuse
                // the value sent the first time.
                if (reCall) {
                    call()
                } else response
            } else response

        } catch (e: Exception) {
            // If the refresh or the retry throws, the original 14010 response is returned in its
            // place.
            response
        }
    }

    private fun provideFbApiService(): FbApiService =
        RetrofitFactory.createApiService(
            RetrofitFactory.createLoggingOkHttpBuilder(tag = "FB")
                .addInterceptor(FbDomainInterceptor(sharedPreferencesManager))
                .build(),
            converterFactory,
            baseSetting,
            FbApiService::class.java
        )

    /**
     * This request has no checkExpire, so a 14010 here goes straight to getResult without a
     * session refresh.
     */
    suspend fun getStatistical(): Resource<StatisticalResponse> = getResult {
        fbApiService.getStatistical(getSpFbToken(), LangRequest())
    }

    suspend fun getOnSaleLeagues(
        sportId: Int?,
        type: Int?,
        beginTime: String,
        endTime: String
    ): Resource<GetOnSaleLeaguesResponse> = getResult {
        checkExpire {
            fbApiService.getOnSaleLeagues(getSpFbToken(), sportId, type, beginTime, endTime)
        }
    }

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
            fbApiService.getEventList(
                getSpFbToken(),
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
     * This is the single-sport form. It wraps sportId in a one-element list and calls the overload
     * above.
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


    suspend fun getEventListByFilterLeagueId(
        type: Int,
        leagueIds: MutableList<Long>?,
        current: Int,
        size: Int
    ): Resource<GetEventListResponse> = getResult {
        checkExpire {
            fbApiService.getEventListByFilterLeagueId(getSpFbToken(), type, leagueIds, current, size)
        }
    }

    suspend fun getMatchDetail(matchId: Long): Resource<FbEvent> = getResult {
        checkExpire {
            fbApiService.getMatchDetail(getSpFbToken(), matchId)
        }
    }


    suspend fun getBalance(): Resource<BalanceResponse> = getResult {
        checkExpire {
            fbApiService.getBalance(getSpFbToken())
        }
    }

    suspend fun reserveBet(
        betAmount: Double,
        marketId: Int,
        optionType: Long,
        odds: Double,
        oddsFormat: Int
    ): Resource<ReserveBetResponse> = getResult {
        checkExpire {
            fbApiService.reserveBet(getSpFbToken(), betAmount, marketId, optionType, odds, oddsFormat)
        }
    }

    suspend fun getCashOutStatus(id: String): Resource<CashOutStatusResponse> = getResult {
        checkExpire {
            fbApiService.getCashOutStatus(getSpFbToken(), id)
        }
    }

    suspend fun cashOut(
        id: String,
        cashOutStake: Double,
        unitCashOutPayoutStake: Double
    ): Resource<CashOutResponse> = getResult {
        checkExpire {
            // FbApiService.cashOut takes the stake before the id, which is a different order from
            // this method's parameters.
            fbApiService.cashOut(getSpFbToken(), cashOutStake, id, unitCashOutPayoutStake)
        }
    }

    suspend fun askAmountData(ids: List<String>): Resource<AskAmountDataResponse> =
        getResult {
            checkExpire {
                fbApiService.askAmountData(getSpFbToken(), ids)
            }
        }

    suspend fun getStakeOrderStatus(ids: List<String?>?): Resource<GetStakeOrderStatusResponse> =
        getResult {
            checkExpire {
                fbApiService.getStakeOrderStatus(getSpFbToken(), ids)
            }
        }

    suspend fun getBetList(
        isSettled: Boolean,
        startTime: Long? = null,
        endTime: Long? = null
    ): Resource<BetListResponse> = getResult {
        checkExpire {
            fbApiService.getBetList(getSpFbToken(), isSettled, startTime, endTime)
        }
    }

    suspend fun getReserveBetList(
        isFailed: Boolean,
        startTime: String,
        endTime: String
    ): Resource<ReserveBetListResponse> = getResult {
        checkExpire {
            fbApiService.getReserveBetList(getSpFbToken(), isFailed, startTime, endTime)
        }
    }

    suspend fun cancelReserveBet(reserveId: String): Resource<Boolean?> = getResult {
        // With reCall = false, an expired session is still refreshed, but the failed response is
        // returned and the cancel is not sent a second time.
        checkExpire({
            fbApiService.cancelReserveBet(getSpFbToken(), reserveId)
        }, reCall = false)
    }

    suspend fun updateReserveBet(
        reserveId: String,
        unitStake: Double,
        odds: Double
    ): Resource<Boolean?> = getResult {
        checkExpire {
            fbApiService.updateReserveBet(getSpFbToken(), reserveId, unitStake, odds)
        }
    }

    suspend fun singlePass(
        fbBetOption: FbBetOption,
        betValue: Double,
        acceptOdds: Int
    ): Resource<BetResponse> = getResult {
        // With reCall = false, the bet is sent once only. After a 14010 the session is refreshed
        // and the failed response is returned.
        checkExpire({
            // acceptOdds is passed before betValue, which is a different order from this method's
            // parameters.
            fbApiService.singlePass(getSpFbToken(), fbBetOption, acceptOdds, betValue)
        }, reCall = false)
    }

    suspend fun betMultiple(
        betMultipleData: List<BetMultipleRequest.BetMultipleItem>,
        betOptionList: List<FbBetOption>
    ): Resource<BetResponse> = getResult {
        // As with singlePass, a multiple bet is never resent automatically after a session
        // refresh.
        checkExpire({
            fbApiService.betMultiple(getSpFbToken(), betMultipleData, betOptionList)
        }, reCall = false)
    }

    suspend fun getReserveBetParameter(
        matchId: Long,
        marketId: Int
    ): Resource<GetReserveBetParameterResponse> = getResult {
        checkExpire {
            fbApiService.getReserveBetParameter(getSpFbToken(), matchId, marketId)
        }
    }

    suspend fun getBatchBetMatchMarket(batchBetMatchMarketRequest: BatchBetMatchMarketRequest): Resource<BatchBetMatchMarketResponse> =
        getResult {
            checkExpire {
                fbApiService.getBatchBetMatchMarket(getSpFbToken(), batchBetMatchMarketRequest)
            }
        }

    suspend fun getBulletinAnnouncement(
        current: Int,
        size: Int
    ): Resource<BulletinResponse?> = getResult {
        checkExpire {
            fbApiService.getBulletinAnnouncement(getSpFbToken(), current, size)
        }
    }
}
