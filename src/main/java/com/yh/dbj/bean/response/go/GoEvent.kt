package com.yh.dbj.bean.response.go

import java.io.Serializable

/**
 * One GO match as the GO lists send it: id (mid), match group (mt), sport (sid), league (lid, linfo),
 * teams (a, b) with score and red cards, kick-off (bt, seconds), live clock and score, its markets (blocks) and odds keyed
 * "<betTypeId>_<column>_<plate>". An outright holds its candidate matches in championMatches.
 */
data class GoEvent(
    val mid: Long? = null,
    val mt: Int? = null,
    val sid: Int? = null,
    val bt: Long? = null,
    val lid: Long? = null,
    val linfo: LeagueInfo? = null,
    val aid: Long? = null,
    val ainfo: TeamInfo? = null,
    val bid: Long? = null,
    val binfo: TeamInfo? = null,
    val ascore: Int? = null,
    val bscore: Int? = null,
    val ared: Int? = null,
    val bred: Int? = null,
    val period: Int? = null,
    /** the market period the odds are for (GoDefaultPeriodType id) */
    val ptype: Int? = null,
    val clock: Int? = null,
    /** the live scores by kind ("odds" the match, "1h" the first half, "corner", "yc" yellow cards): home h, away a */
    val scores: Map<String, com.yh.dbj.bean.event.GoEventImp.ChannelInfo.Score>? = null,
    /** the match's live stream, when it has one */
    val live: com.yh.dbj.bean.response.StreamingInfo? = null,
    val blocks: List<GoBlock>? = null,
    val odds: Map<String, GoOdds>? = null,
    val players: Map<String, String>? = null,
    val championMatches: List<GoEvent>? = null,
    val name: String? = null,
    val hasLive: Boolean? = null,
    val favorite: Boolean? = null
) : Serializable {

    data class LeagueInfo(
        val id: Long? = null,
        val name: String? = null,
        val logoUrl: String? = null
    ) : Serializable

    data class TeamInfo(
        val id: Long? = null,
        val name: String? = null,
        val logoUrl: String? = null
    ) : Serializable
}
