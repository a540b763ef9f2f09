/*
 * Polls every 12 seconds for the events that share the given event's sport type and match group,
 * and publishes them through events. For rolling-ball football and basketball, each round also
 * requests game info, and the list is posted only when that request succeeds; the result is then
 * fed into SportCountStore. sportViewModel must be assigned before getRelatedEventList is called.
 * pollJob holds the loop and job holds the current game-info request; each is cancelled before
 * being replaced and again in onCleared.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.OtherEventImp
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import app.core.Resource
import app.core.SportCountStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.repository.SportViewModel2

/**
 * 关联赛事
 */
class RelatedEventViewModel : ViewModel() {

    lateinit var sportViewModel: SportViewModel2

    val events = MutableLiveData<List<Event>>()

    /**
     * Latest game-info request; cancelled before each new round so only one is outstanding.
     */
    private var job: Job? = null

    /** Running poll loop started by getRelatedEventList. */
    private var pollJob: Job? = null

    /**
     * Updates the store with the whole basketball list first, then once per game, matching each
     * game to an event by gameInfoId parsed as Long; a game with no matching event gets a fresh
     * OtherEventImp.
     */
    private fun applyBasketballSupport(
        result: SportViewModel2.BasketballGameResult,
        platform: SportPlatform
    ) {
        val resource = result.resource
        val eventList = result.events
        // A resource without data leaves the store untouched.
        resource.data?.let { basketballList ->
            SportCountStore.updateBasketballList(platform, eventList, basketballList)
            basketballList.forEach { basketball ->
                // Events not in the list are handled with a placeholder event
                val curEvent = eventList.firstOrNull {
                    it.id == basketball.gameInfoId.toLongOrNull()
                } ?: OtherEventImp()
                SportCountStore.updateBasketballEvent(curEvent, platform, basketballList)
            }
        }
    }

    /**
     * Same flow as applyBasketballSupport, for football results.
     */
    private fun applyFootballSupport(
        result: SportViewModel2.FootballGameResult,
        platform: SportPlatform
    ) {
        val resource = result.resource
        val eventList = result.events
        resource.data?.let { footballList ->
            SportCountStore.updateFootballList(platform, eventList, footballList)
            footballList.forEach { football ->
                // Events not in the list are handled with a placeholder event
                val curEvent = eventList.firstOrNull {
                    it.id == football.gameInfoId.toLongOrNull()
                } ?: OtherEventImp()
                SportCountStore.updateFootballEvent(curEvent, platform, footballList)
            }
        }
    }

    /**
     * @desc 获取相关赛事
     */
    fun getRelatedEventList(event: Event) {
        // Calling again for another event stops the old loop instead of running two.
        pollJob?.cancel()
        // The loop runs in its own scope rather than viewModelScope, so onCleared must cancel
        // pollJob explicitly.
        pollJob = CoroutineScope(Dispatchers.Default).launch {
            if (!isActive) return@launch
            // The first fetch waits 12 seconds, so nothing is posted before then.
            delay(12000)
            var response = sportViewModel.getEventsWithStaticSize(
                event.sportType,
                event.matchGroup,
                null
            )
            // Runs until cancelled; the isActive check and the cancellable delay end it.
            while (true) {
                // A failed fetch posts nothing, so observers keep the last list until a later
                // round succeeds.
                if (response.status == Resource.ResourceStatus.SUCCESS) {
                    val eventList = response.t as List<Event>
                    val gameInfoIds = eventList.map { it.id.toString() }
                    job?.cancel()
                    // Soccer rolling ball goes to the football branch, basketball in ROLLING_BALL
                    // to the basketball branch, and every other event is posted directly.
                    if (event.isSoccerRollingBall) {
                        // 获取赛况
                        job = sportViewModel.getGameInfoListFootball(
                            gameInfoIds,
                            sportViewModel.sportPlatform.namiSourceNumber,
                            eventList
                        ) {
                            val resource = it.resource
                            val source = resource.status
                            if (source == Resource.ResourceStatus.SUCCESS) {
                                // Posting only on game-info success means a failed request skips
                                // this round's update; postValue is used because this runs off the
                                // main thread.
                                events.postValue(eventList)
                                applyFootballSupport(it, sportViewModel.sportPlatform)
                            }
                        }
                    } else if (event.sportType == SportType.BASKETBALL &&
                        event.matchGroup == MatchGroup.ROLLING_BALL
                    ) {
                        // 获取赛况
                        job = sportViewModel.getGameInfoListBasketball(
                            gameInfoIds,
                            sportViewModel.sportPlatform.namiSourceNumber,
                            eventList
                        ) {
                            val resource = it.resource
                            val source = resource.status
                            if (source == Resource.ResourceStatus.SUCCESS) {
                                events.postValue(eventList)
                                applyBasketballSupport(it, sportViewModel.sportPlatform)
                            }
                        }
                    } else {
                        events.postValue(eventList)
                    }
                }
                if (!isActive) return@launch
                delay(12000)
                response = sportViewModel.getEventsWithStaticSize(
                    event.sportType,
                    event.matchGroup,
                    null
                )
            }
        }
    }

    /**
     * Cancels both the poll loop and any pending game-info request.
     */
    override fun onCleared() {
        pollJob?.cancel()
        job?.cancel()
        super.onCleared()
    }
}
