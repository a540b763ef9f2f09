/*
 * Pairs a sport list and an untyped TempDelta with BaseResponse's status fields.
 */
package com.yh.dbj.bean.response.im

data class EventInfoResponse(
    val Sports: List<Sport>,
    val TempDelta: Any,
    override val ServerTime: String,
    override val StatusCode: Int,
    override val StatusDesc: String
) : BaseResponse
