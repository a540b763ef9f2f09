/*
 * Holds a football match's live data: both teams' score groups, the match and game IDs, an
 * optional list of statistics and a weather reading.
 */
package com.yh.dbj.fragment.eventinfo.moredata.api

import com.yh.dbj.bean.response.ScoreGroupFootball

//足球的技术统计
data class GameLiveScoreFootball(
    val away: ScoreGroupFootball,
    val gameInfoId: String,
    val home: ScoreGroupFootball,
    val matchId: String,
    val technicalStatistics: List<TechnicalStatistic>?,
    val weather: Weather
) {
    /**
     * One statistic: a home and an away count for the stat named by the integer type code.
     */
    data class TechnicalStatistic(
        val away: Int,
        val home: Int,
        val type: Int
    )

    data class Weather(
        val humidity: String,
        val id: Int,
        val pressure: String,
        val temperature: String,
        val wind: String
    )
}
