package com.yh.dbj.bean.response.adapter

//进球推送item
data class GoalPushItem(
        val time: Int,
        val goalTeam: GoalTeam,
        val goalPlayerName: String,
        val homeTeam: String,
        val homeTeamPoints: Int,
        val homeTeamLogo: String,
        val awayTeam: String,
        val awayTeamPoints: Int,
        val awayTeamLogo: String
)
