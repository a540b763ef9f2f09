package com.yh.dbj.sport.viewmodel

import com.yh.dbj.bean.sport.selection.GoSelection
import com.yh.dbj.bean.response.go.GoOdds
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.GoEventImp
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.bean.sport.MarketLine
import com.yh.dbj.bean.sport.PeriodType
import com.yh.dbj.constant.go.BaseGoBetType
import kotlin.jvm.internal.Ref

private class OddsSelectionCallback(private val type: BaseGoBetType, private val model: GoSportViewModel, private val imp: GoEventImp, private val marketLine: Ref.ObjectRef<MarketLine>, private val periodType: PeriodType, private val event: Event, private val list: List<String>, private val result: ArrayList<EventOddsInfo>) : (Int, Int) -> Unit {
    override fun invoke(p1: Int, p2: Int) {
        addOddsFor(p1, p2)
    }

    /**
     * The pair is written into the shared bet type before the lookup, so each result depends on
     * it; lookups returning null add nothing.
     */
    fun addOddsFor(xItem: Int, extraYItem: Int) {
        type.xItem = xItem
        type.extraYItem = extraYItem
        model.getOddsInfo(type, imp.goOddMap, marketLine.element, periodType, event, list)?.let { result.add(it) }
    }
}

/**
 * The price in the event's GO odds at the bet type's current cell (the x item / extra y item the
 * caller set; [BaseGoBetType.getGoOdds] builds the key), as one odds entry of the event's list:
 * its selection positioned by the x item, the handicap as GO sends it, and locked while GO gives
 * no price. Null when GO has nothing at that cell. [hcpList] is the block's handicap list.
 */
internal fun GoSportViewModel.getOddsInfo(
    type: BaseGoBetType,
    goOddMap: Map<String, GoOdds>?,
    marketLine: MarketLine,
    periodType: PeriodType,
    event: Event,
    hcpList: List<String>,
): EventOddsInfo? {
    val goOdds = type.getGoOdds(goOddMap) ?: return null
    val price = goOdds.odds ?: 0.0
    val selection = GoSelection().translateFromGo(
        goOdds, type.xItem.toLong(), goOdds.hcp ?: hcpList.getOrNull(type.xItem), price, oddsType, type.getOnlyBetDisplayBuffer(event)
    )
    // the option's place in the bet type's layout (the page's rows group by it) and its name as the block's kind of
    // item gives it (GoBetTypeMsgUtil), as the bet type's own selection has them; the handicap stays as GO sends it
    val named = GoSelection().translateFromGo(type, goOdds, event, oddsType, hcpList, emptyMap(), false)
    selection.type = named.type
    selection.descFront = named.descFront
    return EventOddsInfo(type, marketLine, periodType, selection, event, lock = price <= 0.0)
}
