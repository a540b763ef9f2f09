/*
 * Holds one event and the view model; fetch suspends on pandaRemoteSource.getMatchOddsInfo,
 * passing "0" and the event id.
 */
package com.yh.dbj.sport.viewmodel

import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.response.ob.GetMatchOddsInfoResponse
import app.core.Resource

/**
 * Suspend block used by getMatchDetailEvent.
 * Calls pandaRemoteSource.getMatchOddsInfo("0", event.id).
 */
internal class MatchOddsFetcher(
    private val model: SportEventInfoViewModel,
    private val event: Event,
) {

    /**
     * Returns that Resource unchanged to the caller.
     */
    suspend fun fetch(): Resource<List<GetMatchOddsInfoResponse>> {
        return model.pandaRemoteSource.getMatchOddsInfo("0", event.id)
    }
}
