package com.yh.dbj.bean.response.go

/** GO api/match/champion: outrights, grouped; each item's leagues are outright events. */
data class ChampionResponse(
    val items: List<Item>? = null
) {
    data class Item(
        val sid: Int? = null,
        val leagues: List<GoEvent>? = null
    )
}
