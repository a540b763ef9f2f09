package com.yh.dbj.constant

/**
 * A platform's match-period code as the app shows it. idList holds the platform's period ids that
 * map to this period, descRes its title (0 for none), matchPeriod the common period, and
 * isHideLiveView whether the live view is hidden in it.
 */
interface SportPeriodType : java.io.Serializable {
    val idList: List<Int>
    val descRes: Int
    val matchPeriod: MatchPeriod
    val isHideLiveView: Boolean
}
