package com.yh.dbj.sport.viewmodel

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
    fun addOddsFor(p0: Int, p1: Int) {
        type.xItem = p0
        type.extraYItem = p1
        model.getOddsInfo(type, imp.goOddMap, marketLine.element, periodType, event, list)?.let { result.add(it) }
    }
}
