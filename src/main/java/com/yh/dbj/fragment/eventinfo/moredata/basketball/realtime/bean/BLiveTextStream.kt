package com.yh.dbj.fragment.eventinfo.moredata.basketball.realtime.bean

/**
 * Basketball text commentary of one match (GetBasketballGameLiveDataStream): its lines, newest
 * last.
 */
data class BLiveTextStream(
    val gameInfoId: String? = null,
    val liveTexts: List<LiveText>? = null
) {
    /** One commentary line: when it happened (period and clock), the score then, and the text. */
    data class LiveText(
        val period: Int = 0,
        val time: String? = null,
        val homeScore: Int = 0,
        val awayScore: Int = 0,
        val content: String? = null
    )
}
