/*
 * Serves the FB sports screens by passing their requests to the remote sources and the communal
 * repository, with the network calls moved onto Dispatchers.IO. Live scores come back as cold
 * flows that fetch again and again until the collector is cancelled. Game-info lists are fetched
 * in viewModelScope and handed to a callback. The odds helpers each choose one entry from an odds
 * list by bet type, pre-match period and selection. The three LiveData fields are created empty,
 * and no method in this class sets them.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.Resource
import app.repository.SportViewModel2
import com.yh.dbj.bean.FavoriteEventsData
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.response.GameLiveUrl
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.bean.sport.League
import com.yh.dbj.bean.sport.ReserveInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.fb.FbBetType
import com.yh.dbj.constant.fb.FbMatchPeriodType
import com.yh.dbj.constant.fb.FbSelectionType
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.database.dao.SportSettingDao
import com.yh.dbj.data.remote.source.FbRemoteSource
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.data.remote.source.SportsSupportInfoRemoteSource
import com.yh.dbj.data.repository.CommunalRepository
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreBasketball
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreFootball
import com.yh.dbj.belvinor.leaguefilter.bean.LeagueLogo
import com.yh.dbj.belvinor.matchresult.bean.MatchResult
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FbSportViewModel(
    private val gamesRemoteSource: GamesRemoteSource,
    private val communalRepository: CommunalRepository,
    private val sportsSupportInfoRemoteSource: SportsSupportInfoRemoteSource,
    private val fbRemoteSource: FbRemoteSource,
    private val sportSettingDao: SportSettingDao,
) : ViewModel(), SportViewModel2 {

    override val favoriteEventsLiveData: MediatorLiveData<FavoriteEventsData> = MediatorLiveData()

    /**
     * Exposed as read-only LiveData; nothing in this class sets a value, so observers receive
     * nothing from here.
     */
    override val getScheduleTimeLiveData: LiveData<List<Event>> = MutableLiveData()

    override val getLimitReserveValueLiveData: LiveData<ReserveInfo> = MutableLiveData()

    /**
     * Each collection starts its own loop. The first score is emitted at once and the next ones
     * follow every 20 seconds, so two collectors mean two separate polling loops.
     */
    override fun getGameLiveScoreFootballAsFlow(
        eventId: Long, sourceNumber: Int, gameInfoId: String, gameType: Int
    ): Flow<Resource<List<GameLiveScoreFootball>>> {
        return flow {
            // Polls the live score while the collector stays active
            while (currentCoroutineContext().isActive) {
                // Only the fetch runs on IO. emit stays in the collector's context, as the flow
                // builder requires; emitting from inside withContext would break that rule.
                val resp = withContext(Dispatchers.IO) {
                    communalRepository.getGameLiveScoreFootball(eventId, sourceNumber)
                }
                emit(resp)
                // delay can be cancelled, so cancelling the collector usually ends the loop while
                // it waits here, not at the isActive check.
                delay(20 * 1_000L)
            }
        }
    }

    /**
     * Works the same way as the football poll, but fetches every 10 seconds instead of 20.
     */
    override fun getGameLiveScoreBasketballAsFlow(
        eventId: Long, sourceNumber: Int, gameInfoId: String, gameType: Int
    ): Flow<Resource<List<GameLiveScoreBasketball>>> {
        return flow {
            // Polls the live score while the collector stays active
            while (currentCoroutineContext().isActive) {
                val resp = withContext(Dispatchers.IO) {
                    communalRepository.getGameLiveScoreBasketball(eventId, sourceNumber)
                }
                emit(resp)
                delay(10 * 1_000L)
            }
        }
    }

    /**
     * Returns a single result. The caller's coroutine is suspended only while the IO fetch runs.
     */
    override suspend fun getGameLiveUrl(eventId: Long, platform: SportPlatform): Resource<GameLiveUrl> {
        return withContext(Dispatchers.IO) {
            communalRepository.getGameLiveUrl(eventId, platform)
        }
    }

    /**
     * Only event.id is used to look up the detail.
     */
    override suspend fun getMatchDetailEvent(event: Event): Resource<Any> {
        return withContext(Dispatchers.IO) {
            fbRemoteSource.getMatchDetail(event.id)
        }
    }

    /**
     * Emits one list and then completes. This flow applies no dispatcher of its own, so the call
     * runs wherever the caller collects it.
     */
    override fun getMatchResult(sportPlatform: SportPlatform, sportType: SportType, dateIndex: List<String>): Flow<List<MatchResult>> {
        return flow {
            emit(fbRemoteSource.getMatchResult(sportPlatform, sportType, dateIndex))
        }
    }

    /**
     * The returned Job lets the caller cancel the fetch. The flow emits once, so the callback runs
     * at most once, on viewModelScope's dispatcher. It is not called if the fetch throws or the
     * scope is cleared first.
     */
    override fun getGameInfoListFootball(
        eventIdList: List<String>, sportTypePlatform: Int, eventsList: List<Event>,
        singleCallBack: ((SportViewModel2.FootballGameInfoResult) -> Unit)
    ): Job {
        return viewModelScope.launch {
            // flowOn moves the upstream fetch onto IO, while collect and the callback stay on the
            // launching dispatcher.
            flow {
                emit(gamesRemoteSource.getGameInfoListFootball(eventIdList, sportTypePlatform, eventsList))
            }.flowOn(Dispatchers.IO).collect {
                singleCallBack.invoke(it)
            }
        }
    }

    override fun getGameInfoListBasketball(
        eventIdList: List<String>, sportTypePlatform: Int, eventsList: List<Event>,
        singleCallBack: ((SportViewModel2.BasketballGameInfoResult) -> Unit)
    ): Job {
        return viewModelScope.launch {
            flow {
                emit(gamesRemoteSource.getGameInfoListBasketball(eventIdList, sportTypePlatform, eventsList))
            }.flowOn(Dispatchers.IO).collect {
                singleCallBack.invoke(it)
            }
        }
    }

    /**
     * Keeps entries whose bet type is one of the six listed, whose period is a not-started period
     * and whose selection is HOME, then takes the first. The result is null when the filter gives
     * null.
     */
    override fun getHomePrimaryOdds(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? {
        return filterEventOddsInfo(
            evenOddInfoList = evenOddInfoList,
            betTypeId = listOf(
                FbBetType.SOCCER_HANDICAP.id,
                FbBetType.BASKETBALL_HANDICAP.id,
                FbBetType.TENNIS_WINNER.id,
                FbBetType.BADMINTON_WINNER.id,
                FbBetType.TABLE_TENNIS_WINNER.id,
                FbBetType.VOLLEYBALL_WINNER.id,
            ),
            periodIdList = FbMatchPeriodType.NOT_STARTED.idList,
             selectionId = listOf(FbSelectionType.HOME.id),
        )?.get(0)
    }

    /**
     * Same not-started HOME filter, but only for the SOCCER_HAD and WINNER bet types.
     */
    override fun getHomePrimaryOddsPageTwo(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? {
        return filterEventOddsInfo(
            evenOddInfoList = evenOddInfoList,
            betTypeId = listOf(FbBetType.SOCCER_HAD.id, FbBetType.WINNER.id),
            periodIdList = FbMatchPeriodType.NOT_STARTED.idList,
            selectionId = listOf(FbSelectionType.HOME.id),
        )?.get(0)
    }

    /**
     * Uses the same bet types as getHomePrimaryOdds but selects AWAY, so the two calls return the
     * two sides of one market.
     */
    override fun getHomeSecondaryOdds(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? {
        return filterEventOddsInfo(
            evenOddInfoList = evenOddInfoList,
            betTypeId = listOf(
                FbBetType.SOCCER_HANDICAP.id,
                FbBetType.BASKETBALL_HANDICAP.id,
                FbBetType.TENNIS_WINNER.id,
                FbBetType.BADMINTON_WINNER.id,
                FbBetType.TABLE_TENNIS_WINNER.id,
                FbBetType.VOLLEYBALL_WINNER.id,
            ),
            periodIdList = FbMatchPeriodType.NOT_STARTED.idList,
            selectionId = listOf(FbSelectionType.AWAY.id),
        )?.get(0)
    }

    /**
     * Picks the OVER side of the corner over/under market, pre-match only.
     */
    override fun getHomeSecondaryOddsPageTwo(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? {
        return filterEventOddsInfo(
            evenOddInfoList = evenOddInfoList,
            betTypeId = listOf(FbBetType.CORNER_OVER_UNDER.id),
            periodIdList = FbMatchPeriodType.NOT_STARTED.idList,
            selectionId = listOf(FbSelectionType.OVER.id),
        )?.get(0)
    }

    /**
     * Emits at most once. Only sportType and leagueId reach the request.
     */
    override fun getLeagueLogo(
        sportType: SportType,
        leagueId: List<String>,
        namiSourceNumber: Int,
        allLeagueList: ArrayList<League>
    ): Flow<List<LeagueLogo>> {
        return flow {
            val resp = withContext(Dispatchers.IO) {
                sportsSupportInfoRemoteSource.getLeagueLogo(sportType, leagueId)
            }
            // If the status is not SUCCESS or the data is null, the flow completes without
            // emitting, so collectors see neither a list nor an error.
            if (resp.status == Resource.ResourceStatus.SUCCESS) {
                resp.data?.let {
                    emit(it)
                }
            }
        }
    }
}
