/*
 * Renames the market line held in the shared reference using the bet type, market key and odds. It
 * returns that same line object.
 */
package com.yh.dbj.sport.viewmodel

import com.yh.dbj.bean.response.go.GoOdds
import com.yh.dbj.bean.sport.MarketLine
import com.yh.dbj.constant.go.BaseGoBetType
import kotlin.jvm.internal.Ref

private class MarketLineNamer(private val ref: Ref.ObjectRef<MarketLine>, private val type: BaseGoBetType, private val marketKey: String) : (GoOdds) -> MarketLine {
    override fun invoke(it: GoOdds): MarketLine {
        ref.element.name = type.getRebuildMarketLine(marketKey, it)
        return ref.element
    }
}
