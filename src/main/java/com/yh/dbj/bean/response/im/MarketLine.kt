/*
 * Serializable snapshot of one market line, with its bet type, period, lock and status values, and
 * its wager selections.
 */
package com.yh.dbj.bean.response.im

import java.io.Serializable

data class MarketLine(
    val BetTypeId: Int,
    val BetTypeName: String,//球种名稱
    val IsLocked: Boolean,
    val MarketLineLevel: Int,
    val MarketlineId: Int,
    val MarketlineStatusId: Int,
    val PeriodId: Int,
    val PeriodName: String,
    val WagerSelections: List<WagerSelection>
): Serializable
