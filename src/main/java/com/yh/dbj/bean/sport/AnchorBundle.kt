package com.yh.dbj.bean.sport

import android.os.Parcelable
import com.yh.dbj.constant.SportPeriodType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import kotlinx.parcelize.Parcelize

/**
 * What the live page needs of a live host's stream opened from the anchor list
 * ("KEY_ANCHOR_BUNDLE"): the match, the stream, the host and the logos shown while the event loads.
 */
@Parcelize
data class AnchorBundle(
    val isAnchor: Boolean,
    val eventId: Long,
    val streamUrl: String?,
    val streamerNickName: String,
    val streamerLogo: String?,
    val leagueLogo: String,
    val homeTeamLogo: String,
    val awayTeamLogo: String,
    /** Seconds played when the stream was opened. */
    val competitionTime: Long,
    val sportPeriodType: SportPeriodType,
    val startTimestamp: Long,
    val sportType: SportType,
    val matchGroup: MatchGroup
) : Parcelable
