package com.yh.dbj.bean.response.go

/**
 * GO api/bet/preload: each selection's current order (odds, score lsa/lsb), the stake limits per
 * order id (and "parlay"), and for a parlay the combination types offered.
 */
data class BetPreloadResponse(
    val items: List<Item>? = null,
    val limits: Map<String, BetValue>? = null,
    val parTypes: List<ParTypes>? = null
) {
    data class Item(
        val order: Order = Order(),
        val match: GoEvent? = null,
        val parlay: Boolean? = null
    ) {
        data class Order(
            val id: String? = null,
            val odds: Double? = null,
            val hcp: String? = null,
            val name: String? = null,
            val lsa: Int? = null,
            val lsb: Int? = null
        )
    }

    data class BetValue(
        val min: Double? = null,
        val max: Double? = null
    )

    /** A parlay combination type (e.g. 2串1) and how many combinations it makes. */
    data class ParTypes(
        val parType: Int? = null,
        val parTotal: Int? = null,
        val odds: Double? = null,
        val name: String? = null
    )
}
