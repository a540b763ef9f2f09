/*
 * Puts a new market line for a block and index into a shared reference. The line's name is rebuilt
 * by the bet type from the given text.
 */
package com.yh.dbj.sport.viewmodel

import com.yh.dbj.bean.response.go.GoBlock
import com.yh.dbj.bean.sport.MarketLine
import com.yh.dbj.constant.go.BaseGoBetType
import kotlin.jvm.internal.Ref

private class MarketLineAssigner(private val ref: Ref.ObjectRef<MarketLine>, private val block: GoBlock, private val index: Int, private val type: BaseGoBetType, private val text: String) : () -> Unit {
    override fun invoke() {
        ref.element = MarketLine(block, index, index.toString(), true, type.getRebuildMarketLine(text))
    }
}
