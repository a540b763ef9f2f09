/*
 * Supplies sport data for the Panda source through the SportViewModel2 contract, running every
 * remote fetch on Dispatchers.IO and handing the result back as a callback, a Flow or a suspend
 * return value. The live-score methods return cold flows that keep polling until their collector
 * is cancelled. On each pass they fetch on IO and then emit back in the collector's own context.
 * The odds getters share one pattern: they pass lists of bet-type ids and selection ids to
 * getEventOddInfoListByCondition and take the first match.
 */
package com.yh.dbj.sport.viewmodel

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.Resource
import app.repository.SportViewModel2
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.response.GameLiveUrl
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.bean.sport.League
import com.yh.dbj.bean.sport.ReserveInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.panda.PandaBetType
import com.yh.dbj.constant.panda.PandaBetTypeSoccer
import com.yh.dbj.constant.ob.ObSelectionType as PandaSelectionType
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.remote.source.PandaRemoteSource
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreBasketball
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreFootball
import com.yh.dbj.belvinor.leaguefilter.bean.LeagueLogo
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.coroutineContext

class PandaSportViewModel @ViewModelInject internal constructor(
    private val pandaRemoteSource: PandaRemoteSource,
) : ViewModel(), SportViewModel2 {

    override val getScheduleTimeLiveData: LiveData<List<Event>> = MutableLiveData()
    override val getLimitReserveValueLiveData: LiveData<ReserveInfo> = MutableLiveData()

    override fun getGameInfoListFootball(
        eventIdList: List<String>,
        sourceNumber: Int,
        eventsList: List<Event>,
        singleCallBack: (SportViewModel2.FootballGameResult) -> Unit
    ): Job = viewModelScope.launch {
        // flowOn moves only the upstream fetching to IO, while the callback still runs on
        // viewModelScope's dispatcher; the returned Job lets the caller cancel the collection.
        footballGameInfoFlow(eventIdList, sourceNumber, eventsList).flowOn(Dispatchers.IO)
            .collect(singleCallBackCollector(singleCallBack))
    }

    // Polls the basketball live score every 10 seconds while the collector is active
    override fun getGameLiveScoreBasketballAsFlow(gameId: Long, sourceNumber: Int, gameInfoId: String, gameType: Int): Flow<Resource<List<GameLiveScoreBasketball>>> = flow {
        // The fetch is wrapped in withContext and emit is called outside it, because emitting from
        // inside a different context would break the flow's context rule and throw. Cancellation
        // ends the loop either at this isActive check or at delay.
        while (coroutineContext.isActive) {
            val response = withContext(Dispatchers.IO) {
                fetchGameLiveScoreBasketball(gameId, sourceNumber)
            }
            emit(response)
            delay(10000L)
        }
    }

    // Polls the football live score every 20 seconds while the collector is active
    override fun getGameLiveScoreFootballAsFlow(
        gameId: Long,
        sourceNumber: Int,
        gameInfoId: String,
        gameType: Int
    ): Flow<Resource<List<GameLiveScoreFootball>>> = flow{
        // This follows the same fetch-then-emit pattern as the basketball poller, but waits twice
        // as long between polls.
        while (coroutineContext.isActive) {
            withContext(Dispatchers.IO) {
                this@PandaSportViewModel.fetchGameLiveScoreFootball(gameId, sourceNumber)
            }.let {
                emit(it)
            }
            delay(20000L)
        }
    }

    override suspend fun getGameLiveUrl(
        eventId: Long,
        platform: SportPlatform
    ): Resource<GameLiveUrl> = withContext(Dispatchers.IO) {
        // The arguments are passed as platform first and then eventId, which is the reverse of
        // this method's parameter order.
        fetchGameLiveUrl(platform, eventId)
    }

    /**
     * Primary odds take the home side of the handicap markets (soccer or basketball) and the
     * win-over selection for the other listed sports; a null result from the filter gives null,
     * otherwise the first match is returned.
     */
    override fun getHomePrimaryOdds(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? {
        return getEventOddInfoListByCondition(evenOddInfoList,
            arrayListOf(
                PandaBetTypeSoccer.S_HANDICAP.id, PandaBetType.B_HANDICAP.id,
                PandaBetType.TENNIS_WINNER.id, PandaBetType.BADMINTON_WINNER.id,
                PandaBetType.TABLE_TENNIS_WINNER.id, PandaBetType.VOLLEYBALL_WINNER.id
            ),
            arrayListOf(
                PandaSelectionType.S_HANDICAP_HOME.id,  PandaSelectionType.B_HANDICAP_HOME.id,
                PandaSelectionType.ALL_TIME_WIN_OVER.id)
        )?.get(0)
    }

    /**
     * Page two uses the home selection of the soccer and basketball HAD markets.
     */
    override fun getHomePrimaryOddsPageTwo(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? {
        return getEventOddInfoListByCondition(evenOddInfoList,
            arrayListOf(PandaBetType.S_HAD.id, PandaBetType.B_HAD.id),
            arrayListOf(PandaSelectionType.S_HAD_HOME.id,  PandaSelectionType.B_HAD_HOME.id))?.get(0)
    }

    /**
     * Only the soccer corner market is checked here, with its home HAD selection.
     */
    override fun getHomeSecondaryOddsPageTwo(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? {
        return getEventOddInfoListByCondition(evenOddInfoList,
            listOf(PandaBetType.S_CORNER.id),
            listOf(PandaSelectionType.S_CORNER_HAD_HOME.id))?.get(0)
    }

    /**
     * This method uses the same bet types as getHomePrimaryOdds but the away or win-under
     * selections, so the two getters give opposite sides of one market.
     */
    override fun getHomeSecondaryOdds(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? {
        return getEventOddInfoListByCondition(evenOddInfoList,
            arrayListOf(
                PandaBetTypeSoccer.S_HANDICAP.id, PandaBetType.B_HANDICAP.id,
                PandaBetType.TENNIS_WINNER.id, PandaBetType.BADMINTON_WINNER.id,
                PandaBetType.TABLE_TENNIS_WINNER.id, PandaBetType.VOLLEYBALL_WINNER.id),
            arrayListOf(PandaSelectionType.S_HANDICAP_AWAY.id,
                PandaSelectionType.B_HANDICAP_AWAY.id,
                PandaSelectionType.ALL_TIME_WIN_UNDER.id)
        )?.get(0)
    }

    override fun getLeagueLogo(
        sportType: SportType,
        leagueId: List<String>,
        namiSourceNumber: Int,
        allLeagueList: ArrayList<League>
    ): Flow<List<LeagueLogo>> = flow {
        // Only a SUCCESS resource with non-null data is emitted. Any other status leaves the flow
        // to complete without emitting, so collectors must handle getting no value.
        withContext(Dispatchers.IO) {
            fetchLeagueLogoResponse(sportType, leagueId, namiSourceNumber)
        }.let { leagueLogoList ->
            if (leagueLogoList.status == Resource.ResourceStatus.SUCCESS) {
                (leagueLogoList.data)?.let { it ->
                    emit(it)
                }
            }
        }
    }

    /**
     * The call uses only the event's id and returns the remote result on IO without changing it.
     */
    override suspend fun getMatchDetailEvent(event: Event): Resource<Any> = withContext(Dispatchers.IO) {
        pandaRemoteSource.getMatchDetail(event.id)
    }
}
