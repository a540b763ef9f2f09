package com.yh.dbj.bean.request.fb

/** One selection of an FB bet: the market line, its decimal (EU) odds, odds type and option. */
data class FbBetOption(
    val marketLineId: Long,
    val odds: Double,
    val oddsTypeId: Int,
    val selectionId: Long
)
