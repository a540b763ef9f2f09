/*
 * Turns one selection of a placed bet, from any of three differently shaped order responses, into
 * a single BetOption value. Each companion factory maps the provider's sport id, match-type code
 * and odds onto the shared SportType, MatchGroup and odd value. Text fields that are missing
 * become empty strings or nulls. The raw response object is kept in originalBetOption, so callers
 * can still reach provider-specific data. The factories keep no state and can be called in any
 * order.
 */
package com.yh.dbj.bean.sport

import com.yh.dbj.bean.response.fb.BetListResponse
import com.yh.dbj.bean.response.go.GoOrderResponse
import com.yh.dbj.bean.response.panda.GetOrderListResponse
import com.yh.dbj.constant.fb.FbRecordMatchType
import com.yh.dbj.constant.fb.FbSportType
import com.yh.dbj.constant.go.GoMatchGroup
import com.yh.dbj.constant.go.GoOddType
import com.yh.dbj.constant.go.GoRecordMatchType
import com.yh.dbj.constant.go.GoSportType
import com.yh.dbj.constant.ob.ObRecordMatchType as PandaRecordMatchType
import com.yh.dbj.constant.panda.PandaSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.OddType
import com.yh.dbj.constant.sport.SportType
import odds.OddsConverter
import java.io.Serializable

/**
 * 下注订单的逐个选项
 */
data class BetOption(
    val originalBetOption: Any?,
    val sportType: SportType,
    val matchGroup: MatchGroup?,
    val odd: Double,
    val leagueName: String?,
    val eventTime: Long?,
    val homeTeamName: String?,
    val awayTeamName: String?,
    val matchName: String?,
    val goEventTime: String?
) : Serializable {

    companion object {
        fun translateFromFb(option: BetListResponse.Option?): BetOption {
            // A null option or a null sportId looks up id 0, and any id that is not found falls
            // back to SportType.OTHER.
            val sportType = FbSportType.fromId(option?.sportId ?: 0)
                ?.sportType
                ?: SportType.OTHER
            val homeTeamName: String
            val awayTeamName: String
            val leagueName: String
            val teams = option?.teams
            // Team names are read only when at least two teams exist. Otherwise both names are
            // empty and the match name stands in as the league text.
            if (option != null && teams != null && teams.isNotEmpty() && teams.size >= 2) {
                homeTeamName = teams[0]?.name ?: ""
                awayTeamName = teams[1]?.name ?: ""
                leagueName = option.leagueName ?: ""
            } else {
                homeTeamName = ""
                awayTeamName = ""
                leagueName = option?.matchName ?: ""
            }
            // In-play is checked first, so an outright bet that is in play is grouped as
            // ROLLING_BALL, not CHAMPION. Anything else gets no group.
            val group = when {
                option?.inPlay == true -> {
                    MatchGroup.ROLLING_BALL
                }

                option?.mtp == FbRecordMatchType.OUTRIGHT -> {
                    MatchGroup.CHAMPION
                }

                else -> null
            }
            // The stored odd is converted from European format to the option's own odd type. That
            // type defaults to EU, so the value then passes through unchanged, and a missing odd
            // becomes 0.0.
            val odd = option?.oddType?.oddType ?: OddType.EU
            // The local leagueName fills the matchName slot, while the leagueName slot gets the
            // raw option field.
            return BetOption(
                option, sportType, group,
                OddsConverter.convert(from = OddType.EU, to = odd, option?.odd ?: 0.0),
                option?.leagueName, option?.beginTime, homeTeamName, awayTeamName,
                leagueName, ""
            )
        }

        fun translateFromGo(option: GoOrderResponse.Item.Detail): BetOption {
            // Unlike the other factories, a missing or unknown sid defaults to SOCCER.
            val sportType = GoSportType.fromId(option.sid ?: 0)?.sportType
                ?: SportType.SOCCER
            // The first matching id wins. mt is compared with both match-group ids and the record
            // type's champion id.
            val group = when (option.mt) {
                GoMatchGroup.EARLY.id -> {
                    MatchGroup.EARLY
                }

                GoMatchGroup.ROLLING_BALL.id -> {
                    MatchGroup.ROLLING_BALL
                }

                GoRecordMatchType.CHAMPION.id -> {
                    MatchGroup.CHAMPION
                }

                else -> null
            }
            val goOddType = GoOddType.fromId(option.otype ?: 0)
            // Only the EU and HK codes are mapped. Any other code, or an otype that is not found,
            // is treated as EU.
            val odd = when (goOddType?.id) {
                GoOddType.EU.id -> {
                    OddType.EU
                }

                GoOddType.HK.id -> {
                    OddType.HK
                }

                else -> {
                    OddType.EU
                }
            }
            // eventTime is fixed at 0, and the provider's time string is kept in goEventTime
            // instead. lname fills both the league and match names.
            return BetOption(
                option, sportType,
                group, OddsConverter.convert(from = OddType.EU, to = odd, option.odds ?: 0.0),
                option.lname, 0L, option.aname, option.bname, option.lname, option.mtime
            )
        }

        fun translateFromOb(option: GetOrderListResponse.Records.DetailList): BetOption {
            val sportType = PandaSportType.fromApiResponseId(option.sportId.toString())?.sportType
                ?: SportType.OTHER

            // Example: "Alpha v Beta" splits into two parts, giving home Alpha and away Beta. Text
            // without the separator, or with it twice, leaves both names empty.
            val names = option.matchInfo.split(" v ")

            val homeTeamName: String
            val awayTeamName: String
            if (option.matchInfo.isNotEmpty() && names.size == 2) {
                homeTeamName = names[0]
                awayTeamName = names[1]
            } else {
                homeTeamName = ""
                awayTeamName = ""
            }
            // matchType is a string, so each id is turned into text before it is compared.
            val group = when (option.matchType) {
                PandaRecordMatchType.EARLY.id.toString() -> {
                    MatchGroup.EARLY
                }

                PandaRecordMatchType.ROLLING_BALL.id.toString() -> {
                    MatchGroup.ROLLING_BALL
                }

                PandaRecordMatchType.CHAMPION.id.toString() -> {
                    MatchGroup.CHAMPION
                }

                else -> null
            }
            // oddFinally is used as given, with no odds-format conversion.
            return BetOption(
                option, sportType, group, option.oddFinally.toDouble(),
                option.matchName, option.beginTime?.toLong(), homeTeamName, awayTeamName,
                option.matchName, ""
            )
        }
    }
}
