package com.yh.dbj.constant

/**
 * The part of a match an event is in, as the lists and the analysis pages need it: whether it has
 * started, which half is running, half time, or over. Set-based sports (tennis, volleyball, table
 * tennis, badminton) use NULL, since they have no halves; DEFAULT is a running match whose half
 * is not known.
 */
enum class MatchPeriod {
    DEFAULT,
    NOT_STARTED,
    FIRST_HALF,
    HALF_TIME,
    SECOND_HALF,
    END_GAME,
    NULL
}
