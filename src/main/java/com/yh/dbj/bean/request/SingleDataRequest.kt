package com.yh.dbj.bean.request

/** The single-figure report over a time scope. */
data class SingleDataRequest(
    val timeScope: Int
)
