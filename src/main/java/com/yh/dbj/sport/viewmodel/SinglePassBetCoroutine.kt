/*
 * Places a GO bet for the given odds entries. It builds one preload item per GO odds selection,
 * all staked at the largest bet setting's value, and sends them with saveBet. A successful answer
 * becomes one pending order, which is confirming for a rolling-ball event and confirmed otherwise.
 * A failed answer gives no orders and takes its message from getSaveBetMessage.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource
import app.core.Resource.ResourceStatus
import com.yh.dbj.bean.request.go.BetPreloadRequest
import com.yh.dbj.bean.response.go.BetPreloadResponse
import com.yh.dbj.bean.response.go.GoEvent
import com.yh.dbj.bean.response.go.GoOdds
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.constant.go.GoMatchGroup
import com.yh.dbj.constant.go.GoOddType
import com.yh.dbj.constant.sport.BetStatus
import com.yh.dbj.constant.sport.BetWay

internal suspend fun singlePass(betSettings: List<BetInfo.BetSetting>, eventOdds: List<EventOddsInfo>, model: GoSportViewModel): Resource<List<BetPendingOrder>?> {
    var orders: List<BetPendingOrder>? = null
    var id = ""
    // betSettings must not be empty, because maxBy throws on an empty list.
    val best = betSettings.maxBy { it.betValue }
    val items = ArrayList<BetPreloadRequest.Item>()
    var oddType: GoOddType? = null
    eventOdds.forEach {
        // The odds type of the last entry wins; with no entries, EU is sent.
        oddType = GoOddType.fromOddType(it.selection.oddsType)
        (it.selection.originalSelection as? GoOdds)?.run {
            // A missing id is sent as empty, a missing or non-numeric score as 0, and missing odds
            // as 0.0.
            items.add(BetPreloadRequest.Item(this.id ?: "", best.betValue, it.event.homeTeamScore?.toIntOrNull() ?: 0, it.event.awayTeamScore?.toIntOrNull() ?: 0, odds ?: 0.0, hcp))
        }
    }
    val response = model.getGoRemoteSource().saveBet(best.betValue, oddType?.id ?: GoOddType.EU.id, items, best.originalBetting as? BetPreloadResponse.ParTypes)
    if (response.status == ResourceStatus.SUCCESS) {
        // Only a single-item bet reads its id from the answer; with two or more items the order id
        // stays empty.
        if (items.size == 1) {
            id = response.data?.ids?.getOrNull(0)?.toString() ?: ""
        }
        // The first entry's event decides the in-play status and the match name, and its original
        // event must be a GoEvent.
        val isRolling = ((eventOdds[0].event.originalEvent as GoEvent).mt == GoMatchGroup.ROLLING_BALL.id)
        val betStatus = if (isRolling) BetStatus.CONFIRMING else BetStatus.CONFIRMED
        orders = listOf(BetPendingOrder(id, betStatus, model.getPlaceBetMatchName(eventOdds[0].event), BetWay.SINGLE, isRolling))
    }
    val message: String? = if (response.status == ResourceStatus.SUCCESS) response.message else model.getSaveBetMessage(response)
    return Resource(status = response.status, code = response.code, data = orders, message = message)
}

/**
 * The text shown for a GO bet the platform refused: GO's own message, or for an answer without one
 * the generic bet failure text.
 */
internal fun GoSportViewModel.getSaveBetMessage(response: Resource<*>): String? =
    response.message?.takeIf { it.isNotEmpty() }
        ?: com.yh.dbj.AppLifecycleManager.context.getString(com.yh.dbj.R.string.pending_order_failed)
