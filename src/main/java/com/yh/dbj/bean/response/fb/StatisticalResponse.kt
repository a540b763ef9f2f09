package com.yh.dbj.bean.response.fb

/** FB match/statistical: match counts per sport and per type (live, today, early, …). */
data class StatisticalResponse(
    val total: Int = 0,
    val sl: List<SportCount> = emptyList()
) {
    /** One sport (sid) in one type (ty): its match count tc. */
    data class SportCount(
        val sid: Int = 0,
        val ty: Int = 0,
        val tc: Int = 0
    )
}
