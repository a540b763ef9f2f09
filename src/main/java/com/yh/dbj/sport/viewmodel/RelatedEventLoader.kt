package com.yh.dbj.sport.viewmodel

import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.sport.MatchGroup
import app.core.Resource
import app.res.StringIds

/**
 * Suspend block used by getRelatedEventList.
 * Loads related events for the given event, choosing the source by its match group.
 */
internal class RelatedEventLoader(
    private val event: Event,
    private val model: SportEventInfoViewModel,
) {

    suspend fun load() {
        // Events that are not in play are fetched by their league id
        if (event.matchGroup != MatchGroup.ROLLING_BALL) {
            model.sportViewModel.getEventsByFilterLeagueId(
                model.sportViewModel.sportPlatform,
                event.sportType,
                event.matchGroup,
                longArrayOf(event.league.id),
                RelatedEventsCallback(model)
            )
            // This path never toggles loadingLiveData; results arrive later through the callback.
            return
        }

        model.loadingLiveData.postValue(true)

        // In-play events ignore the league and load the whole match group without a filter.
        val res = model.sportViewModel.getEventsWithStaticSize(
            event.sportType,
            event.matchGroup,
            null
        )

        if (res.status == Resource.ResourceStatus.SUCCESS) {
            model.applyRelatedEvents(res.t)
        } else {
            model.errorLiveData.postValue(StringIds.requestFailed)
        }

        // Cleared after both success and failure, matching the true posted above.
        model.loadingLiveData.postValue(false)
    }
}
