package com.yh.dbj.constant.im

/**
 * Kinds of live coverage of a match: [id] is the gameLiveType the streaming info carries, [type]
 * the label passed to the player and the floating window, [order] the place in the stream picker.
 */
enum class LiveStreamingType(val id: Int, val type: String, val order: Int) {
    /** 主播直播 */
    LIVE_HOST_VIDEO(3, "liveHost", 0),
    /** 视频直播 */
    VIDEO(1, "video", 1),
    /** 动画直播 */
    IFRAME(2, "iframe", 2),
    /** 数据分析 */
    DATA_ANALYZE(4, "dataAnalyze", 3),
    /** 无直播 */
    EMPTY(0, "", 4),
    ;

    companion object {
        private val typeMap = values().associateBy(LiveStreamingType::type)
        fun fromType(type: String) = typeMap[type]
        private val idMap = values().associateBy(LiveStreamingType::id)
        fun fromId(id: Int) = idMap[id]
    }
}
