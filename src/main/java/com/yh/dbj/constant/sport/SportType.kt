/*
 * Lists the sports offered, each with a name resource and a numeric sportId. The ids do not follow
 * declaration order: ALL is 0, ANCHOR is 99 and OTHER is -1.
 */
package com.yh.dbj.constant.sport

import android.content.Context
import java.io.Serializable
import app.res.ResourceIds2

enum class SportType(val sportNameResId: Int, val sportId: Int) : Serializable {
    ALL(ResourceIds2.sportAll, 0),
    SOCCER(ResourceIds2.sportSoccer, 1),
    BASKETBALL(ResourceIds2.sportBasketball, 2),
    /**
     * Shares its name resource with MatchGroup.ANCHOR.
     */
    ANCHOR(ResourceIds2.anchor, 99),
    TENNIS(ResourceIds2.sportTennis, 3),
    PING_PONG(ResourceIds2.sportPingPong, 20),
    VOLLEYBALL(ResourceIds2.sportVolleyball, 13),
    BADMINTON(ResourceIds2.sportBadminton, 9),
    OTHER(ResourceIds2.sportOther, -1);

    /**
     * Unlike the other enums here, this takes a Context from the caller instead of using the
     * application reference.
     */
    fun getSportName(context: Context): String {
        return context.getString(sportNameResId)
    }

}
