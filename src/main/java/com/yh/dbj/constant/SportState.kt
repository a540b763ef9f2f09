package com.yh.dbj.constant

/**
 * Whether a sport platform takes bets now or is under maintenance.
 */
enum class SportState {
    IN_SERVICE,
    MAINTENANCE,
}
