package com.yh.dbj.bean.request.go

/**
 * GO 投注预载/下单: the stake, the selections (betDetails) and the odds type; for a parlay the
 * combination type (parType) and the stake of one combination (singlePayout).
 */
data class BetPreloadRequest(
    val betAmount: Double,
    val isBetOnline: Boolean,
    val betDetails: List<Item>,
    val oddType: Int,
    val betUserType: Int = 1,
    val parType: Int? = null,
    val singlePayout: Double? = null,
    val parlay: Boolean = false
) {
    /** preload (GoRemoteSource.getBetPreload): stake, single or parlay, selections, odds type. */
    constructor(betAmt: Double, parlay: Boolean, items: List<Item>, goOddTypeId: Int) :
            this(betAmount = betAmt, isBetOnline = true, betDetails = items, oddType = goOddTypeId, parlay = parlay)

    /**
     * One selection: the odds id, the stake on it, the score when it was picked (home scount,
     * away ecount), the odds (arat) and the handicap text.
     */
    data class Item(
        val oid: String,
        val betAmt: Double,
        val scount: Int,
        val ecount: Int,
        val arat: Double,
        val hcp: String?
    )
}
