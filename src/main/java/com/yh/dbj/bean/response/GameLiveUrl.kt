package com.yh.dbj.bean.response

/**
 * 直播地址 of a match (chat API GameLiveUrl): the stream addresses by type (urls), the pages
 * around it (promotion, sportsbook, watermark, team logos) and the score when it was asked.
 */
data class GameLiveUrl(
    val promoUrl: String = "",
    val sportsType: String = "",
    val matchType: String = "",
    val waterMarkUrl: String = "",
    val sportsbookUrl: String = "",
    val pullUrl: String = "",
    val union: String = "",
    val teamHomeUrl: String = "",
    val teamAwayUrl: String = "",
    val homeScore: Int = 0,
    val awayScore: Int = 0,
    val urls: List<Url> = emptyList(),
    val second: Int = 0
) {
    /** One stream: its type (LiveStreamingType), address and delay in seconds. */
    data class Url(
        val type: Int = 0,
        val url: String = "",
        val second: Int? = null
    )
}
