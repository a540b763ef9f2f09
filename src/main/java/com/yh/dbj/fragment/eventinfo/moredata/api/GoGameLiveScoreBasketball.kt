package com.yh.dbj.fragment.eventinfo.moredata.api

import com.google.gson.annotations.SerializedName

/**
 * The GO platform's live score of a basketball match (go/match/liveScore/basketball), the
 * basketball sibling of [GoGameLiveScoreFootball]: the match, the two team names, the kick-off
 * time, the score entries as the platform sends them (text) and the match state.
 */
data class GoGameLiveScoreBasketball(
    @SerializedName("away_name")
    val awayName: List<String>,
    @SerializedName("home_name")
    val homeName: List<String>,
    @SerializedName("match_id")
    val matchId: Int,
    @SerializedName("match_time")
    val matchTime: String,
    @SerializedName("score_data")
    val scoreData: List<String>,
    val state: String
)
