/*
 * Converts each chosen odd into an IM wager-selection request, fetches bet info through
 * BetInfoResource on the IO dispatcher, and emits one BetInfo with translated bet settings and
 * selection infos. Entries whose event or selection is not an IM original are dropped.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveDataScope
import com.yh.dbj.bean.request.im.BetInfoRequest
import com.yh.dbj.bean.response.im.ImEvent
import com.yh.dbj.bean.response.im.WagerSelection
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.EventOddInfo
import com.yh.dbj.constant.im.EventTypeId
import com.yh.dbj.constant.im.ImOddType
import com.yh.dbj.constant.im.ImSportType
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.OddType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import formatter.BetTextFormatter

/**
 * 获取投注详情: 把 [eventOddInfos] 转成 IM 请求并拿回 [BetInfo].
 */
internal suspend fun LiveDataScope<BetInfo>.collectBetInfo(
    eventOddInfos: List<EventOddInfo>,
    way: BetWay,
    model: ImSportViewModel,
) {
    val infoList = arrayListOf<BetInfoRequest.WagerSelectionInfo>()
    for (eventOddInfo in eventOddInfos) {
        val imEvent = eventOddInfo.event.originalEvent as? ImEvent ?: continue
        val wagerSelection = eventOddInfo.selection.originalSelection as? WagerSelection ?: continue
        // In COMBO mode, market lines with canCombo false are skipped, so the request can hold
        // fewer entries than eventOddInfos.
        if (way == BetWay.COMBO && !eventOddInfo.marketLine.canCombo) continue
        val odd: Double
        val oddType: Int
        // Single bets send the shown odd with its IM odd type, or -1 when it has no mapping. Combo
        // bets always send the odd formatted as EU, with the IM EU type.
        when (way) {
            BetWay.SINGLE -> {
                odd = eventOddInfo.selection.odd
                oddType = ImOddType.fromOddType(eventOddInfo.selection.oddType)?.id ?: -1
            }
            BetWay.COMBO -> {
                odd = BetTextFormatter.formatOdd(wagerSelection, OddType.EU).value.toDouble()
                oddType = ImOddType.EU.id
            }
        }
        // Only the id matching the event type carries the real selectionId, and the other is 0. An
        // event of neither type sends 0 for both.
        val fixtureSelectionId = if (imEvent.eventTypeId == EventTypeId.FIXTURE) wagerSelection.selectionId else 0L
        val outrightSelectionId = if (imEvent.eventTypeId == EventTypeId.OUTRIGHT) wagerSelection.selectionId else 0L
        // This holds the IM sport id, or -1 when the sport has no IM mapping.
        val sportType = ImSportType.fromSportType(eventOddInfo.event.sportType)?.id ?: -1
        infoList.add(
            BetInfoRequest.WagerSelectionInfo(
                betTypeId = eventOddInfo.betType.id,
                fixtureSelectionId = fixtureSelectionId,
                eventId = imEvent.eventId,
                handicap = wagerSelection.handicap,
                marketId = eventOddInfo.marketLine.id,
                odd = odd,
                oddType = oddType,
                outrightSelectionId = outrightSelectionId,
                periodType = eventOddInfo.periodType.id,
                specifierType = 0,
                specifiersStr = wagerSelection.specifiers,
                sportId = sportType,
                wagerSelectionId = wagerSelection.wagerSelectionId
            )
        )
    }
    val betInfoResource = withContext(Dispatchers.IO) {
        BetInfoResource(model, infoList, way)
    } // Resource<BetInfoResponse>
    val betSettings = arrayListOf<BetInfo.BetSetting>()
    val selectionInfos = arrayListOf<BetInfo.SelectionInfo>()
    // The status is not checked: any data that arrived is translated, and null data or null or
    // empty lists give empty collections.
    betInfoResource.data?.let {
        if (!it.betSettings.isNullOrEmpty()) {
            for (setting in it.betSettings!!) {
                betSettings += BetInfo.BetSetting.translateFromIm(setting)
            }
        }
        if (!it.wagerSelectionInfoList.isNullOrEmpty()) {
            for (info in it.wagerSelectionInfoList!!) {
                selectionInfos += BetInfo.SelectionInfo.translateFromIm(info)
            }
        }
    }
    emit(BetInfo(betSettings = betSettings, selectionInfos = selectionInfos))
}
