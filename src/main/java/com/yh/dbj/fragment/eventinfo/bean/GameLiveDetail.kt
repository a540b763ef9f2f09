package com.yh.dbj.fragment.eventinfo.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Football live detail of one match (GetGameLiveDetail / GetGameLiveDetailFootball): the two
 * teams, their league ranks, goal distributions by period, past meetings and recent form, team
 * news, and the live stream routes.
 */
data class GameLiveDetail(
    val homeTeamId: Int = 0,
    val awayTeamId: Int = 0,
    val homeTeamName: String = "",
    val awayTeamName: String = "",
    val homeTeamLogo: String? = null,
    val awayTeamLogo: String? = null,
    val ranks: Ranks? = null,
    val goalDistributions: GoalDistributions? = null,
    val allHistoryMatches: AllHistoryMatches? = null,
    val intelligences: Intelligences? = null,
    val lives: List<Live>? = null,
    /** The players of each side (the line-up tab). */
    val lineups: LineUps? = null
) {
    /** The players of each side, as the line-up tab lists them. */
    data class LineUps(
        val home: List<Player> = emptyList(),
        val away: List<Player> = emptyList()
    ) {
        data class Player(
            val name: String = "",
            val shirtNumber: String = "",
            val position: String = ""
        )
    }

    /** League table rows of each side; the first row is the team's current one. */
    data class Ranks(
        val home: List<Rank> = emptyList(),
        val away: List<Rank> = emptyList()
    ) {
        data class Rank(
            val position: Int = 0,
            val played: Int = 0,
            val won: Int = 0,
            val drawn: Int = 0,
            val lost: Int = 0,
            val goals: Int = 0,
            val against: Int = 0
        )
    }

    /** Goals scored by each side in the six 15-minute ranges of a match. */
    data class GoalDistributions(
        val home: List<GoalDistribution>? = null,
        val away: List<GoalDistribution>? = null
    ) {
        data class GoalDistribution(
            val goals_1_15: Int = 0,
            val goals_16_30: Int = 0,
            val goals_31_45: Int = 0,
            val goals_46_60: Int = 0,
            val goals_61_75: Int = 0,
            val goals_76_90: Int = 0
        )
    }

    /** Past meetings of the two teams and the recent matches of each side. */
    data class AllHistoryMatches(
        val historyMatches: List<HistoryMatch>? = null,
        val homeHistoryMatches: List<HistoryMatch>? = null,
        val awayHistoryMatches: List<HistoryMatch>? = null
    ) {
        data class HistoryMatch(
            val homeTeamId: Int = 0,
            val awayTeamId: Int = 0,
            val homeTeamName: String? = null,
            val awayTeamName: String? = null,
            val homeTeamLogo: String? = null,
            val awayTeamLogo: String? = null,
            val homeScore: Int = 0,
            val awayScore: Int = 0,
            val leagueName: String? = null,
            /** Kick-off in seconds. */
            val matchTime: Long = 0
        )
    }

    /** Team news: good and harmful items of each side, and neutral items shared by both. */
    data class Intelligences(
        val homeIntelligence: IntelligenceDetail? = null,
        val awayIntelligence: IntelligenceDetail? = null,
        val neutralIntelligence: NeutralIntelligence? = null
    ) {
        data class IntelligenceDetail(
            val goodIntelligences: List<String> = emptyList(),
            val harmfulIntelligences: List<String> = emptyList()
        )

        data class NeutralIntelligence(
            val neutralIntelligences: List<String>? = null
        )
    }

    /** One stream route of the match: its streaming type id (LiveStreamingType) and address. */
    @Parcelize
    data class Live(
        val type: Int = 0,
        val url: String = ""
    ) : Parcelable
}

/** True when either team or the neutral list has any news item. */
fun GameLiveDetail.hasNews(): Boolean = intelligences.hasNews()

/** True when either team or the neutral list has any news item. */
fun BGameLiveDetail.hasNews(): Boolean = intelligences.hasNews()

private fun GameLiveDetail.Intelligences?.hasNews(): Boolean {
    if (this == null) return false
    val sides = listOfNotNull(homeIntelligence, awayIntelligence)
    return sides.any { it.goodIntelligences.isNotEmpty() || it.harmfulIntelligences.isNotEmpty() } ||
        !neutralIntelligence?.neutralIntelligences.isNullOrEmpty()
}
