/*
 * Places a single bet from the first selected event and the first bet setting, then works out the
 * order's status. Both the bet request and any status query run on the IO dispatcher. For in-play
 * events the status comes straight from the placement reply; for other events the code waits
 * briefly and then queries the order status. The result wraps one pending order; if no order came
 * back, it carries the placement's status, code and message with no data.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource
import com.yh.dbj.bean.request.fb.FbBetOption
import com.yh.dbj.bean.response.fb.FbEvent
import com.yh.dbj.bean.response.fb.GetStakeOrderStatusResponse
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.constant.fb.FbMatchPeriodType
import com.yh.dbj.constant.fb.FbOddType
import com.yh.dbj.constant.fb.FbOrderStatus
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.OddType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import logging.Logger
import odds.OddsConverter

suspend fun FbSportViewModel.singlePassCoroutine(
    getSelectedEvents: List<EventOddsInfo>,
    betSettings: List<BetInfo.BetSetting>,
    i: Int
): Resource<List<BetPendingOrder>> {
    // Only the first selection and the first setting are used. An empty list throws, and the cast
    // fails if the event is not an FbEvent.
    val ev = getSelectedEvents[0].event.originalEvent as FbEvent
    var betSettingInfo = betSettings[0]
    val fbOddType = FbOddType.fromOddType(getSelectedEvents[0].selection.oddsType)
    // If the selection has no odds, 0.0 is converted to EU.
    val odds = OddsConverter.convert(
        getSelectedEvents[0].selection.oddsType,
        OddType.EU,
        getSelectedEvents[0].betSelectionInfo?.odds ?: 0.0
    )
    //記得投注的時候要轉換成歐洲盤才給後台
    val rdp = withContext(Dispatchers.IO) {
        // An unknown odds type or a non-numeric selection id is sent as 0.
        singlePassResource(
            FbBetOption(
                marketLineId = getSelectedEvents[0].marketLine.id.toLong(),
                odds,
                oddsTypeId = fbOddType?.id ?: 0,
                selectionId = getSelectedEvents[0].selection.id.toLongOrNull() ?: 0
            ),
            betSettingInfo, i
        )
    }

    val prp = rdp.data?.firstOrNull()
    if (prp == null) {
        return Resource(rdp.status, null, rdp.code, rdp.message)
    }

    // An event counts as in play when a game clock exists and its period is not a break.
    val isInPlay = ev.gameClock != null && !FbMatchPeriodType.isBreak(ev.gameClock.matchPeriodId)
    val singleStatus = if (isInPlay) {
        prp.status.betStatus
    } else {
        delay(100L)
        val srdp = withContext(Dispatchers.IO) {
            singlePassStatusResource(
                singlePassResponseItem = prp
            )
        }
        // If the status reply does not include this order, the order is treated as still
        // confirming.
        val statusBy = srdp.data?.find {
            it.orderId == prp.id
        } ?: GetStakeOrderStatusResponse.GetStakeOrderStatusItem(
            orderId = prp.id,
            status = FbOrderStatus.CONFIRMING
        )
        Logger.log("單注狀態(不是滾球) betStatus = ${statusBy.status.betStatus}")
        statusBy.status.betStatus
    }

    val orderList = listOf(
        BetPendingOrder(
            id = prp.id,
            status = singleStatus,
            desc = getPlaceBetMatchName(getSelectedEvents[0].event),
            betWay = BetWay.SINGLE,
            isAddHazardBall = isInPlay
        )
    )

    return Resource(rdp.status, orderList, rdp.code, rdp.message)
}
