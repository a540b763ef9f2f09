/*
 * Takes a list of game ids; merchantCode alone is optional and defaults to null.
 */
package com.yh.dbj.bean.request

data class GameInfoListRequest(
    val gameId: List<String>,
    val source: Int,
    val merchantCode: String? = null,
    val coinType: Int
)
