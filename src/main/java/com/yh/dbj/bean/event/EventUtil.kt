package com.yh.dbj.bean.event

import com.yh.dbj.bean.request.ob.OBEvent
import com.yh.dbj.bean.response.go.GoEvent
import com.yh.dbj.bean.response.fb.FbEvent
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.bean.sport.Event as SportEvent

/**
 * Turns a platform's match into an [Event] of the given sport and group (a live match is kept as
 * rolling ball).
 */
object EventUtil {

    fun translateEvent(sportType: SportType, matchGroup: MatchGroup, fbEvent: FbEvent): Event =
        SportEventImp(SportEvent.translateFromFb(sportType, matchGroup, fbEvent))

    /** PANDA's matches come in OB's form (PANDA is the OB platform). */
    fun translateEvent(sportType: SportType, matchGroup: MatchGroup, pandaEvent: OBEvent): Event =
        SportEventImp(SportEvent.translateFromOb(sportType, matchGroup, pandaEvent))

    /** A GO match (an outright from GO's champion list keeps the group it is asked for). */
    fun translateEvent(sportType: SportType, matchGroup: MatchGroup, goEvent: GoEvent): Event =
        GoEventImp(goEvent, "").also {
            it.sportType = sportType
            if (!it.isKickOff) it.matchGroup = matchGroup
        }
}
