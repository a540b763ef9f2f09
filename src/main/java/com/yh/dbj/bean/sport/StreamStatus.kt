package com.yh.dbj.bean.sport

/**
 * Whether a live host is streaming now (the stream list's streamStatus).
 */
enum class StreamStatus(val status: Int) {
    Offline(0),
    Live(1),
}
