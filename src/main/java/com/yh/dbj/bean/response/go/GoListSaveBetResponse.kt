package com.yh.dbj.bean.response.go

import com.yh.dbj.constant.sport.BetStatus

/** GO api/bet/listSave: the parlay orders placed and the state of the whole ticket. */
data class GoListSaveBetResponse(
    val ids: List<Long>? = null,
    val allBetTicketResult: TicketResult? = null
) {
    data class TicketResult(
        val betStatus: BetStatus? = null,
        val message: String? = null
    )
}
