/*
 * Turns a match's status code, start time and sport into a SportPeriodType that holds display text
 * and, where known, a MatchPeriod. It also works out how long the match has run. Only soccer and
 * basketball get a period mapping; every other case keeps the server's status text in the
 * one-argument NamiPeriodType. In both methods, a namiTime that is null or -1 means no time is
 * known.
 */
package app.core

import app.res.ResourceIds2
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.constant.MatchPeriod
import com.yh.dbj.constant.NamiPeriodType
import com.yh.dbj.constant.SportPeriodType
import com.yh.dbj.constant.sport.SportType
import java.util.Calendar

/**
 * 比赛时段解析器
 * 统一处理足球和篮球的比赛状态与时段映射
 */
object MatchPeriodResolver {

    /**
     * 解析比赛时段
     * @param namiTime 比赛时间戳（秒）
     * @param sportType 体育类型
     * @param matchStatus 比赛状态码
     * @param matchStatusText 比赛状态文本
     * @return 比赛时段类型
     */
    fun resolvePeriod(
        namiTime: Long?,
        sportType: SportType,
        matchStatus: Int,
        matchStatusText: String
    ): SportPeriodType {
        // Branch order matters: status 1 becomes NOT_STARTED even without a time, and the time
        // check comes before any sport-specific mapping.
        return when {
            // 未开始
            matchStatus == 1 -> NamiPeriodType(matchStatusText, MatchPeriod.NOT_STARTED)

            // 无时间信息
            namiTime == null || namiTime == -1L -> NamiPeriodType(matchStatusText)

            // 足球
            sportType == SportType.SOCCER -> resolveSoccerPeriod(matchStatus, matchStatusText)

            // 篮球
            sportType == SportType.BASKETBALL -> resolveBasketballPeriod(matchStatus, matchStatusText)

            // 其他体育类型
            else -> NamiPeriodType(matchStatusText)
        }
    }

    /**
     * 足球比赛时段解析
     */
    private fun resolveSoccerPeriod(matchStatus: Int, matchStatusText: String): SportPeriodType {
        return when (matchStatus) {
            2 -> NamiPeriodType(matchStatusText, MatchPeriod.FIRST_HALF)

            // Half time is the only case that replaces the server text with the app's own
            // localized string.
            3 -> NamiPeriodType(AppLifecycleManager.instance.context.getString(ResourceIds2.half_time), MatchPeriod.HALF_TIME)

            4 -> NamiPeriodType(matchStatusText, MatchPeriod.SECOND_HALF)

            else -> NamiPeriodType(matchStatusText)
        }
    }

    /**
     * 篮球比赛时段解析
     */
    private fun resolveBasketballPeriod(matchStatus: Int, matchStatusText: String): SportPeriodType {
        return when (matchStatus) {
            2, 4 -> NamiPeriodType(matchStatusText, MatchPeriod.FIRST_HALF)
            6, 8, 9 -> NamiPeriodType(matchStatusText, MatchPeriod.SECOND_HALF)
            else -> NamiPeriodType(matchStatusText)
        }
    }

    /**
     * 计算已进行秒数
     * @param namiTime 比赛时间戳（秒）
     * @param sportType 体育类型
     * @param matchStatus 比赛状态码
     * @return 已进行秒数
     */
    fun getPlayedSeconds(
        namiTime: Long?,
        sportType: SportType,
        matchStatus: Int
    ): Long {
        if (namiTime == null || namiTime == -1L) {
            return 0L
        }

        // Current time is taken in seconds to match namiTime.
        val currentTime = Calendar.getInstance().time.time / 1000

        return when (sportType) {
            SportType.SOCCER -> {
                // 足球：按状态在时间差上加固定秒数
                when (matchStatus) {
                    // Elapsed seconds plus a fixed offset per status. With namiTime 300 s ago,
                    // status 2 gives 360 and status 4 gives 3060.
                    2 -> currentTime - namiTime + 60
                    4 -> currentTime - namiTime + 2760
                    else -> 0L
                }
            }
            SportType.BASKETBALL -> {
                // 篮球状态映射
                when (matchStatus) {
                    // For these basketball codes, namiTime itself is returned, not a difference
                    // from now.
                    2, 4, 6, 8, 9 -> namiTime
                    else -> 0L
                }
            }
            else -> 0L
        }
    }
}
