/*
 * Builds one common Selection from the raw option objects of three odds feeds, FB, IM and OB, so
 * that selections from all three share one shape. Each companion factory picks the selection key
 * from its feed's enum with a fallback value. It splits the label into a front part, often a team
 * name, and an end part, such as handicap or outcome text. It also sets the odds in the chosen odd
 * type. originalSelection keeps the raw object typed as Any, so callers must cast it back to the
 * feed's own class.
 */
package com.yh.dbj.bean.sport

import android.content.Context
import com.yh.dbj.bean.response.fb.Option
import com.yh.dbj.bean.response.im.WagerSelection
import com.yh.dbj.constant.fb.FbBetType
import com.yh.dbj.constant.fb.FbSelectionType
import com.yh.dbj.constant.im.ImBetType
import com.yh.dbj.constant.im.ImSelectionType
import com.yh.dbj.constant.panda.PandaBetType as ObBetType
import com.yh.dbj.constant.ob.ObSelectionType
import com.yh.dbj.constant.ob.ObSelectionTypeAll
import com.yh.dbj.constant.ob.ObSelectionTypeBasketBall
import com.yh.dbj.constant.ob.ObSelectionTypeSoccer
import com.yh.dbj.constant.sport.OddType
import com.yh.dbj.constant.sport.SportType
import betting.SelectionType
import odds.BetTextFormatter
import odds.OddsConverter
import util.AmountCalculator

/**
 * odd, descFront and descEnd are var and can be reassigned after construction, while type, id and
 * oddType stay fixed. As in any data class, equality compares all seven fields, originalSelection
 * included.
 */
