/*
 * Describes one live stream source; it is Serializable so it can travel inside ImEvent.
 */
package com.yh.dbj.bean.response.im

import java.io.Serializable

data class LiveStreamingUrl(
    val Priority: Int,
    val Referrer: String,
    val Type: Int,
    val Url: String
):Serializable
