/*
 * Carries a Delta number and a list of incremental event changes, plus the server time and status
 * fields that BaseResponse requires.
 */
package com.yh.dbj.bean.response.im

import com.yh.dbj.constant.im.DeltaAction

data class DeltaEventInfoResponse(
    val Delta: Double,
    val DeltaChanges: List<DeltaChange>,
    override val ServerTime: String,
    override val StatusCode: Int,
    override val StatusDesc: String
) : BaseResponse {
    /**
     * One change: an action on an event, with its value held as text.
     */
    data class DeltaChange(
        val Action: DeltaAction,
        val EventId: Long,
        val EventTypeId: Int,
        val SportId: Int,
        val Value: String
    )
}
