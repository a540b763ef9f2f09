package com.yh.dbj.bean.response.im

import java.io.Serializable

/**
 * 玩法赔率集合
 *
 * [WagerSelectionId]盘口id
 */
data class WagerSelection(
        val Handicap: Double,
        val Odds: Double,
        val OddsList: List<Odds>,
        val OddsType: Int,
        val SelectionId: Long,
        val SelectionName: String,
        val Specifiers: String?,
        val WagerSelectionId: Long

) : Serializable
