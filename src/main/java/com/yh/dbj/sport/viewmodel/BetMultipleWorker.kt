/*
 * Places a combo bet for the chosen selections and turns the reply into pending orders. Selections
 * backed by GoOdds become request items, and every bet setting with a non-zero stake becomes one
 * BetPreloadRequest sharing that same item list. All requests go to listSave in one call, and a
 * successful reply gives one BetPendingOrder, switched to a confirming order when any leg is on a
 * rolling-ball event.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource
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

internal suspend fun BetMultipleWorker(
    eventOddsInfoList: List<EventOddsInfo>,
    betSettingList: List<BetInfo.BetSetting>,
    model: GoSportViewModel,
): Resource<List<BetPendingOrder>> {
    val goOddsList = ArrayList<BetPreloadRequest.Item>()
    val goListSaveBetRequest = ArrayList<BetPreloadRequest>()
    // Overwritten for each selection, so every request carries the last selection's odds type;
    // with no selections it stays null and EU is sent.
    var goOddType: GoOddType? = null
    for (info in eventOddsInfoList) {
        goOddType = GoOddType.fromOddType(info.selection.oddsType)
        val selectionOriginal = info.selection.originalSelection
        if (selectionOriginal is GoOdds) {
            val goOdds = selectionOriginal
            // Missing or non-integer scores count as 0, e.g. "2" gives 2 and null gives 0.
            val betItem = BetPreloadRequest.Item(
                oid = goOdds.id ?: "",
                0.0,
                scount = info.event.homeTeamScore?.toIntOrNull() ?: 0,
                ecount = info.event.awayTeamScore?.toIntOrNull() ?: 0,
                arat = goOdds.odds ?: 0.0,
                hcp = goOdds.hcp,
            )
            goOddsList.add(betItem)
        }
    }
    for (betSetting in betSettingList) {
        // originalBetting must be ParTypes or this cast throws ClassCastException; settings with a
        // zero stake send no request.
        val parTypes = betSetting.originalBetting as BetPreloadResponse.ParTypes
        val amount = betSetting.betValue
        if (amount != 0.0) {
            val parType = parTypes.parType ?: 0
            val wager = parTypes.parTotal ?: 0

            // The stake is per combination: parTotal 4 and betValue 10.0 give betAmount 40.0 with
            // singlePayout 10.0.
            val betRequest = BetPreloadRequest(
                betAmount = (wager * amount),
                isBetOnline = true,
                betDetails = goOddsList,
                betUserType = 1,
                oddType = goOddType?.id ?: GoOddType.EU.id,
                parType = parType,
                singlePayout = amount
            )
            goListSaveBetRequest.add(betRequest)
        }
    }

    val resource = model.getGoRemoteSource().listSave(goListSaveBetRequest)

    return when (resource.status) {
        Resource.ResourceStatus.SUCCESS -> {
            val betPreloadResponseList = ArrayList<BetPendingOrder>()
            val response = resource.data
            // A success without data returns an empty list, not an error.
            if (response != null) {
                var pendingOrder = BetPendingOrder.translateFromGo(
                    goListSaveBetResponse = response,
                    desc = "",
                    betWay = BetWay.COMBO,
                )
                response.allBetTicketResult?.apply {
                    // Only a CONFIRMED ticket is checked; the first rolling-ball leg swaps in a
                    // CONFIRMING order with no id and ends the loop.
                    if (betStatus == BetStatus.CONFIRMED) {
                        for (eventOddsInfo in eventOddsInfoList) {
                            val isRolling = eventOddsInfo.event.originalEvent.let {
                                it is GoEvent && it.mt == GoMatchGroup.ROLLING_BALL.id
                            }
                            if (isRolling) {
                                pendingOrder = BetPendingOrder(
                                    id = null,
                                    status = BetStatus.CONFIRMING,
                                    desc = "",
                                    betWay = BetWay.COMBO
                                )
                                break
                            }
                        }
                    }
                }
                betPreloadResponseList.add(pendingOrder)
            }
            Resource.success(betPreloadResponseList, resource.code)
        }
        // ERROR and any other status both give an error with the message, or "" when the message
        // is null.
        Resource.ResourceStatus.ERROR -> Resource.error(resource.message ?: "")
        else -> {
            Resource.error(resource.message ?: "")
        }
    }
}
