/*
 * Declares the Retrofit suspend calls for the game lobby and sports data under two path prefixes:
 * API_REC_GAMES for menus, game entry, transfers, sport tokens, hidden events and maintenance, and
 * API_REC_GAME_LIVE for live details, scores, text streams, live lists and results. Every call is
 * a POST. Some send their arguments only as query parameters with no body; the others post a
 * single request object that the configured converter serializes. transferAmountToPlatform,
 * forwardGame and forwardGameTrialPlay take the same gamePlatform, gameId and playId query triple.
 * Every answer is wrapped in HttpResult.
 */
package com.yh.dbj.data.remote.api.service.general

import com.yh.dbj.belvinor.matchresult.bean.MatchResult
import com.yh.dbj.bean.MenuList
import com.yh.dbj.bean.request.GamePlayListRequest
import com.yh.dbj.bean.request.GameSportTokenV2Request
import com.yh.dbj.bean.request.GetHiddenGameRequest
import com.yh.dbj.bean.request.MatchResultRequest
import com.yh.dbj.bean.request.MenuListRequest
import com.yh.dbj.bean.request.SimpleGetLiveDetailRequest
import com.yh.dbj.bean.request.SportLiveStreamButtonRequest
import com.yh.dbj.bean.request.SportMaintainRequest
import com.yh.dbj.bean.response.ForwardGame
import com.yh.dbj.bean.response.GamePlayList
import com.yh.dbj.bean.response.ReturnGameTokenResponse
import com.yh.dbj.bean.response.SportLiveStreamButtonResponse
import com.yh.dbj.bean.response.SportMaintainResponse
import com.yh.dbj.data.remote.api.HttpResult
import com.yh.dbj.fragment.eventinfo.bean.BGameLiveDetail
import com.yh.dbj.fragment.eventinfo.bean.GameLiveDetail
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreBasketball
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreFootball
import com.yh.dbj.fragment.eventinfo.moredata.basketball.realtime.bean.BLiveTextStream

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 游戏大厅: 菜单, 进入游戏 (真钱/试玩), 额度转入, 体育平台令牌, 隐藏赛事, 维护, 直播与比分数据, 赛果.
 */
interface GamesApiService {
    /**
     * 把主钱包余额转入游戏平台
     */
    @POST("${API_REC_GAMES}/TransferAmountToPlatform")
    suspend fun transferAmountToPlatform(
        @Query("gamePlatform") gamePlatform: Int,
        @Query("gameId") gameId: Int,
        @Query("playId") playId: Int,
    ): HttpResult<Any>

    /**
     * 进入游戏
     */
    @POST("${API_REC_GAMES}/ForwardGame")
    suspend fun forwardGame(
        @Query("gamePlatform") gamePlatform: Int,
        @Query("gameId") gameId: Int,
        @Query("playId") playId: Int,
    ): HttpResult<ForwardGame>

    /**
     * 试玩进入游戏
     */
    @POST("${API_REC_GAMES}/ForwardGameTrialPlay")
    suspend fun forwardGameTrialPlay(
        @Query("gamePlatform") gamePlatform: Int,
        @Query("gameId") gameId: Int,
        @Query("playId") playId: Int,
    ): HttpResult<ForwardGame>

    /**
     * Posts the request object as the body and answers a GamePlayList; unlike the three calls
     * above, nothing goes out as a query parameter.
     */
    @POST("${API_REC_GAMES}/GetGamePlayList")
    suspend fun getGamePlayList(@Body params: GamePlayListRequest): HttpResult<GamePlayList>

    /**
     * 平台隐藏的赛事
     */
    @POST("${API_REC_GAMES}/GetHiddenGame")
    suspend fun getHiddenGame(@Body params: GetHiddenGameRequest): HttpResult<List<Long>>

    /**
     * 首页游戏菜单, in the user's currency language
     */
    @POST("${API_REC_GAMES}/GetMenuList")
    suspend fun getMenuList(@Header("culture") culture: String?, @Body params: MenuListRequest): HttpResult<MenuList>

    /**
     * 各体育平台的进入地址 (含 token)
     */
    @POST("${API_REC_GAMES}/GetGameSportToken")
    suspend fun getGameSportToken(): HttpResult<List<ReturnGameTokenResponse>>

    /**
     * Answers the same list of ReturnGameTokenResponse as getGameSportToken, but takes a
     * GameSportTokenV2Request body, where the first version sends none.
     */
    @POST("${API_REC_GAMES}/GetGameSportTokenV2")
    suspend fun getGameSportTokenV2(@Body params: GameSportTokenV2Request): HttpResult<List<ReturnGameTokenResponse>>

