/*
 * Holds one past match as shown in the history list, built from a BGameLiveDetail history battle.
 * translateFromIM copies each field across and replaces any null source value with 0 or an empty
 * string, so the object never holds nulls. The result field is not read from the source. It stays
 * at its DRAW default unless a caller sets it afterwards.
 */
package com.yh.dbj.fragment.eventinfo.moredata.basketball.analysis.bean

import com.yh.dbj.fragment.eventinfo.bean.BGameLiveDetail
import com.yh.dbj.view.MatchDataRoundResult

/** 历史比赛的VO类 */
data class MatchHistoryVO(
    var awayScore: Int,
    var awayScoreHalf: Int,
    var awayTeamLogo: String,
    var awayTeamName: String,
    var homeScore: Int,
    var homeScoreHalf: Int,
    var homeTeamLogo: String,
    var homeTeamName: String,
    var leagueName: String,
    var matchTime: Long,
    var result: MatchDataRoundResult.MatchOutcome = MatchDataRoundResult.MatchOutcome.DRAW
) {
    companion object {

        fun translateFromIM(historyMatch: BGameLiveDetail.HistoryMatches.HistoryBattle): MatchHistoryVO {
            // The source matchTime is turned into a Long with toLong, and a missing time becomes
            // 0.
            return MatchHistoryVO(
                awayScore = historyMatch.awayScore ?: 0,
                awayScoreHalf = historyMatch.awayScoreH1 ?: 0,
                awayTeamLogo = historyMatch.awayTeamLogo ?: "",
                awayTeamName = historyMatch.awayTeamName ?: "",
                homeScore = historyMatch.homeScore ?: 0,
                homeScoreHalf = historyMatch.homeScoreH1 ?: 0,
                homeTeamLogo = historyMatch.homeTeamLogo ?: "",
                homeTeamName = historyMatch.homeTeamName ?: "",
                leagueName = historyMatch.leagueName ?: "",
                matchTime = historyMatch.matchTime?.toLong() ?: 0
            )
        }

    }
}
