/*
 * Fetches football and basketball match info and league logos through a Retrofit service that the
 * class builds for itself rather than receiving one. On each call it reads the bearer token, the
 * server language and, for match info, the coin type fresh from preferences or the current locale.
 * It passes them to the service inside getResult, which yields a Resource.
 */
package com.yh.dbj.data.remote.source

import app.core.Resource
import app.core.SharedPreferencesManager
import app.di.RetrofitFactory
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.bean.BaseSetting
import com.yh.dbj.bean.request.GameInfoListRequest
import com.yh.dbj.bean.request.GetLeagueLogoRequest
import com.yh.dbj.bean.response.SupportInfoListBasketball
import com.yh.dbj.bean.response.SupportInfoListFootball
import com.yh.dbj.belvinor.leaguefilter.bean.LeagueLogo
import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.service.general.SportsSupportInfoApiService
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 比分与联赛图标 (api/sports/v2/matches) on the chat server. The signed-in token and the
 * language go out as the Authorization and culture headers of each call.
 */
class SportsSupportInfoRemoteSource(
    private val converterFactory: GsonConverterFactory,
    private val baseSetting: BaseSetting,
    private val sharedPreferencesManager: SharedPreferencesManager
) : BaseRemoteDataSource() {

    /**
     * Built eagerly in the initializer, one service per source instance, on a new OkHttp client
     * from createLoggingOkHttpBuilder("ChatRoom"). The constructor parameters it uses are already
     * assigned when it runs.
     */
    private val sportsSupportInfoApiService: SportsSupportInfoApiService =
        RetrofitFactory.createChatServiceWithOss(
            RetrofitFactory.createLoggingOkHttpBuilder("ChatRoom").build(),
            sharedPreferencesManager,
            converterFactory,
            baseSetting,
            SportsSupportInfoApiService::class.java,
        )

    /**
     * A getter, not a stored value, so each call reads key_token again and picks up a token saved
     * after construction; a stored "abc" yields "Bearer abc".
     */
    private val token: String
        get() = "Bearer ${sharedPreferencesManager.getString("key_token")}"

    /**
     * Read on every access, so a locale switch changes the culture header of the next call.
     */
    private val culture: String
        get() = AppLifecycleManager.locale.serverLang

    /**
     * Takes the signed-in user's coin type and falls back to the locale's when there is no user
     * info or its coinType is null; with no saved user it yields
     * AppLifecycleManager.locale.coinType.
     */
    private val coinType: Int
        get() = sharedPreferencesManager.getUserInfo()?.coinType?.value ?: AppLifecycleManager.locale.coinType

    suspend fun getSupportInfoFootball(gameIds: List<String>, source: Int): Resource<SupportInfoListFootball> =
        getResult {
            // Arguments are positional: token, then culture, then the request, whose gameId field
            // receives the whole gameIds list.
            sportsSupportInfoApiService.getFootballSupportInfo(
                token, culture, GameInfoListRequest(gameId = gameIds, source = source, coinType = coinType)
            )
        }

    suspend fun getSupportInfoBasketball(gameIds: List<String>, source: Int): Resource<SupportInfoListBasketball> =
        getResult {
            sportsSupportInfoApiService.getBasketballSupportInfo(
                token, culture, GameInfoListRequest(gameId = gameIds, source = source, coinType = coinType)
            )
        }

    suspend fun getLeagueLogo(sportId: Int, leagueIds: List<String>, source: Int): Resource<List<LeagueLogo>> =
        getResult {
            // The logo request carries no coinType; sportId is sent as sportType and the leagueIds
            // list as leagueId.
            sportsSupportInfoApiService.getNewLeagueLogo(
                token, culture, GetLeagueLogoRequest(sportType = sportId, leagueId = leagueIds, source = source)
            )
        }
}
