/*
 * Collects the live statistics for one game into a single value with a football part and a
 * basketball part, and reads per-team numbers from it by sport and side. The two companion
 * translators each build the value from one sport's source result, filling only that sport's part
 * and leaving the other null. The getters pick the part by SportType and choose home or away with
 * isHome. Each getter returns 0 when the sport has no such statistic, the sport is neither soccer
 * nor basketball, or the needed part is null.
 */
package com.yh.dbj.fragment.eventinfo.moredata.api

import com.yh.dbj.constant.sport.SportType

data class GeneralGameLiveScoreVO(
    val gameInfoId: String,
    val footballLiveScore: FootballLiveScore?,
    val basketballLiveScore: BasketballLiveScore?
){
    /**
     * Corners are read only for SOCCER, so a basketball game always gives 0. A missing
     * footballLiveScore also gives 0, so a 0 here can mean either no corners or no data.
     */
    fun getCornerBall(sportType: SportType, isHome: Boolean): Int {
        if (sportType == SportType.SOCCER){
            if(isHome){
                return footballLiveScore?.homeTeamInfo?.corner ?: 0
            } else {
                return footballLiveScore?.awayTeamInfo?.corner ?: 0
            }
        } else if (sportType == SportType.BASKETBALL){
            return 0
        } else {
            return 0
        }
    }

    /**
     * Red cards follow the same pattern as getCornerBall: soccer reads the chosen side's redCard,
     * and every other case yields 0.
     */
    fun getRedCard(sportType: SportType, isHome: Boolean): Int {
        if (sportType == SportType.SOCCER){
            if(isHome){
                return footballLiveScore?.homeTeamInfo?.redCard ?: 0
            } else {
                return footballLiveScore?.awayTeamInfo?.redCard ?: 0
            }
        } else if (sportType == SportType.BASKETBALL){
            return 0
        } else {
            return 0
        }
    }

    /**
     * Soccer reads the stored scoreHalf directly, while basketball derives it. For example, home
     * round1 = 25 and round2 = 30 give 55. A null basketballLiveScore makes both terms fall back
     * to 0, so the sum is 0.
     */
    fun getScoreHalf(sportType: SportType, isHome: Boolean): Int {
        if (sportType == SportType.SOCCER){
            if(isHome){
                return footballLiveScore?.homeTeamInfo?.scoreHalf ?: 0
            } else {
                return footballLiveScore?.awayTeamInfo?.scoreHalf ?: 0
            }
        } else if (sportType == SportType.BASKETBALL){
            // Half-time score is the sum of the first two rounds
            return if (isHome){
                (basketballLiveScore?.homeTeamInfo?.round1 ?: 0) + (basketballLiveScore?.homeTeamInfo?.round2 ?: 0)
            } else {
                (basketballLiveScore?.awayTeamInfo?.round1 ?: 0) + (basketballLiveScore?.awayTeamInfo?.round2 ?: 0)
            }
        } else {
            return 0
        }
    }

    /**
     * Yellow cards likewise come only from the soccer data, and other sports return 0.
     */
    fun getYellowCard(sportType: SportType, isHome: Boolean): Int {
        if (sportType == SportType.SOCCER){
            if(isHome){
                return footballLiveScore?.homeTeamInfo?.yellowCard ?: 0
            } else {
                return footballLiveScore?.awayTeamInfo?.yellowCard ?: 0
            }
        } else if (sportType == SportType.BASKETBALL){
            return 0
        } else {
            return 0
        }
    }


    /**
     * The team fields here are non-null Ints. translateFromFootball turns any null counts from the
     * source into 0 before building this.
     */
    data class FootballLiveScore(
        val homeTeamInfo: FootballTeamInfo,
        val awayTeamInfo: FootballTeamInfo
    ) {
        data class FootballTeamInfo(
            val corner: Int,
            val redCard: Int,
            val score: Int,
            val scoreHalf: Int,
            val yellowCard: Int
        )
    }

    /**
     * Holds points per round plus ot for each side. Only round1 and round2 are read in this class,
     * by getScoreHalf.
     */
    data class BasketballLiveScore(
        val homeTeamInfo: BasketballTeamScore,
        val awayTeamInfo: BasketballTeamScore
    ) {
        data class BasketballTeamScore(
            val ot: Int,
            val round1: Int,
            val round2: Int,
            val round3: Int,
            val round4: Int
        ) {
            // Printed under the BasketballLiveScore name
            override fun toString(): String =
                "BasketballLiveScore(ot=$ot, round1=$round1, round2=$round2, round3=$round3, round4=$round4)"
        }
    }


    /**
     * Factory functions that convert a sport-specific live-score result into the shared value.
     */
    companion object {
        /**
         * Copies every home and away statistic field by field, replacing each null with 0.
         * basketballLiveScore is set to null, so the getters find only soccer data.
         */
        fun translateFromFootball(gameLiveScoreFootball: GameLiveScoreFootball): GeneralGameLiveScoreVO {
            return GeneralGameLiveScoreVO(
                gameInfoId = gameLiveScoreFootball.gameInfoId,
                footballLiveScore = FootballLiveScore(
                    homeTeamInfo = FootballLiveScore.FootballTeamInfo(
                        corner = gameLiveScoreFootball.home.corner ?: 0,
                        redCard = gameLiveScoreFootball.home.redCard ?: 0,
                        score = gameLiveScoreFootball.home.score ?: 0,
                        scoreHalf = gameLiveScoreFootball.home.scoreHalf ?: 0,
                        yellowCard = gameLiveScoreFootball.home.yellowCard ?: 0
                    ),
                    awayTeamInfo = FootballLiveScore.FootballTeamInfo(
                        corner = gameLiveScoreFootball.away.corner ?: 0,
                        redCard = gameLiveScoreFootball.away.redCard ?: 0,
                        score = gameLiveScoreFootball.away.score ?: 0,
                        scoreHalf = gameLiveScoreFootball.away.scoreHalf ?: 0,
                        yellowCard = gameLiveScoreFootball.away.yellowCard ?: 0
                    )
                ),
                basketballLiveScore = null
            )
        }

        /**
         * Unlike the football translator, this applies no 0 fallback and passes the round values
         * straight through. footballLiveScore is null, so the soccer-only getters return 0 for the
         * result.
         */
        fun translateFromBasketball(gameLiveScoreBasketball: GameLiveScoreBasketball): GeneralGameLiveScoreVO {
            return GeneralGameLiveScoreVO(
                gameInfoId = gameLiveScoreBasketball.gameInfoId,
                footballLiveScore = null,
                basketballLiveScore = BasketballLiveScore(
                    homeTeamInfo = BasketballLiveScore.BasketballTeamScore(
                        ot = gameLiveScoreBasketball.score.home.ot,
                        round1 = gameLiveScoreBasketball.score.home.round1,
                        round2 = gameLiveScoreBasketball.score.home.round2,
                        round3 = gameLiveScoreBasketball.score.home.round3,
                        round4 = gameLiveScoreBasketball.score.home.round4
                    ),
                    awayTeamInfo = BasketballLiveScore.BasketballTeamScore(
                        ot = gameLiveScoreBasketball.score.away.ot,
                        round1 = gameLiveScoreBasketball.score.away.round1,
                        round2 = gameLiveScoreBasketball.score.away.round2,
                        round3 = gameLiveScoreBasketball.score.away.round3,
                        round4 = gameLiveScoreBasketball.score.away.round4
                    )
                )
            )
        }


    }
}
