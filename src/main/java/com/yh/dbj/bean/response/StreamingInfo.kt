package com.yh.dbj.bean.response

/** 直播信息 of a match: its stream type (LiveStreamingType id), address and whether it is live. */
data class StreamingInfo(
    val gameLiveType: Int = 0,
    val gameLiveUrl: String = "",
    val liveStreaming: Boolean = false
) : java.io.Serializable
