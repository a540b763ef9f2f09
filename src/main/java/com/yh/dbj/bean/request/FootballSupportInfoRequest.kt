/*
 * Request carrying a list of game IDs and a source; callers may omit the merchant code.
 */
package com.yh.dbj.bean.request

data class FootballSupportInfoRequest(
    val gameId: List<String>,
    val source: Int,
    val merchantCode: String? = null
)
