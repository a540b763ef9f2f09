package com.yh.dbj.bean.response

/**
 * One domain of a sport platform; logoUrl is the host of team and league logos (GO).
 */
data class SportDomain(
    val domain: String? = null,
    val logoUrl: String? = null
)
