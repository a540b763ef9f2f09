package com.yh.dbj.bean.sport

/**
 * One live host's stream of a match, as the chat-room streams API lists them: the host, the
 * stream, the match (nami data: [source] names the sport platform, [time] the seconds played,
 * [matchStatus] its status code) and its league and teams.
 */
data class RawAnchorStreamData(
    val source: Int,
    val sportType: Int,
    val matchId: Long,
    val matchType: Int,
    val matchLifeCycle: Int?,
    val matchTime: Long?,
    val matchStatus: Int,
    val matchStatusText: String?,
    val time: Long?,
    val leagueId: Int?,
    val leagueName: String?,
    val leagueLogo: String?,
    val homeTeamName: String?,
    val awayTeamName: String?,
    val homeTeamLogo: String?,
    val awayTeamLogo: String?,
    val homeScore: String?,
    val awayScore: String?,
    val streamerId: String?,
    val streamerNickName: String?,
    val streamerLogo: String?,
    val streamerTagName: String?,
    val streamerTagColor: String?,
    val streamUrl: String?,
    val streamStatus: Int?,
)
