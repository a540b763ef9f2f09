/*
 * Models the bet list response as a three-level tree: the response holds a list of wagers, and
 * each wager holds a list of wager items. The top level adds server time, status code and status
 * description, which it must provide to satisfy BaseResponse. Several status, type and market
 * fields use enum types from the im constant package instead of raw values. The only other status
 * fields are plain Ints with no mapping here. All the classes are immutable data classes with no
 * behaviour beyond what Kotlin generates for them.
 */
package com.yh.dbj.bean.response.im

import com.yh.dbj.constant.im.BetConfirmationStatus
import com.yh.dbj.constant.im.ComboSelectionType
import com.yh.dbj.constant.im.ImBetWay
import com.yh.dbj.constant.im.ImMatchGroup
import com.yh.dbj.constant.im.ImOddType
import com.yh.dbj.constant.im.Outcome

/**
 * 已下单注单响应
 */
data class BetListResponse(
    val WagerList: List<Wager>,
    override val ServerTime: String,
    override val StatusCode: Int,
    override val StatusDesc: String,
) : BaseResponse {


    /**
     * One placed bet, whose selections sit in WagerItemList. Outcome and PricingId are nullable,
     * so readers must handle null for them. The stake, payout, win/loss and buy-back amounts are
     * Doubles.
     */
    data class Wager(
        val BetConfirmationStatus: BetConfirmationStatus,
        val BetSettlementStatus: Int,
        val BetTradeBuyBackAmount: Double,
        val BetTradeStatus: Int,
        val BettingPlatform: String,
        val BuyBackPricing: Double,
        val CanSell: Boolean,
        val ComboSelection: ComboSelectionType,
        val InputtedStakeAmount: Double,
        val MemberCode: String,
        val MemberWinLossAmount: Double,
        val NoOfCombination: Int,
        val OddsType: ImOddType,
        val Outcome: Outcome?,
        val PotentialPayout: Double,
        val PricingId: String?,
        val WagerCreationDateTime: String,
        val WagerId: String,
        val WagerItemList: List<WagerItem>,
        val WagerType: ImBetWay
    )

    /**
     * One selection within a wager. The full-time, half-time and wager-time scores are nullable
     * Ints, so a missing score is null rather than zero. The outright name fields, Specifiers and
     * EventOutrightName may also be null, while the team IDs and names are non-null.
     */
    data class WagerItem(
        val AwayTeamFTScore: Int?,
        val AwayTeamHTScore: Int?,
        val AwayTeamId: Int,
        val AwayTeamName: String,
        val BetTypeId: Int,
        val BetTypeName: String,
        val BetTypeSelectionId: Long,
        val CompetitionId: Int,
        val CompetitionName: String,
        val EventDateTime: String,
        val EventGroupTypeId: Int,
        val EventId: Int,
        val EventOutrightName: String?,
        val EventTypeId: Int,
        val FavTeam: String,
        val GroundTypeId: Int,
        val Handicap: Double,
        val HomeTeamFTScore: Int?,
        val HomeTeamHTScore: Int?,
        val HomeTeamId: Int,
        val HomeTeamName: String,
        val Market: ImMatchGroup,
        val MatchDay: Int,
        val Odds: Double,
        val OutrightTeamId: Int,
        val OutrightTeamName: String?,
        val PeriodId: Int,
        val Season: Int,
        val SelectionName: String,
        val Specifiers: String?,
        val SportId: Int,
        val WagerAwayTeamScore: Int?,
        val WagerHomeTeamScore: Int?,
        val WagerItemCancelReason: Int,
        val WagerItemCancelType: Int,
        val WagerItemConfirmationStatus: Int,
        val WagerItemConfirmationType: Int
    )
}
