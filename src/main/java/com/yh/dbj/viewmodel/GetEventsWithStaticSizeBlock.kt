/*
 * Fetches a sport's events for a match group and publishes them, with their status, to
 * _eventsWithStaticSizeLiveData. The sport and match group are mapped to numeric ids, falling back
 * to -1 when no mapping exists. The rolling-ball group uses only the rolling-ball list, while
 * every other group uses the non-rolling list, and the TODAY group puts rolling-ball events ahead
 * of it.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.response.ViewModelResponse
import com.yh.dbj.bean.sport.Event
import com.yh.dbj.constant.ob.ObMatchGroup
import com.yh.dbj.constant.ob.ObSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType

private suspend fun ObSportViewModel.getEventsWithStaticSizeBlock(
    sportType: SportType,
    matchGroup: MatchGroup
) {
    val sportId = ObSportType.fromSportType(sportType)?.id ?: -1
    val ballStatusId = ObMatchGroup.fromMatchGroup(matchGroup)?.id ?: -1
    var events = emptyList<Event>()
    val resourceStatus = if (ballStatusId == ObMatchGroup.ROLLING_BALL.id) {
        val (rollingBallResourceStatus, rollingBallEvents) = getRollingBallEventList(
            sportId,
            ballStatusId,
            sportType,
            matchGroup
        )
        // A null status returns without publishing, so the LiveData keeps its previous value.
        if (rollingBallResourceStatus == null) return
        events = rollingBallEvents
        rollingBallResourceStatus
    } else {
        // 特殊逻辑 今日赛事的滚球比赛
        if (ballStatusId == ObMatchGroup.TODAY.id) {
            val (rollingBallResourceStatus, rollingBallEvents) = getRollingBallEventList(
                sportId,
                ballStatusId,
                sportType,
                matchGroup
            )
            if (rollingBallResourceStatus == null) return
            events = rollingBallEvents
        }
        val (resourceStatus, notRollingBallEvents) = getNotRollingBallEventList(
            sportId,
            ballStatusId,
            sportType,
            matchGroup
        )
        // Rolling-ball events, when present, come first, and the status returned is the one from
        // the non-rolling request.
        events = if (events.isNullOrEmpty()) {
            notRollingBallEvents
        } else {
            events + notRollingBallEvents
        }
        resourceStatus
    }

    _eventsWithStaticSizeLiveData.value = ViewModelResponse(resourceStatus, events)
}
