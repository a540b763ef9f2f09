package com.yh.dbj.fragment.eventinfo.bean

/**
 * Basketball live detail of one match (GetGameLiveDetailBasketball): the two teams, the best
 * player of each side in points, rebounds and assists, past meetings, recent and coming matches,
 * and team news. Every field may be missing from the response.
 */
data class BGameLiveDetail(
    val homeTeamId: Int? = null,
    val awayTeamId: Int? = null,
    val homeTeamName: String? = null,
    val awayTeamName: String? = null,
    val homeTeamLogo: String? = null,
    val awayTeamLogo: String? = null,
    val best: Best? = null,
    val historyMatches: HistoryMatches? = null,
    val intelligences: GameLiveDetail.Intelligences? = null,
    /** The players of each side (the line-up tab). */
    val lineups: GameLiveDetail.LineUps? = null
) {
    /** The leading player of each side in three statistics. */
    data class Best(
        val homePoints: BestPlayer? = null,
        val homeRebounds: BestPlayer? = null,
        val homeAssists: BestPlayer? = null,
        val awayPoints: BestPlayer? = null,
        val awayRebounds: BestPlayer? = null,
        val awayAssists: BestPlayer? = null
    ) {
        data class BestPlayer(
            val nameZh: String? = null,
            val logo: String? = null,
            val shirtNumber: String? = null,
            val value: Int? = null
        )
    }

    /** Past meetings of the two teams, and the recent and coming matches of each side. */
    data class HistoryMatches(
        val historyBattles: List<HistoryBattle>? = null,
        val homeRecentBattles: List<HistoryBattle>? = null,
        val awayRecentBattles: List<HistoryBattle>? = null,
        val homeFutureBattles: List<HistoryBattle>? = null,
        val awayFutureBattles: List<HistoryBattle>? = null
    ) {
        data class HistoryBattle(
            val homeTeamId: Int? = null,
            val awayTeamId: Int? = null,
            val homeTeamName: String? = null,
            val awayTeamName: String? = null,
            val homeTeamLogo: String? = null,
            val awayTeamLogo: String? = null,
            val homeScore: Int? = null,
            val awayScore: Int? = null,
            /** First-half scores. */
            val homeScoreH1: Int? = null,
            val awayScoreH1: Int? = null,
            val leagueName: String? = null,
            /** Tip-off in seconds. */
            val matchTime: Int? = null
        )
    }
}
