/*
 * Exposes games, live-score, schedule, token and menu endpoints as suspend functions, each passing
 * one call on a shared GamesApiService through getResult from BaseRemoteDataSource. The service is
 * built once, when the object is created. It uses an OkHttp client carrying AuthInterceptor2, plus
 * the injected converter factory and BaseSetting. Callers need no set-up order. Only getMenuList
 * reads local state, the user's culture, before its request.
 */
package com.yh.dbj.data.remote.source

import retrofit2.converter.gson.GsonConverterFactory
import app.core.AuthInterceptor2
import app.core.Resource
import app.core.SharedPreferencesManager
import app.di.RetrofitFactory
import com.yh.dbj.bean.BaseSetting
import com.yh.dbj.bean.MenuList
import com.yh.dbj.bean.request.GamePlayListRequest
import com.yh.dbj.bean.request.GameSportTokenV2Request
import com.yh.dbj.bean.request.GetHiddenGameRequest
import com.yh.dbj.bean.request.MatchResultRequest
import com.yh.dbj.bean.request.MenuListRequest
import com.yh.dbj.bean.request.SimpleGetLiveDetailRequest
import com.yh.dbj.bean.request.SportLiveStreamButtonRequest
import com.yh.dbj.bean.request.SportMaintainRequest
import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.service.general.GamesApiService

class GamesRemoteSource(
    private val converterFactory: GsonConverterFactory,
    private val baseSetting: BaseSetting,
    private val sharedPreferencesManager: SharedPreferencesManager
) : BaseRemoteDataSource() {

    /**
     * Builds a logging OkHttp client tagged "GN" and adds AuthInterceptor2, which is given the
     * same SharedPreferencesManager this class uses. It then hands the client, converter and
     * BaseSetting to RetrofitFactory.createFakeApiService to obtain GamesApiService.
     */
    private fun provideGamesApiService(): GamesApiService {
        val okHttpClient =
            RetrofitFactory.createLoggingOkHttpBuilder("GN")
                .addInterceptor(
                    AuthInterceptor2(sharedPreferencesManager),
                )
                .build()

        return RetrofitFactory.createFakeApiService(
            okHttpClient,
            converterFactory,
            baseSetting,
            GamesApiService::class.java
        )
    }

    /**
     * Set during construction, after the constructor properties exist, so provideGamesApiService
     * can read them; every method below shares this one instance.
     */
    private val gamesApiService = provideGamesApiService()


    suspend fun transferAmountToPlatform(gamePlatform: Int, gameId: Int, playId: Int) =
        getResult { gamesApiService.transferAmountToPlatform(gamePlatform, gameId, playId) }

    /**
     * Unlike the sport-specific calls, this passes the match id and source as separate arguments
     * rather than in a SimpleGetLiveDetailRequest.
     */
    suspend fun getGameLiveDetail(matchId: Long, source: Int) =
        getResult { gamesApiService.getGameLiveDetail(matchId, source) }

    /**
     * The id and source are wrapped into a SimpleGetLiveDetailRequest; the football, score and
     * text-stream calls build it the same way.
     */
    suspend fun getGameLiveDetailBasketball(gameId: Long, source: Int) =
        getResult { gamesApiService.getGameLiveDetailBasketball(SimpleGetLiveDetailRequest(gameId, source)) }

    suspend fun getGameLiveDetailFootball(gameId: Long, source: Int) =
        getResult { gamesApiService.getGameLiveDetailFootball(SimpleGetLiveDetailRequest(gameId, source)) }

    suspend fun getXjGameLiveList(sportType: Int, sourceNumber: Int) =
        getResult { gamesApiService.getXjGameLiveList(sportType, sourceNumber) }

    suspend fun getGameLiveScoreFootball(gameId: Long, sourceNumber: Int) =
        getResult { gamesApiService.getGameLiveScoreFootball(SimpleGetLiveDetailRequest(gameId, sourceNumber)) }

    suspend fun getFootballGameLiveTextStream(gameId: Long, sourceNumber: Int) =
        getResult { gamesApiService.getFootballGameLiveTextStream(SimpleGetLiveDetailRequest(gameId, sourceNumber)) }

    suspend fun getGameLiveScoreBasketball(gameId: Long, sourceNumber: Int) =
        getResult { gamesApiService.getGameLiveScoreBasketball(SimpleGetLiveDetailRequest(gameId, sourceNumber)) }

    suspend fun getGameSportToken() =
        getResult { gamesApiService.getGameSportToken() }

    /**
     * The platform id list goes into GameSportTokenV2Request without filtering, so an empty list
     * is passed on too.
     */
    suspend fun getGameSportTokenV2(platformID: ArrayList<Int>) =
        getResult { gamesApiService.getGameSportTokenV2(GameSportTokenV2Request(platformID)) }

    suspend fun getGameScheduleBasketball(matchResultRequest: MatchResultRequest) =
        getResult { gamesApiService.getGameScheduleBasketball(matchResultRequest) }

    suspend fun getGameScheduleFootball(matchResultRequest: MatchResultRequest) =
        getResult { gamesApiService.getGameScheduleFootball(matchResultRequest) }

    suspend fun getGamePlayList(gameId: Int, gameTypeId: Int) =
        getResult { gamesApiService.getGamePlayList(GamePlayListRequest(gameId, gameTypeId)) }

    suspend fun getBasketballGameLiveTextStream(gameId: Long, source: Int) =
        getResult { gamesApiService.getBasketballGameLiveDataStream(SimpleGetLiveDetailRequest(gameId, source)) }

    /**
     * Sends a default-constructed SportLiveStreamButtonRequest, so callers give no arguments;
     * getSportMaintainInfo does the same with SportMaintainRequest.
     */
    suspend fun getSportLiveStreamButton() =
        getResult { gamesApiService.getSportLiveStreamButton(SportLiveStreamButtonRequest()) }

    suspend fun forwardGame(gamePlatform: Int, gameId: Int, playId: Int) =
        getResult { gamesApiService.forwardGame(gamePlatform, gameId, playId) }

    suspend fun forwardGameTrialPlay(gamePlatform: Int, gameId: Int, playId: Int) =
        getResult { gamesApiService.forwardGameTrialPlay(gamePlatform, gameId, playId) }

    suspend fun getHiddenGame(getHiddenGameRequest: GetHiddenGameRequest) =
        getResult { gamesApiService.getHiddenGame(getHiddenGameRequest) }

    suspend fun getMenuList(menuListRequest: MenuListRequest): Resource<MenuList> {
        // The culture is read once, before the request is issued.
        val culture = sharedPreferencesManager.getUserInfo()?.coinType?.serverLang
        return getResult {
            gamesApiService.getMenuList(
                culture,
                menuListRequest
            )
        }
    }

    suspend fun getSportMaintainInfo() =
        getResult { gamesApiService.getSportMaintainInfo(SportMaintainRequest()) }
}
