/*
 * Loads the event list for a sport and match group, choosing the source by the mapped group id. A
 * rolling-ball group queries only the rolling-ball list. A today group puts rolling-ball events
 * ahead of the non-rolling list. Any other group returns the non-rolling list alone. Outside the
 * rolling-ball branch, the status comes only from the non-rolling call.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.sport.viewmodel.PandaSportViewModel
import app.core.Resource.ResourceStatus
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.response.ViewModelResponse
import com.yh.dbj.constant.ob.ObMatchGroup as PandaMatchGroup
import com.yh.dbj.constant.panda.PandaSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType

suspend fun eventsWithStaticSize(
    sportType: SportType,
    matchGroup: MatchGroup,
    model: PandaSportViewModel
): ViewModelResponse<List<Event>> {
    // An unmapped sport or group falls back to -1, and that value is still passed to the loaders.
    val typeId = PandaSportType.fromSportType(sportType)?.id ?: -1
    val mgId = PandaMatchGroup.fromMatchGroup(matchGroup)?.id ?: -1
    if (mgId == PandaMatchGroup.ROLLING_BALL.id) {
        val resp =
            model.getRollingBallEventList(
                pandaSportId = typeId,
                pandaMatchGroupId = mgId,
                sportType = sportType,
                matchGroup = matchGroup
            )
        return ViewModelResponse(
            resp.first ?: ResourceStatus.ERROR,
            resp.second.filter { matchGroup == MatchGroup.ROLLING_BALL }
        )
    } else {
        val todayRollingList = if (mgId == PandaMatchGroup.TODAY.id) {
            model.getRollingBallEventList(
                pandaSportId = typeId,
                pandaMatchGroupId = mgId,
                sportType = sportType,
                matchGroup = matchGroup
            ).second
        } else {
            emptyList()
        }
        val resp =
            model.getNotRollingBallEventList(
                pandaSportId = typeId,
                pandaMatchGroupId = mgId,
                sportType = sportType,
                matchGroup = matchGroup
            )
        return ViewModelResponse(
            resp.first,
            if (todayRollingList.isEmpty()) {
                resp.second
            } else {
                todayRollingList + resp.second
            }
        )
    }
}
