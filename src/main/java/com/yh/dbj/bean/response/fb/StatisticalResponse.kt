package com.yh.dbj.bean.response.fb

/** FB match/statistical: match counts per type (market: live, today, early, outright, …) and per sport. */
data class StatisticalResponse(
    val total: Int = 0,
    val statisticList: List<Statistic> = emptyList()
) {
    /** One type (FbMatchGroup id) with the count of each sport in it. */
    data class Statistic(
        val market: Int = 0,
        val sportList: List<SportCount> = emptyList()
    )

    /** One sport (FbSportType id) and its match count. */
    data class SportCount(
        val sportId: Int = 0,
        val count: Int = 0
    )
}
