/*
 * Places a reserve bet for the first selection and first bet setting, converting the given odd
 * value to European odds and sending the request on the IO dispatcher. The reply's rst code is
 * mapped to a bet status and passed to the callback as one pending single-bet order. If the reply
 * has no data, the callback gets an empty list with the same status, message and code. If the
 * selection's odds type has no FbOddType, the function returns without calling the callback.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.constant.fb.FbOddType
import com.yh.dbj.constant.fb.FbReserveOrderStatus
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.OddType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import odds.OddsConverter

suspend fun FbSportViewModel.reserveBetAction(
    eventOdds: List<EventOddsInfo>,
    betSettings: List<BetInfo.BetSetting>,
    callback: (Resource<List<BetPendingOrder>>) -> Unit,
    oddValue: Double
) {

    // Indexing throws if either list is empty; any items after the first are ignored.
    val eventOddsInfo = eventOdds[0]
    val betSetting = betSettings[0]

    val odd = eventOddsInfo.run{
        eventOddsInfo.selection.oddsType
    }
    val fbOddType = FbOddType.fromOddType(odd)?: return

    val reserveBetResource = withContext(Dispatchers.IO) {
        fbRemoteSource.reserveBet(
            betAmount = betSetting.betValue,
            lineId = eventOddsInfo.marketLine.id,
            // a selection id that is not a number is sent as 0
            selectionId = eventOddsInfo.selection.id.run{
                toLongOrNull()?: 0L
            },
            odds = OddsConverter.convert(fbOddType.oddType, OddType.EU, oddValue),
            oddsType = fbOddType.id
        )
    }
    reserveBetResource.data ?.let{
        // first throws NoSuchElementException when no FbReserveOrderStatus has the returned rst
        // id.
        val status = FbReserveOrderStatus.entries.first { s -> s.id == it.rst }.betStatus
        reserveBetResource.run {
            callback(
                Resource(
                    status = this.status,
                    data = listOf(
                        BetPendingOrder(
                            id = it.id,
                            status = status,
                            desc = getPlaceBetMatchName(eventOdds[0].event),
                            betWay = BetWay.SINGLE,
                        )
                    ),
                    message = message,
                    code = code
                )
            )
        }
    }?: reserveBetResource.run {
        callback(Resource(status = status, data = emptyList(), message = message, code = code))
    }
}
