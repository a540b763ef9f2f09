/*
 * Places a combo bet. It builds one option per selected market from eventOddsList and one request
 * item per bet setting with a non-zero stake. It records a description string for the sport
 * platform, then calls the remote source on the IO dispatcher. Any returned orders are mapped into
 * pending orders tagged BetWay.COMBO, with a flag set when any event has a running clock outside a
 * break.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource
import app.core.SportCountStore
import odds.OddsConverter
import com.yh.dbj.bean.request.fb.BetMultipleRequest
import com.yh.dbj.bean.request.fb.FbBetOption
import com.yh.dbj.bean.response.fb.FbEvent
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.constant.fb.FbMatchPeriodType
import com.yh.dbj.constant.fb.FbOddType
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.OddType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BetMultipleBlock(
    private val eventOddsList: List<EventOddsInfo>,
    private val betSettings: List<BetInfo.BetSetting>,
    private val betType: Int,
    private val model: FbSportViewModel
) {
    suspend operator fun invoke(): Resource<List<BetPendingOrder>> {
        val multipleItemList = arrayListOf<BetMultipleRequest.BetMultipleItem>()
        val optionList = arrayListOf<FbBetOption>()
        eventOddsList.forEach {
            val forgeBetType = FbOddType.fromOddType(it.selection.oddsType)
            // Missing selection info sends odds 0.0. An odds type with no FbOddType mapping sends
            // id 0, and a selection id that isn't numeric also sends 0.
            val euOdds = it.betSelectionInfo?.odds ?: 0.0
            optionList.add(
                    FbBetOption(
                            it.marketLine.id.toLong(),
                            OddsConverter.convert(it.selection.oddsType, OddType.EU, euOdds),
                            forgeBetType?.id ?: 0,
                            it.selection.id.toLongOrNull() ?: 0
                    )
            )
        }
        betSettings.forEach {
            // Settings with a zero stake are left out of the request entirely.
            if (it.betValue != 0.0) {
                multipleItemList.add(
                        BetMultipleRequest.BetMultipleItem(betType, it.id, it.betValue)
                )
            }
        }
        // Reading multipleItemList[0] requires at least one non-zero stake. The description comes
        // from the setting whose id equals that first item's seriesValue, for example prefix plus
        // "x3" when times is 3. If no setting matches, the description is empty.
        val noticeStr = betSettings.firstOrNull {
            it.id == multipleItemList[0].seriesValue
        }.let {
            if (it == null) {
                ""
            } else {
                val prefix = model.getPlaceBetInputViewDesc(betSettings.size, it)
                "${prefix}x${it.times}"
            }
        }
        SportCountStore.setBetDescription(model.sportPlatform, noticeStr)
        // The network request runs on Dispatchers.IO, and the caller suspends until it returns.
        val resource = withContext(Dispatchers.IO) {
            model.fbRemoteSource.betMultiple(multipleItemList, optionList)
        }
        // Set when any event has a running clock outside a break.
        val isMultipleOrderHalfTime = eventOddsList.any {
            // The cast requires every event to wrap an FbEvent. A clock reading zero seconds
            // counts as not running.
            val event = it.event.originalEvent as FbEvent
            val gameClock = event.gameClock
            gameClock != null && gameClock.seconds != 0L && !FbMatchPeriodType.isBreak(gameClock.matchPeriodId)
        }
        // Status, message and code pass through unchanged. Data stays null when the response
        // carried none.
        return Resource(
                resource.status,
                resource.data?.map {
                    BetPendingOrder.translateFromFb(
                            it,
                            "",
                            BetWay.COMBO,
                            isMultipleOrderHalfTime
                    )
                },
                message = resource.message,
                code = resource.code
        )
    }
}
