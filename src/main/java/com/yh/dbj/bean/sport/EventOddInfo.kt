/*
 * Bundles one odds entry: bet type, market line, period, selection and event, plus mutable lock,
 * bet-slip selection info and a selected flag.
 */
package com.yh.dbj.bean.sport

import betting.BetType
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.sport.selection.Selection

data class EventOddInfo(
    //投注方式
    val betType: BetType,
    //盘口
    val marketLine: MarketLine,
    //周期类型
    val periodType: PeriodType,
    //投注结果
    val selection: Selection,
    //赛事
    var event: Event,
    // 锁定盘口
    var lock: Boolean,
    var betSelectionInfo: BetInfo.SelectionInfo? = null,
    var isSelected: Boolean = false
)
