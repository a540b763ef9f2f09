/*
 * Models one football match's live score payload for Gson: @SerializedName maps JSON keys that
 * differ from the Kotlin names, and unannotated properties use keys identical to their names. The
 * types hold data only, with no behaviour or shared state. Gson does not enforce Kotlin non-null
 * types, so a key missing from the JSON leaves its property null at runtime.
 */
package com.yh.dbj.fragment.eventinfo.moredata.api

import com.google.gson.annotations.SerializedName

/**
 * Team names and score data arrive as string lists, and match time and state as raw strings, so
 * any parsing or formatting happens wherever they are read.
 */
data class GoGameLiveScoreFootball(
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
    val state: String,
    val stats: Stats,
    val weather: Weather
) {
    /**
     * Every statistic is a small pair type with one away Int and one home Int. Only the possession
     * key is capitalized ("Possession"); the other keys, such as cornerKick, match the property
     * names exactly.
     */
    data class Stats(
        @SerializedName("Possession")
        val possession: Possession,  //控球率
        val cornerKick: CornerKick,  //角球
        val correct: Correct, //射正
        @SerializedName("dangerous_offense")
        val dangerousOffense: DangerousOffense,//危险攻势
        val offensive: Offensive,//进攻
        val penaltyKick: PenaltyKick,//点球
        val red: Red,//红牌
        val totalBalls: TotalBalls,//射门
        val yellow: Yellow//黄牌
    ) {
        /**
         * The JSON keys keep the capital P, for example "home_Possession", so renaming them to
         * lowercase would stop these fields from being filled.
         */
        data class Possession(
            @SerializedName("away_Possession")
            val awayPossession: Int,//客队控球百分比
            @SerializedName("home_Possession")
            val homePossession: Int//主队控球百分比
        )
        data class CornerKick(
            @SerializedName("away_cornerKick")
            val awayCornerKick: Int,//客队 角球
            @SerializedName("home_cornerKick")
            val homeCornerKick: Int//主队 角球
        )
        data class Correct(
            @SerializedName("away_correct")
            val awayCorrect: Int,//客队 射正
            @SerializedName("home_correct")
            val homeCorrect: Int//主队 射正
        )
        data class DangerousOffense(
            @SerializedName("away_dangerous_offense")
            val awayDangerousOffense: Int,//客队 危险攻势
            @SerializedName("home_dangerous_offense")
            val homeDangerousOffense: Int//主队 危险攻势
        )
        data class Offensive(
            @SerializedName("away_offensive")
            val awayOffensive: Int,//客队 进攻
            @SerializedName("home_offensive")
            val homeOffensive: Int//主队 进攻
        )
        data class PenaltyKick(
            @SerializedName("away_penaltyKick")
            val awayPenaltyKick: Int,//客队 点球
            @SerializedName("home_penaltyKick")
            val homePenaltyKick: Int//主队 点球
        )
        data class Red(
            @SerializedName("away_red")
            val awayRed: Int,//客队 红牌
            @SerializedName("home_red")
            val homeRed: Int//主队 红牌
        )
        data class Yellow(
            @SerializedName("away_yellow")
            val awayYellow: Int,//客队 黄牌
            @SerializedName("home_yellow")
            val homeYellow: Int//主队 黄牌
        )
        data class TotalBalls(
            @SerializedName("away_totalBalls")
            val awayTotalBalls: Int,//客队 射门
            @SerializedName("home_totalBalls")
            val homeTotalBalls: Int//主队 射门
        )
    }

    /**
     * All weather values stay as strings, so any units in the text come through unchanged.
     */
    data class Weather(
        val humidity: String,//湿度
        val pressure: String,//气压
        val temperature: String,//温度
        val weather: String,//天气
        val windSpeed: String//风速
    )
}
