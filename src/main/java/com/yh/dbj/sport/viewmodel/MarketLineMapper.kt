/*
 * Maps a GO odds entry to a new market line for a fixed block and index. The name comes from the
 * bet type using the market key and those odds.
 */
package com.yh.dbj.sport.viewmodel

import com.yh.dbj.bean.response.go.GoBlock
import com.yh.dbj.bean.response.go.GoOdds
import com.yh.dbj.bean.sport.MarketLine
import com.yh.dbj.constant.go.BaseGoBetType

private class MarketLineMapper(private val block: GoBlock, private val index: Int, private val type: BaseGoBetType, private val marketKey: String) : (GoOdds) -> MarketLine {
    override fun invoke(it: GoOdds): MarketLine {
        return MarketLine(block, index, index.toString(), true, type.getRebuildMarketLine(marketKey, it))
    }
}
