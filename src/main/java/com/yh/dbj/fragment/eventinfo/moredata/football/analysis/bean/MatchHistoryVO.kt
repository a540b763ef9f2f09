/*
 * Holds one past football match for the history list: both teams' names, logos and scores, the
 * league, the match time and an outcome. The companion builds it from a live detail history entry,
 * and the fields are var so the caller can set the outcome afterwards.
 */
package com.yh.dbj.fragment.eventinfo.moredata.football.analysis.bean

import com.yh.dbj.fragment.eventinfo.bean.GameLiveDetail
import com.yh.dbj.view.MatchDataRoundResult

/** 足球历史比赛的VO类 */
data class MatchHistoryVO(
    var awayScore: Int,
    var awayTeamLogo: String,
    var awayTeamName: String,
    var homeScore: Int,
    var homeTeamLogo: String,
    var homeTeamName: String,
    var leagueName: String,
    var matchTime: Long,
    var result: MatchDataRoundResult.MatchOutcome = MatchDataRoundResult.MatchOutcome.DRAW
) {
    companion object {

        /**
         * Null names and logos become empty strings. The result keeps its DRAW default; the
         * caller sets the outcome from its own team's side.
         */
        fun translateFromIM(historyMatch: GameLiveDetail.AllHistoryMatches.HistoryMatch): MatchHistoryVO {
            // Scores and the match time are copied as they are, and the league name also falls
            // back to an empty string when null.
            return MatchHistoryVO(
                awayScore = historyMatch.awayScore,
                awayTeamLogo = historyMatch.awayTeamLogo ?: "",
                awayTeamName = historyMatch.awayTeamName ?: "",
                homeScore = historyMatch.homeScore,
                homeTeamLogo = historyMatch.homeTeamLogo ?: "",
                homeTeamName = historyMatch.homeTeamName ?: "",
                leagueName = historyMatch.leagueName ?: "",
                matchTime = historyMatch.matchTime
            )
        }
    }
}
