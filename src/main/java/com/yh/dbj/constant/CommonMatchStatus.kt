package com.yh.dbj.constant

/**
 * Match status codes of the match data (the nami status of the match results) the app tests for.
 */
enum class CommonMatchStatus(val id: Int) {
    /** 足球 完场 */
    FOOT_BALL_MATCH_END(8),
    /** 篮球 完场 */
    BASKET_BALL_MATCH_END(10),
}
