/*
 * Request carrying a single channel ID as a string.
 */
package com.yh.dbj.bean.request

data class GetUnpaidRequest(
    val channelId: String
)
