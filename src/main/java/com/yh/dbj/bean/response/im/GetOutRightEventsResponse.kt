/*
 * Response carrying a Delta value and a list of ImEvent, plus BaseResponse status fields.
 */
package com.yh.dbj.bean.response.im

data class GetOutRightEventsResponse(
    val Delta: Double,
    val Events: List<ImEvent>,
    override val ServerTime: String,
    override val StatusCode: Int,
    override val StatusDesc: String
): BaseResponse
