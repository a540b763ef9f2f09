package com.yh.dbj.bean.sport

import java.io.Serializable

/**
 * A football match's live figures for the page a related event opens: half-time scores, corners,
 * yellow and red cards of each team.
 */
data class GameLiveResultData(
    val homeScore: Int,
    val awayScore: Int,
    val homeCorner: Int,
    val awayCorner: Int,
    val homeYellowCard: Int,
    val awayYellowCard: Int,
    val homeRedCard: Int,
    val awayRedCard: Int
) : Serializable
