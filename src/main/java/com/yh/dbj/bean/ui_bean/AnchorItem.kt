package com.yh.dbj.bean.ui_bean

import com.yh.dbj.constant.SportPeriodType
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.SportType

/**
 * The rows of the anchor (live host) list: a section [Title] per [MatchType], a [LeagueSubTitle]
 * per league run, a [Content] per stream, and a [Footer]. The contraction counts say how many rows
 * a header folds away.
 */
sealed class AnchorItem {
    abstract val itemId: String

    class Title(val matchType: MatchType, val count: Int) : AnchorItem() {
        override val itemId: String get() = matchType.text

        var contractionCount: Int = 0
    }

    class LeagueSubTitle(
        override val itemId: String,
        val matchType: MatchType,
        val leagueName: String,
        val leagueLogo: String,
        /** The position of the row before this sport's block (-1 for none). */
        val index: Int
    ) : AnchorItem() {
        constructor(itemId: String, matchType: MatchType, index: Int) : this(itemId, matchType, "", "", index)

        var contractionCount: Int = 0
    }

    data class Content(
        override val itemId: String,
        /** The id of the league row this stream sits under. */
        val matchLeagueId: String,
        val matchId: Long,
        val m3u8Url: String?,
        val anchorSportPlatform: SportPlatform,
        val anchorSportType: SportType,
        val matchLifeCycle: MatchLifeCycle,
        val anchorAvatar: String?,
        val anchorIsLive: Boolean,
        val anchorName: String,
        val leagueLogo: String,
        val homeTeamLogo: String,
        val awayTeamLogo: String,
        val homeTeamName: String?,
        val awayTeamName: String?,
        val homeTeamScore: String?,
        val awayTeamScore: String?,
        val anchorRoomTagName: String?,
        val anchorRoomTagColor: String?,
        val playedSeconds: Long,
        val sportPeriodType: SportPeriodType,
        /** Kick-off in epoch milliseconds. */
        val matchTime: Long?,
        val matchType: MatchType,
        /** Whether the next stream is of the same league. */
        val isContraction: Boolean,
        val isMaintaining: Boolean,
    ) : AnchorItem() {
        /** Whether a section title follows this row. */
        var titleSpace: Boolean = false

        // The names the live page's bundle is filled from.
        val eventId: Long get() = matchId
        val streamUrl: String? get() = m3u8Url
        val name: String get() = anchorName
        val imageHeadUrl: String? get() = anchorAvatar
        val imageLeagueUrl: String get() = leagueLogo
        val imageHomeTeamUrl: String get() = homeTeamLogo
        val imageAwayTeamUrl: String get() = awayTeamLogo
        val competitionTime: Long get() = playedSeconds
        val startTimestamp: Long? get() = matchTime
        val sportType: SportType get() = anchorSportType
    }

    class Footer(val text: String) : AnchorItem() {
        override val itemId: String get() = "footer"
    }
}
