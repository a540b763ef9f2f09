/*
 * Builds a request listing the play, odds, market and match ids to query, on top of LangRequest.
 */
package com.yh.dbj.bean.request.ob

import com.yh.dbj.bean.request.im.LangRequest

import java.io.Serializable

data class QueryLatestMarketInfoRequest(
    val idList: List<idListInfo>
) : LangRequest() {
    /**
     * Each entry is Serializable, so it can pass through Java serialization.
     */
    data class idListInfo(
        val playId: String,
        val oddsId: String,
        val marketId: String,
        val matchType: Int,
        val matchInfoId: String
    ) : Serializable
}
