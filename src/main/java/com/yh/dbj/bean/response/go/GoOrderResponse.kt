package com.yh.dbj.bean.response.go

/** GO api/order/settled|unsettled: the user's orders. */
data class GoOrderResponse(
    val total: Int? = null,
    val items: List<Item>? = null
) {
    /**
     * One order: id, number of legs (parCount, 1 = single), stake betAmt, return retAmt, odds type,
     * result winType (GoBetOutcome ids), state (GoBetStatus ids), creation time (GO's display text) and its legs.
     */
    data class Item(
        val id: Long? = null,
        val parCount: Int? = null,
        val betAmt: Double? = null,
        val retAmt: Double? = null,
        val otype: Int? = null,
        val winType: Int? = null,
        val state: Int? = null,
        val createAt: String? = null,
        val details: List<Detail> = emptyList()
    ) {
        /**
         * One leg: sport, match group, odds type and odds, league, teams (a, b), match time (GO's display text), the
         * score when a live leg was taken (lsa, lsb) and the match's result once settled (ascore, bscore).
         */
        data class Detail(
            val mid: Long? = null,
            val sid: Int? = null,
            val mt: Int? = null,
            val otype: Int? = null,
            val odds: Double? = null,
            val lname: String? = null,
            val aname: String? = null,
            val bname: String? = null,
            val mtime: String? = null,
            val betName: String? = null,
            val lsa: Int? = null,
            val lsb: Int? = null,
            val ascore: Int? = null,
            val bscore: Int? = null
        )
    }
}