data class Selection(
    // 投注的结果,可能是个FB，IM，OB平台的Option对象
    val originalSelection: Any,
    // 投注选项key
    val type: SelectionType,
    // 投注选项id
    val id: Long,
    // 投注结果描述-前
    var descFront: String,
    // 投注结果描述-后
    var descEnd: String?,
    // 赔率类型
    val oddType: OddType,
    // 赔率
    var odd: Double
) {
    companion object {
        /**
         * Writes back into the given Option, turning a null or empty nameAll or name into an empty
         * string, so the caller's object is changed and the string calls below need no null
         * checks.
         */
        fun translateFromFb(
            betTypeId: Int,
            // FB数据平台Option 对象
            option: Option,
            // 赔率类型-玩家自定义
            oddType: OddType
        ): Selection {
            // 判断nameAll是否为空，为空将nameAll置为空字符串
            option.nameAll = if (option.nameAll.isNullOrEmpty()) {
                ""
            } else {
                option.nameAll
            }

            // 判断name是否为空，为空将name置为空字符串
            option.name = if (option.name.isNullOrEmpty()) {
                ""
            } else {
                option.name
            }

            // Set inside both branches of the when below, so it is always assigned before the
            // constructor call.
            var descFront: String
            // Handicap bet types put the full name in front and the short name, with its spaces
            // removed, at the end; for example, name "+ 1.5" gives "+1.5". Every other bet type
            // leaves the front empty.
            val descEnd = when (betTypeId) {
                FbBetType.SOCCER_HANDICAP.id,
                FbBetType.BASKETBALL_HANDICAP.id,
                FbBetType.TENNIS_HANDICAP_GAME.id,
                FbBetType.TENNIS_HANDICAP_SET.id,
                FbBetType.VOLLEYBALL_HANDICAP.id,
                FbBetType.TABLE_TENNIS_HANDICAP.id, -> {
                    descFront = option.nameAll
                    option.name.replace(" ", "")
                }

                else -> {
                    descFront = ""
                    // When the name contains 精确 and li is present, li is appended; for example,
                    // name "X精确" with li "2" gives "X精确2". If li is null or empty, the name is
                    // kept as it is.
                    if (option.name.contains("精确") && !option.li.isNullOrEmpty()) {
                        option.name + option.li
                    } else {
                        option.name
                    }
                }
            }

            // Unknown selection type ids fall back to FbSelectionType.ERROR, and id reuses the
            // selection type id. The feed's odd is read as EU and converted to the player's odd
            // type.
            return Selection(
                option,
                descFront = descFront,
                descEnd = descEnd,
                type = FbSelectionType.fromId(option.selectionTypeId) ?: FbSelectionType.ERROR,
                id = option.selectionTypeId.toLong(),
                oddType = oddType,
                odd = OddsConverter.convert(
                    OddType.EU,
                    oddType,
                    option.odd
                )
            )
        }

        /**
         * Maps an IM WagerSelection. Both label parts come from BetTextFormatter, which is fed the
         * team names, the specifiers, and the period and event group ids.
         */
        fun translateFromIm(
            context: Context,
            betTypeId: Int,
            // 主队名
            homeName: String,
            // 客队名
            awayName: String,
            // IM数据平台 Wager Selection对象
            selection: WagerSelection,
            // 优先购买赔率类型
            preferOddType: OddType,
            // 盘口类型
            periodId: Int,
            eventGroupTypeId: Int
        ): Selection {
            // Outright bets always use EU odds; every other bet type uses the player's preferred
            // odd type.
            val oddType = if (betTypeId == ImBetType.OUTRIGHT.id) {
                OddType.EU
            } else {
                preferOddType
            }
            // judgeShowValue returns a pair of odd type and value, and both parts are stored, so
            // the stored oddType comes from the pair and is not necessarily the one chosen above.
            val wagerOddValue = BetTextFormatter.judgeShowValue(selection, oddType)
            // Unknown selection ids fall back to ImSelectionType.NONE, while the FB and OB paths
            // fall back to an ERROR value.
            return Selection(
                originalSelection = selection,
                descFront = run {
                    // run only wraps a single call here, so descFront is simply the formatter's
                    // selection name.
                    BetTextFormatter.getSelectionName(
                        context,
                        betTypeId,
                        selection.selectionId,
                        selection.selectionName,
                        homeName,
                        awayName,
                        selection.specifiers,
                        periodId,
                        eventGroupTypeId,
                    )
                },
                descEnd = run {
                    BetTextFormatter.getHandicapText(
                        betTypeId,
                        selection.selectionId,
                        selection.handicap,
                        false,
                        periodId,
                        eventGroupTypeId,
                        selection.specifiers
                    )
                },
                // 投注选项Key
                type = ImSelectionType.fromId(selection.selectionId) ?: ImSelectionType.NONE,
                // IM的值是Int类型，需要转为Long
                id = selection.wagerSelectionId.toLong(),
                oddType = wagerOddValue.first,
                odd = wagerOddValue.second,
            )
        }

        /**
         * @param sportType 球种
         * @param betTypeId 玩法小ID
         * @param option OB盘口
         * @param oddType 赔率类型
         * @param homeTeamName 主队名
         * @param awayTeamName 客队名
         */
        fun translateFromOb(
            sportType: SportType,
            betTypeId: Int,
            option: com.yh.dbj.bean.request.ob.matches.OddsGroup,
            oddType: OddType,
            homeTeamName: String,
            awayTeamName: String,
        ): Selection {
            // odName becomes descFront and value becomes the raw text for descEnd. Each is set
            // exactly once in the three branches below. Afterwards value loses its spaces and team
            // prefixes; for example, home "A" with on "A & 大2.5" becomes "A&大2.5" and then "大2.5".
            val odName: String
            val value: String
            if (betTypeId == ObBetType.B_HAD.id
                || betTypeId == ObBetType.S_HANDICAP.id
                || betTypeId == ObBetType.B_HANDICAP.id
                || betTypeId == ObBetType.TENNIS_SET_HANDICAP.id
            ) {
                // option.ot "1" picks the home team and "2" the away team; any other value gives
                // an empty front.
                odName = when (option.ot) {
                    "1" -> homeTeamName
                    "2" -> awayTeamName
                    else -> ""
                }
                value = option.on
            } else if (betTypeId == ObBetType.TENNIS_WINNER.id
                || betTypeId == ObBetType.BADMINTON_WINNER.id
                || betTypeId == ObBetType.TABLE_TENNIS_WINNER.id
                || betTypeId == ObBetType.VOLLEYBALL_WINNER.id
            ) {
                odName = when (option.ot) {
                    "1" -> homeTeamName
                    "2" -> awayTeamName
                    else -> ""
                }
                // Winner bet types show only the team, so descEnd ends up empty.
                value = ""
            } else {
                odName = ""
                // Other bet types have no front text and use option.on when ott is null, otherwise
                // otv turned into a string.
                value = if (option.ott == null) {
                    option.on
                } else {
                    "" + option.otv
                }
            }
            // oddsOriValue goes through AmountCalculator.divide, and the result is treated as
            // EU odds and converted to oddType.
            return Selection(
                originalSelection = option,
                type = when(sportType) {
                    // The enum depends on the sport. Soccer and basketball have their own enums;
                    // tennis, ping pong, badminton and volleyball share ObSelectionTypeAll; any
                    // other sport uses ObSelectionType. A null lookup becomes
                    // ObSelectionType.ERROR, and otd also serves as the id.
                    SportType.SOCCER -> ObSelectionTypeSoccer.fromId(option.otd)
                    SportType.BASKETBALL -> ObSelectionTypeBasketBall.fromId(option.otd)
                    SportType.TENNIS,
                    SportType.PING_PONG,
                    SportType.BADMINTON,
                    SportType.VOLLEYBALL -> {
                        ObSelectionTypeAll.fromId(option.otd)
                    }

                    else -> ObSelectionType.fromId(option.otd)
                } ?: ObSelectionType.ERROR,
                id = option.otd.toLong(),
                descFront = odName,
                // 去掉空格和队名前缀，并把主胜/客胜简写为主/客
                descEnd = (value.replace(" ", "")
                    .replace(homeTeamName + "&", "")
                    .replace("平局&", "")
                    .replace(awayTeamName + "&", "")
                    .replace(homeTeamName + "/平局&", "")
                    .replace(awayTeamName + "/平局&", "")
                    .replace(homeTeamName + "/平局&", "")
                    .replace("主胜", "主")
                    .replace("客胜", "客")),
                oddType = oddType,
                odd = OddsConverter.convert(
                    OddType.EU,
                    oddType,
                    AmountCalculator.divide(option.oddsOriValue.toDouble(), 100000.0, 3)
                )
            )
        }
    }
}
