/*
 * Request body listing one or more bet selections, each identified by match, market, play and
 * option IDs with its odds, and inheriting whatever LangRequest supplies.
 */
package com.yh.dbj.bean.request.ob

import com.yh.dbj.bean.request.im.LangRequest

data class QueryMarketMaxMinBetMoneyRequset(
    val orderMaxBetMoney: List<orderMaxBetMoneyInfo>
    ): LangRequest(){

    /**
     * One entry per selection; oddsValue holds the odds as a number, while oddsFinally keeps a
     * separate string value.
     */
    data class orderMaxBetMoneyInfo(
        val deviceType: Int,

        val seriesType: Int,

        val oddsValue: Double,

        val oddsFinally: String,

        val playId: String,

        val playOptionId: String,

        val marketId: String,

        val matchType: Int,

        val matchId: String
    )

}