    /**
     * Posts a SportLiveStreamButtonRequest and answers a single SportLiveStreamButtonResponse
     * rather than a list.
     */
    @POST("${API_REC_GAMES}/GetSportLiveStreamButton")
    suspend fun getSportLiveStreamButton(@Body params: SportLiveStreamButtonRequest): HttpResult<SportLiveStreamButtonResponse>

    /**
     * 体育平台维护信息
     */
    @POST("${API_REC_GAMES}/GetSportMaintainInfo")
    suspend fun getSportMaintainInfo(@Body params: SportMaintainRequest): HttpResult<List<SportMaintainResponse>>

    /**
     * A POST with an empty body: matchId and source travel only as query parameters, so matchId
     * 123 and source 2 go out as ?matchId=123&source=2. Unlike the football and basketball
     * variants below, it takes no request object.
     */
    @POST("${API_REC_GAME_LIVE}/GetGameLiveDetail")
    suspend fun getGameLiveDetail(@Query("matchId") matchId: Long, @Query("source") source: Int): HttpResult<GameLiveDetail>

    /**
     * The basketball detail is parsed as BGameLiveDetail, a different type from the GameLiveDetail
     * of the general and football calls.
     */
    @POST("${API_REC_GAME_LIVE}/GetGameLiveDetailBasketball")
    suspend fun getGameLiveDetailBasketball(@Body params: SimpleGetLiveDetailRequest): HttpResult<BGameLiveDetail>

    /**
     * Takes the same SimpleGetLiveDetailRequest body as the basketball call, but answers
     * GameLiveDetail, which getGameLiveDetail also returns.
     */
    @POST("${API_REC_GAME_LIVE}/GetGameLiveDetailFootball")
    suspend fun getGameLiveDetailFootball(@Body params: SimpleGetLiveDetailRequest): HttpResult<GameLiveDetail>

    /**
     * Answers a list of GameLiveScoreBasketball for the shared SimpleGetLiveDetailRequest body.
     */
    @POST("${API_REC_GAME_LIVE}/GetGameLiveScoreBasketball")
    suspend fun getGameLiveScoreBasketball(@Body params: SimpleGetLiveDetailRequest): HttpResult<List<GameLiveScoreBasketball>>

    /**
     * The football counterpart of the call above, answering a list of GameLiveScoreFootball for
     * the same request shape.
     */
    @POST("${API_REC_GAME_LIVE}/GetGameLiveScoreFootball")
    suspend fun getGameLiveScoreFootball(@Body params: SimpleGetLiveDetailRequest): HttpResult<List<GameLiveScoreFootball>>

    /**
     * 足球文字直播
     */
    @POST("${API_REC_GAME_LIVE}/GetFootballGameLiveTextStream")
    suspend fun getFootballGameLiveTextStream(@Body params: SimpleGetLiveDetailRequest): HttpResult<Any>

    /**
     * 篮球文字直播与数据
     */
    @POST("${API_REC_GAME_LIVE}/GetBasketballGameLiveDataStream")
    suspend fun getBasketballGameLiveDataStream(@Body params: SimpleGetLiveDetailRequest): HttpResult<BLiveTextStream>

    /**
     * Calls GetGameLiveList with sportType and source as query parameters. It answers a list of
     * GameLiveDetail, the same element type as the single-detail calls.
     */
    @POST("${API_REC_GAME_LIVE}/GetGameLiveList")
    suspend fun getXjGameLiveList(@Query("sportType") sportType: Int, @Query("source") source: Int): HttpResult<List<GameLiveDetail>>

    /**
     * 篮球赛果
     */
    @POST("${API_REC_GAME_LIVE}/GetGameScheduleBasketball")
    suspend fun getGameScheduleBasketball(@Body params: MatchResultRequest): HttpResult<List<MatchResult>>

    /**
     * 足球赛果
     */
    @POST("${API_REC_GAME_LIVE}/GetGameScheduleFootball")
    suspend fun getGameScheduleFootball(@Body params: MatchResultRequest): HttpResult<List<MatchResult>>

    /**
     * The prefixes are const val because they are spliced into annotation paths, and annotation
     * arguments must be compile-time constants.
     */
    companion object {
        const val API_REC_GAMES = "api/Rec/Games"
        // Prefix for the live-data and results endpoints; the lobby endpoints use API_REC_GAMES
        // instead, so moving a call between groups means changing only its prefix.
        const val API_REC_GAME_LIVE = "api/Rec/GameLive"
    }
}
