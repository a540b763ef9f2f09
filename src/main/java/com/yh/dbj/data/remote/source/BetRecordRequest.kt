package com.yh.dbj.data.remote.source

/**
 * GO 注单记录: state filter, time range (two date strings), page and page size.
 */
data class BetRecordRequest(
    val state: Int,
    val range: List<String>,
    val current: Int,
    val size: Int
)
