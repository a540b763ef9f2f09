/*
 * Lists the groups under which matches are listed, each paired with a string resource for its
 * display name.
 */
package com.yh.dbj.constant.sport

import com.yh.dbj.AppLifecycleManager
import java.io.Serializable
import app.res.ResourceIds2

enum class MatchGroup(private val matchGroupNameRes: Int) : Serializable{
    ANCHOR(ResourceIds2.anchor),
    EARLY(ResourceIds2.matchGroupEarly),
    TODAY(ResourceIds2.matchGroupToday),
    ROLLING_BALL(ResourceIds2.matchGroupRollingBall),
    FAVORITE(ResourceIds2.matchGroupFavorite),
    CHAMPION(ResourceIds2.matchGroupChampion);

    /**
     * Resolved on each read rather than stored, so serialized copies carry only the constant and
     * never hold stale text.
     */
    val matchGroupName: String get() {
        return AppLifecycleManager.getApplicationRef().getString(matchGroupNameRes)
    }

}
