package com.yh.dbj.bean.response.fb

import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.fb.FbComboStatus
import java.io.Serializable

/**
 * One FB match as the FB event lists and the match detail send it: league, the two teams (home
 * first), kick-off time, the match clock while live, the score groups, and its markets.
 * marketLines is var: a list refresh keeps the markets of the cached match.
 */
data class FbEvent(
    val id: Long = 0L,
    /** the sport (FbSportType ids) */
    @SerializedName("sid")
    val sportId: Int = 0,
    @SerializedName("bt")
    val beginTime: Long = 0L,
    @SerializedName("lg")
    val league: League = League(),
    @SerializedName("ts")
    val teams: List<Team> = emptyList(),
    @SerializedName("mc")
    val gameClock: GameClock? = null,
    @SerializedName("nsg")
    val scoreGroups: List<ScoreGroup>? = null,
    @SerializedName("tms")
    val marketLinesCount: Int = 0,
    @SerializedName("mg")
    var marketLines: List<MarketLine> = emptyList(),
    /** 发球方: 1 home, 2 away, -1 none */
    @SerializedName("ssi")
    val serviceSideInt: Int = -1,
    /** 冠军赛事名称 */
    @SerializedName("nm")
    val championGameName: String? = null
) : Serializable {

    data class League(
        val id: Long = 0L,
        @SerializedName("na")
        val name: String = ""
    ) : Serializable

    data class Team(
        val id: Int = 0,
        @SerializedName("na")
        val name: String = ""
    ) : Serializable

    /**
     * The running clock: the period (FbMatchPeriodType ids) and the seconds played in it.
     */
    data class GameClock(
        @SerializedName("pe")
        val matchPeriodId: Int = 0,
        @SerializedName("s")
        val seconds: Long = 0L
    ) : Serializable

    /**
     * One score group: its kind (FbScoreGroupType ids), its period, and home and away scores.
     */
    data class ScoreGroup(
        @SerializedName("tyg")
        val scoreGroupTypeId: Int = 0,
        @SerializedName("pe")
        val periodId: Int = 0,
        @SerializedName("sc")
        val scores: List<Double> = emptyList()
    ) : Serializable

    /**
     * One play of the match (bet type and period) with its markets; betTypeGroups names the
     * tab groups it is shown under.
     */
    data class MarketLine(
        @SerializedName("mty")
        val betTypeId: Int = 0,
        @SerializedName("pe")
        val periodId: Int = 0,
        @SerializedName("nm")
        val name: String = "",
        @SerializedName("tps")
        val betTypeGroups: List<String>? = null,
        val mks: List<Market> = emptyList()
    ) : Serializable

    /**
     * One market of a play: whether it may join a combo, whether it is on sale, and its options.
     */
    data class Market(
        val id: Long = 0L,
        @SerializedName("ss")
        val saleStatusId: Int = 0,
        @SerializedName("au")
        val comboStatus: FbComboStatus? = null,
        @SerializedName("op")
        val option: List<Option> = emptyList()
    ) : Serializable
}
