package com.yh.dbj.bean.response.fb

/**
 * FB: the bet slip's selections with their current odds and stake limits (betMatchList), and for a
 * combo the series it can be staked as (betSettingList).
 */
data class BatchBetMatchMarketResponse(
    val betMatchList: List<BetMatch>? = null,
    val betSettingList: List<BetSetting>? = null
) {
    /** One selection: its market (and the one it replaced), the option's odds and the single-bet limits. */
    data class BetMatch(
        val matchId: Long = 0,
        val marketId: Int = 0,
        val oldMarketId: Int? = null,
        val type: Long = 0,
        val option: Option? = null,
        val singleMax: Double? = null,
        val singleMin: Double? = null,
        val isParlay: Boolean? = null
    ) {
        data class Option(
            val odd: Double? = null
        )
    }

    /** One series of a combo (type), how many bets it makes (count) of how many legs, its odds and limits. */
    data class BetSetting(
        val type: Int? = null,
        val count: Int? = null,
        val itemCount: Int? = null,
        val odds: Double? = null,
        val maxBet: Double? = null,
        val minBet: Double? = null
    )
}
