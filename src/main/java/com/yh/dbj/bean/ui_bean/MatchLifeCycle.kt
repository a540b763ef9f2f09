package com.yh.dbj.bean.ui_bean

import com.yh.dbj.constant.sport.MatchGroup

/**
 * Where a streamed match stands (the stream list's matchLifeCycle) and the event-list group its
 * detail page opens in.
 */
enum class MatchLifeCycle(val status: Int, val matchGroup: MatchGroup) {
    NOT_STARTED(1, MatchGroup.TODAY),
    LIVE(2, MatchGroup.ROLLING_BALL),
    FINISHED(3, MatchGroup.TODAY),
    ;

    companion object {
        /** Unknown codes count as not started. */
        fun getMatchLifeCycleByStatus(status: Int?): MatchLifeCycle =
            values().firstOrNull { it.status == status } ?: NOT_STARTED
    }
}
