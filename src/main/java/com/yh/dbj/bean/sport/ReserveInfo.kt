package com.yh.dbj.bean.sport

/**
 * The stake bounds of a reserve (book-ahead) bet: the platform's minimum stake and its maximum,
 * which getRealReserveLimitValue turns from a win limit into a stake limit for the chosen odds.
 * Either bound is null while the platform has not sent it.
 */
data class ReserveInfo(
    val minValue: Long?,
    val maxValue: Long?
)
