package com.yh.dbj.bean.sport

/**
 * 赛事盘口信息项
 * @param eventOddInfo 赛事盘口信息
 */
data class EventOddItem(val eventOddInfo: EventOddInfo?)
