/*
 * Request body naming an activity and config, with an optional nested code payload.
 */
package com.yh.dbj.bean.request

data class ConvertActionRequest(
    val activityId: Int,
    val configId: Int,
    val `data`: Data?
) {
    data class Data(
        val Code: String
    )
}
