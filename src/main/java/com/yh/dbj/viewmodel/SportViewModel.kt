/*
 * Extension functions on SportViewModel that keep sport data fresh in the background. The polling
 * loops wait an initial delay, then repeat their request every intervalSecond seconds until the
 * coroutine is cancelled. eventsJob fetches one sport tab's events from a remembered page index,
 * stores them in SportCountStore, then passes the paging info on to loadMatches. matchListPolling
 * keeps at most one job of its own in cachedChampionJob, cancelling the previous round's job
 * before starting the next.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.sport.viewmodel.GlobalViewModel
import com.yh.dbj.sport.viewmodel.SportViewModel
import com.yh.dbj.sport.viewmodel.getNamiSourceNumber
import com.yh.dbj.sport.viewmodel.getPlatformID
import app.core.ScaleConfig
import app.core.Resource
import app.core.SportCountStore
import com.yh.dbj.bean.request.GetHiddenGameRequest
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.belvinor.leaguefilter.bean.LeagueLogo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext

/**
 * Runs until the surrounding coroutine is cancelled; a cancelled delay throws and ends the loop.
 */
private suspend fun SportViewModel.sportCountPolling(delayLong: Long, intervalSecond: Int, currentSportType: SportType) {
    delay(delayLong)
    while (coroutineContext.isActive) {
        requestSportCount(currentSportType)
        // The Long multiplier widens before multiplying, so 5 seconds becomes 5000 ms without Int
        // overflow.
        delay(intervalSecond * 1000L)
    }
}

private fun SportViewModel.onChampionLeagueLogos(
    sportPlatform: SportPlatform,
    logoPairs: List<LeagueLogo>
) {
    // Logos are cached per platform before being posted; postValue lets this run off the main
    // thread.
    SportCountStore.saveLeagueLogos(sportPlatform, logoPairs)
    leagueLogoLiveData.postValue(logoPairs)
}

private suspend fun SportViewModel.eventsJob(
    sequence: String,
    sportType: SportType,
    matchGroup: MatchGroup,
    abbreviations: ArrayList<Long>,
    maxPageIndexBySportTab: HashMap<SportType, HashMap<String, Int>>,
    apiOrderType: SortType,
    dateRangeStart: Long?,
    dateRangeEnd: Long?,
    sportPlatform: SportPlatform
) {
    // Skips all fetching if the job was already cancelled.
    if (!coroutineContext.isActive) return
    // An empty sequence falls back to the match group's name as the tab key.
    val pageTabKey = sequence.ifEmpty {
        matchGroup.name
    }
    // Uses the API's start page when no index was recorded for this sport and key.
    val initPageIndexRange = maxPageIndexBySportTab[sportType]?.get(pageTabKey)
        ?: sportViewModel.getApiPageStartIndex()

    val eventsInTypeByAllPage = sportViewModel.getEventsInTypeByAllPage(
        type = sportType,
        matchGroup = matchGroup,
        abbreviations = abbreviations,
        apiPageStartIndex = initPageIndexRange,
        apiOrderType = apiOrderType,
        startTime = dateRangeStart,
        endTime = dateRangeEnd,
    )
    SportCountStore.saveEvents(
        sportType = sportType,
        events = eventsInTypeByAllPage.matches
    )
    // The same match list is stored again, keyed by platform, group and sequence.
    SportCountStore.saveChampionEvents(
        platform = sportPlatform,
        sportType = sportType,
        group = matchGroup,
        events = eventsInTypeByAllPage.matches,
        sequence = sequence
    )

    loadMatches(
        sportPlatform = sportPlatform,
        type = sportType,
        apiOrderType = apiOrderType,
        matchGroup = matchGroup,
        sequence = sequence,
        nextPage = eventsInTypeByAllPage.pagingInfo
    )

}

private suspend fun SportViewModel.hiddenGamePolling(delayTime: Long, intervalSecond: Int, sportPlatform: SportPlatform) {
    delay(delayTime)
    while (coroutineContext.isActive) {
        // Each fetch runs in a new scope on Dispatchers.Default, outside this coroutine, so the
        // timer doesn't wait for it and cancelling the loop doesn't stop a fetch already running.
        CoroutineScope(Dispatchers.Default).launch {
            hiddenGameFetch(sportPlatform)
        }
        delay(intervalSecond * 1000L)
    }
}

private suspend fun SportViewModel.hiddenGameFetch(sportPlatform: SportPlatform) {
    val getHiddenGameResource =
        gamesViewModel.getHiddenGame(GetHiddenGameRequest(sportPlatform.getPlatformID(), sportPlatform.getNamiSourceNumber()))
    // Favourite ids change only on SUCCESS with non-null data; anything else waits for the next
    // round.
    if (getHiddenGameResource.status == Resource.ResourceStatus.SUCCESS) {
        val data = getHiddenGameResource.data
        if (data != null) {
            setFavoriteIds(data)
        }
    }
}

private suspend fun SportViewModel.matchListPolling(
    delayTime: Long,
    intervalSecond: Int,
    matchGroup: MatchGroup,
    sportPlatform: SportPlatform,
    abbreviations: ArrayList<Long>,
    maxPageIndexBySportTab: HashMap<SportType, HashMap<String, Int>>,
    sportType: SportType,
    apiOrderType: SortType,
    sequence: String,
    dateRangeStart: Long?,
    dateRangeEnd: Long?
) {
    delay(delayTime)
    while (coroutineContext.isActive) {
        // Replace the previous round's job with the newly started one.
        cachedChampionJob?.cancel()

        // The ANCHOR group polls the anchor stream instead of calling matchJob.
        cachedChampionJob = if (matchGroup == MatchGroup.ANCHOR) {
            gamesViewModel.startAnchorStreamPolling()
        } else {
            matchJob(
                sportPlatform, matchGroup, abbreviations, maxPageIndexBySportTab,
                sportType, apiOrderType, sequence, dateRangeStart, dateRangeEnd
            )
        }
        delay(intervalSecond * 1000L)
    }
}
