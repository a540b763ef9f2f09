package com.yh.dbj.constant

/**
 * 页面类别: the page type (pt) of the odds list request.
 */
enum class MatchType(val pt_code: Int) {
    TODAY(1),
    EARLY(2),
    ROLLING_BALL(3),
    CHAMPION(4),
}
