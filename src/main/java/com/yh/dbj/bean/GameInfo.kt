/*
 * Describes one game for display: a status title, home and away names and scores, and a gameState
 * code; the companion supplies fixed sample games.
 */
package com.yh.dbj.bean

data class GameInfo(
    val title: String,
    val homeName: String,
    val awayName: String,
    val homeScore: Int,
    val awayScore: Int,
    val gameState: Int,
) {
    companion object {
        const val MATCH = 1
        const val PRE_MATCH = 0
        const val POST_MATCH = 2

        /**
         * Scores stay 0 while gameState is PRE_MATCH.
         */
        val list: ArrayList<GameInfo> = arrayListOf(
            GameInfo("比赛进行中：第三节 05:20", "底特律活塞", "费城76人", 60, 70, MATCH),
            GameInfo("比赛进行中：第三节 04:30", "布鲁克林篮网", "芝加哥公牛", 75, 68, MATCH),
            GameInfo("比赛进行中：第三节 02:11", "多伦多猛龙", "芝加哥公牛", 84, 91, MATCH),
            GameInfo("比赛已结束", "夏洛特黄蜂", "迈阿密热火", 100, 112, POST_MATCH),
            GameInfo("开赛时间：01-26  16:05", "波士顿凯尔特人", "印第安纳步行者", 0, 0, PRE_MATCH)
        )
    }
}
