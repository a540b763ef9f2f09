package com.yh.dbj.sport.viewmodel

import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.GoEventImp
import com.yh.dbj.bean.response.go.BetPreloadResponse
import com.yh.dbj.bean.response.go.GoBlock
import com.yh.dbj.bean.response.go.GoOdds
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.bean.sport.MarketLine
import com.yh.dbj.bean.sport.PeriodType
import com.yh.dbj.constant.go.BaseGoBetType
import com.yh.dbj.constant.go.GoBetType
import com.yh.dbj.constant.go.GoColumn
import com.yh.dbj.constant.go.GoDefaultPeriodType
import com.yh.dbj.constant.go.GoSelectionType
import com.yh.dbj.constant.sport.SportType

/** GO names a market's options by kind: "team_draw" (1 home, 2 away, 3 draw), "ah" (handicap: 1 home, 2 away) and "ou" (1 over, 2 under). */
internal const val GO_KIND_TEAM_DRAW = "team_draw"
internal const val GO_KIND_HANDICAP = "ah"
internal const val GO_KIND_OVER_UNDER = "ou"

/** A fresh bet type for a GO market id; its layout is set from the block the first time it is read. */
internal fun GoSportViewModel.getGoBetType(id: Int, sportType: SportType): BaseGoBetType = GoBetType(id)

/**
 * Every priced cell of the event's GO blocks, in GO's order: each block gets its bet type (names and
 * plate from the block), one market line and the event's period, and each (x item, y item) cell of
 * its grid is looked up with [getOddsInfo]. Events that are not GO events give an empty list.
 */
internal fun GoSportViewModel.buildGoEventOddInfoList(event: Event): List<EventOddsInfo> {
    val imp = event as? GoEventImp ?: return emptyList()
    val result = ArrayList<EventOddsInfo>()
    val period = GoDefaultPeriodType.fromId(imp.goEvent.ptype ?: 0)
    val periodType = PeriodType(period.id, period.desc)
    imp.goBlockList.orEmpty().forEach { block ->
        val id = block.id ?: return@forEach
        val cells = block.data.orEmpty()
        val type = getGoBetType(id, event.sportType).apply {
            desc = block.name
            plate = block.plate ?: 0
            xName = cells.firstOrNull()?.xName.orEmpty()
            yName = cells.firstOrNull()?.yName.orEmpty()
        }
        // The grid is read as x items by y items (key "<id>_<x>_<y>"); the extra columns are not walked.
        type.initRowAndItemCount1(
            id,
            cells.mapNotNull { it.xItem?.toDouble() }.distinct(),
            cells.mapNotNull { it.yItem?.toDouble() }.distinct(),
            GoColumn.XItem,
            emptyList()
        )
        val marketLine = MarketLine(block, id, id.toString(), type.canCombo, block.name.orEmpty())
        cells.forEach { cell ->
            type.xItem = cell.xItem ?: 0
            type.yItem = cell.yItem ?: 0
            getOddsInfo(type, imp.goOddMap, marketLine, periodType, event, emptyList())?.let { result.add(it) }
        }
    }
    return result
}

/** The first entry of a market of the given kind in the given period whose option sits at [position]. */
internal fun pickGoOdds(
    list: List<EventOddsInfo>,
    kind: String,
    period: GoDefaultPeriodType,
    position: GoSelectionType
): EventOddsInfo? = list.firstOrNull {
    (it.betType as? BaseGoBetType)?.xName == kind && it.periodType.id == period.id &&
        it.selection.selectionPosition?.toString() == position.id
}

/** The entry of the list whose GO price is the one the preview answered for [selectionInfo]. */
internal fun findGoEventOddsInfo(list: List<EventOddsInfo>, selectionInfo: BetInfo.SelectionInfo): EventOddsInfo? {
    val orderId = (selectionInfo.originalSelectionInfo as? BetPreloadResponse.Item)?.order?.id ?: return null
    return list.firstOrNull { (it.selection.originalSelection as? GoOdds)?.id == orderId }
}

/** The markets of the events, one container per event and GO block, in GO's order. */
internal fun GoSportViewModel.buildGoBetTypeContainers(mainEvent: Event, eventList: List<Event>): ArrayList<GoSportViewModel.GoBetTypeContainer> {
    val containers = ArrayList<GoSportViewModel.GoBetTypeContainer>()
    for (event in eventList) {
        buildGoEventOddInfoList(event).groupBy { it.marketLine.id }.forEach { (marketId, list) ->
            val first = list.first()
            containers.add(
                GoSportViewModel.GoBetTypeContainer(
                    "${event.id}_$marketId",
                    (first.marketLine.originalMarketLine as? GoBlock)?.name ?: first.marketLine.name,
                    mainEvent.homeTeamId.toLong(),
                    mainEvent.homeTeamName,
                    mainEvent.awayTeamId.toLong(),
                    mainEvent.awayTeamName,
                    first.betType,
                    list,
                    containers.size
                )
            )
        }
    }
    return containers
}
