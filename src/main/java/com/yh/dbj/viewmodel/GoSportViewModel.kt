/*
 * Turns remote event-list responses from GoRemoteSource into the app's sport models. Each raw
 * event is wrapped in a GoEventImp that carries the base URL. The football and basketball classes
 * then reshape those wrappers into live-info lists with scores, logos and streaming data. The
 * helper classes are run as suspend operators that either return a result or pass it to a callback
 * or FlowCollector. The score helpers read the event's channelInfo and use zeros when it, or a
 * requested entry, is absent.
 */
package com.yh.dbj.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import app.core.Resource
import app.repository.SportViewModel2
import com.yh.dbj.bean.FavoriteEventsData
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.GoEventImp
import com.yh.dbj.bean.response.ForwardGame
import com.yh.dbj.bean.response.LeagueAndTeamInfo
import com.yh.dbj.bean.response.ScoreBasketball
import com.yh.dbj.bean.response.StreamingInfo
import com.yh.dbj.bean.response.SupportInfoListBasketball
import com.yh.dbj.bean.response.SupportInfoListFootball
import com.yh.dbj.bean.response.ScoreFootball
import com.yh.dbj.bean.response.ScoreGroupFootball
import com.yh.dbj.bean.response.ViewModelResponse
import com.yh.dbj.bean.response.go.GoEventListResponse
import com.yh.dbj.constant.go.GoMatchGroup
import com.yh.dbj.constant.go.GoSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.remote.source.GoRemoteSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GoSportViewModel(
    application: Application,
    private val goRemoteSource: GoRemoteSource,
) : AndroidViewModel(application) {
    /**
     * Prefix for every fallback logo URL, and it is also handed to each GoEventImp built in
     * getEventsByPage.
     */
    private val baseUrl = "https://sports.example"

    inner class EventsWithStaticSizeCoroutine(
        private val sportType: SportType,
        private val matchGroup: MatchGroup,
        private val model: GoSportViewModel,
        private val ids: List<Long>
    ) {
        suspend operator fun invoke(): ViewModelResponse<List<Event>> {
            // An unmapped sport type or match group becomes -1, and the request is still sent with
            // that id.
            val sportTypeId = GoSportType.fromSportType(sportType)?.id ?: -1
            val matchGroupId = GoMatchGroup.fromMatchGroup(matchGroup)?.id ?: -1
            // The 0 and 100 are fixed arguments, so every call sends the same values apart from
            // the two ids and the id list.
            val res = model.goRemoteSource.getEventList(sportTypeId, matchGroupId, 0, ids, 100)

            // The status and the event list come from the same response object.
            val status = res.toSportViewModelResponse()

            // The lambda ignores its page argument and returns the response already fetched, so
            // this call makes no second remote request.
            val events = model.getEventsByPage(1) { res }
            return ViewModelResponse(status, events)
        }
    }

    /**
     * Calls callEvents with the page and wraps each listed item in a GoEventImp. If the response
     * data or its list is null, the result is an empty ArrayList.
     */
    private suspend fun getEventsByPage(
        page: Int,
        callEvents: suspend (Int) -> Resource<GoEventListResponse>
    ): ArrayList<Event> {
        val goEventList = callEvents(page).data?.list.orEmpty()
        return goEventList.mapTo(ArrayList()) {
            GoEventImp(it, baseUrl)
        }
    }

    /**
     * Fetches the forward-game resource through the model and passes it to the callback unchanged,
     * on whatever context invoke runs in.
     */
    inner class ForwardGameCoroutine(
        private val callback: (Resource<ForwardGame>) -> Unit,
        private val model: GoSportViewModel
    ) {
        suspend operator fun invoke() {
            val result = model.forwardGameResource()
            callback(result)
        }
    }

    suspend fun forwardGameResource(): Resource<ForwardGame> {
        return goRemoteSource.forwardGame()
    }

    // Home and away values of the score entry stored under the given key
    private fun getScoreByKey(event: GoEventImp, key: String): Pair<Int, Int> {
        // Both values are split on ":" and only the last segment is parsed, so "1:4" yields 4 and
        // "3" yields 3. Text that is not an integer becomes 0.
        if (event.channelInfo == null) return Pair(0, 0)
        return event.channelInfo.scoresMap[key].let {
            // This return leaves the whole function from inside let when the key is missing.
            it ?: return Pair(0, 0)
            Pair(
                it.h.split(":").lastOrNull()?.toIntOrNull() ?: 0,
                it.a.split(":").lastOrNull()?.toIntOrNull() ?: 0
            )
        }
    }

    /**
     * Reads only the "odds" entry. For each team, every key except deuce_count and deuce_bullet
     * gets the same parsed number, so an h of "1.5" puts 1.5 under four keys of teamA. Text that
     * fails to parse gives 0.0.
     */
    private fun getBasketballScore(event: GoEventImp): ScoreBasketball {
        if (event.channelInfo == null) return ScoreBasketball(emptyMap(), emptyMap())
        return event.channelInfo.scoresMap["odds"].let {
            it ?: return ScoreBasketball(emptyMap(), emptyMap())
            val teamA = mapOf(
                "deuce_handicap" to (it.h.parseNumberOrNull() ?: 0.0),
                "deuce_count" to 0.0,
                "deuce_bullet" to 0.0,
                "full_handicap" to (it.h.parseNumberOrNull() ?: 0.0),
                "full_count" to (it.h.parseNumberOrNull() ?: 0.0),
                "full_bullet" to (it.h.parseNumberOrNull() ?: 0.0),
            )
            val teamB = mapOf(
                "deuce_handicap" to (it.a.parseNumberOrNull() ?: 0.0),
                "deuce_count" to 0.0,
                "deuce_bullet" to 0.0,
                "full_handicap" to (it.a.parseNumberOrNull() ?: 0.0),
                "full_count" to (it.a.parseNumberOrNull() ?: 0.0),
                "full_bullet" to (it.a.parseNumberOrNull() ?: 0.0),
            )
            ScoreBasketball(teamA, teamB)
        }
    }

    /**
     * When a logoUrl is null, the URL is built from baseUrl, a path and the id. For example, lid 7
     * gives baseUrl + "/logo/league/7.png".
     */
    private fun getLeagueAndTeamInfo(event: GoEventImp): LeagueAndTeamInfo {
        val goEvent = event.goEvent
        return LeagueAndTeamInfo(
            event.awayTeamName,
            goEvent.binfo?.logoUrl ?: (baseUrl + "/logo/team/" + goEvent.bid + ".png"),
            event.homeTeamName,
            goEvent.ainfo?.logoUrl ?: (baseUrl + "/logo/team/" + goEvent.aid + ".png"),
            event.league.name,
            goEvent.linfo?.logoUrl ?: (baseUrl + "/logo/league/" + goEvent.lid + ".png"),
        )
    }

    /**
     * Returns null when the event has no channelInfo.
     */
    private fun getStreamingInfo(event: GoEventImp): StreamingInfo? {
        return event.channelInfo?.streamingInfo
    }

    /**
     * As a nested, non-inner class, it reaches the private helpers through model. It builds one
     * SupportInfoListFootball from all GoEventImp events and then emits exactly one
     * FootballGameResult. That result holds the original event list and a success resource with
     * code 200, even when no events qualified.
     */
    private class FootballGameInfoFlow(
        private val events: List<Event>,
        private val model: GoSportViewModel,
        private val baseUrl: String
    ) {
        suspend operator fun invoke(
            collector: FlowCollector<SportViewModel2.FootballGameResult>
        ) {
            var liveInfo = SupportInfoListFootball()

            events.forEach {

                // Events of other Event types are skipped. The labelled return only ends this
                // iteration.
                if (it !is GoEventImp) return@forEach
                val event = it

                val tempAAfterMarket = model.getScoreByKey(event, "corner")

                val tempAAfterAll = model.getScoreByKey(event, "1h")

                val tempYellowCard = model.getScoreByKey(event, "yc")

                // These resolve the same three URLs as getLeagueAndTeamInfo and pass them in the
                // same argument positions.
                val leagueLogoUrl = event.goEvent.linfo?.logoUrl ?: (baseUrl + "/logo/league/" + event.goEvent.lid + ".png")

                val awayTeamLogoUrl = event.goEvent.ainfo?.logoUrl ?: (baseUrl + "/logo/team/" + event.goEvent.aid + ".png")

                val homeTeamLogoUrl = event.goEvent.binfo?.logoUrl ?: (baseUrl + "/logo/team/" + event.goEvent.bid + ".png")

                // The first value of each "corner", "1h" and "yc" pair goes into the first
                // ScoreGroupFootball with ared and ascore. The second value goes into the second
                // group with bred and bscore. A null red-card or score field counts as 0.
                liveInfo.add(
                    SupportInfoListFootball.GameSupportInfo(
                        event.id.toString(),
                        event.id.toString(),
                        LeagueAndTeamInfo(
                            event.awayTeamName,
                            homeTeamLogoUrl,
                            event.homeTeamName,
                            awayTeamLogoUrl,
                            event.league.name,
                            leagueLogoUrl,
                        ),
                        model.getStreamingInfo(event),
                        0L,
                        0L,
                        ScoreFootball(
                            ScoreGroupFootball(
                                tempAAfterMarket.first,
                                event.goEvent.ared ?: 0,
                                event.goEvent.ascore ?: 0,
                                tempAAfterAll.first,
                                tempYellowCard.first,
                            ),
                            ScoreGroupFootball(
                                tempAAfterMarket.second,
                                event.goEvent.bred ?: 0,
                                event.goEvent.bscore ?: 0,
                                tempAAfterAll.second,
                                tempYellowCard.second,
                            )
                        ),
                    )
                )
            }
            // Emission happens only after the loop, so the collector receives the whole list at
            // once.
            collector.emit(
                SportViewModel2.FootballGameResult(
                    events,
                    Resource.success(liveInfo, 200)
                )
            )
        }
    }
    /**
     * Adapts a plain callback into a FlowCollector so that FootballGameInfoFlow can be invoked
     * with it. Each emitted value is forwarded unchanged.
     */
    private class FootballGameInfoCollector(
        private val callback: (SportViewModel2.FootballGameResult) -> Unit
    ) : FlowCollector<SportViewModel2.FootballGameResult> {
        override suspend fun emit(
            value: SportViewModel2.FootballGameResult
        ) {
            callback(value)
        }
    }

    /**
     * Builds the basketball list inside a cold flow. Apart from the id, logos, streaming info and
     * score, each entry gets the same fixed values.
     */
    private class BasketballGameInfoFlowCollector(
        private val events: List<Event>,
        private val model: GoSportViewModel,
        private val callback: (SportViewModel2.BasketballGameResult) -> Unit
    ) {
        suspend operator fun invoke() {
            // Nothing in this block runs until collect is called below.
            val flow = kotlinx.coroutines.flow.flow {
                val liveInfo = SupportInfoListBasketball()
                events.forEach {
                    if (it !is GoEventImp) return@forEach

                    liveInfo.add(
                        SupportInfoListBasketball.GameSupportInfo(
                            it.id.toString(),
                            model.getLeagueAndTeamInfo(it),
                            it.id.toString(),
                            model.getStreamingInfo(it),
                            0L,
                            0L,
                            1,
                            "",
                            model.getBasketballScore(it)
                        )
                    )
                }
                emit(
                    SportViewModel2.BasketballGameResult(
                        events,
                        Resource.success(liveInfo, 200)
                    )
                )
            }.flowOn(Dispatchers.IO)

            flow.collect { callback(it) }
        }
    }
    /**
     * Returns the remote favorite-list resource unchanged, with no conversion to GoEventImp.
     */
    private class FavoriteListFetcher(private val model: GoSportViewModel) {
        suspend operator fun invoke(): Resource<GoEventListResponse> {
            return model.goRemoteSource.getFavoriteList()
        }
    }

    private class FavoriteEventsSetter(private val liveData: MediatorLiveData<FavoriteEventsData>) {
        operator fun invoke(data: FavoriteEventsData) {
            // Setting value directly requires the main thread, because LiveData.setValue rejects
            // calls from other threads.
            liveData.value = data
        }
    }

    /**
     * Returns null for text that is not a valid Double, so "1.5" gives 1.5 and "abc" gives null.
     */
    private fun String.parseNumberOrNull(): Double? {
        return this.toDoubleOrNull()
    }
}
