package com.yh.dbj.fragment.eventinfo.moredata.api

import com.yh.dbj.bean.livedatabus.ScoreBasketball
import com.yh.dbj.bean.livedatabus.ScoreGroupBasketball

//篮球的比分与技术统计
data class GameLiveScoreBasketball(
    val gameInfoId: String,
    val matchId: String,
    /** Points of each side by quarter and overtime. */
    val score: ScoreBasketball,
    val techStatistics: TechStatistics
) {
    /** The home side's points by period. */
    val home: ScoreGroupBasketball get() = score.home

    /** The away side's points by period. */
    val away: ScoreGroupBasketball get() = score.away

    data class TechStatistics(
        val home: TeamStatistics,
        val away: TeamStatistics
    )

    /** One side's counts: free throws scored, fouls and three-pointers scored. */
    data class TeamStatistics(
        val freeThrowsScored: Int,
        val fouls: Int,
        val threePointsScored: Int
    )
}
