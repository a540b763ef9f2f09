package com.yh.dbj.bean.ui_bean

/**
 * The sections of the anchor (live host) list: [status] is the matchType the stream list carries,
 * [text] names the section (and prefixes its league rows' ids).
 */
enum class MatchType(val status: Int, val text: String) {
    /** 未开始 */
    NotStarted(1, "未开始"),
    /** 进行中 */
    Processing(2, "进行中"),
    /** 已结束 */
    Finish(3, "已结束"),
}
