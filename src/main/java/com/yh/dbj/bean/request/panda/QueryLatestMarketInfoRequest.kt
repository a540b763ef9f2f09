package com.yh.dbj.bean.request.panda

import com.yh.dbj.bean.request.im.LangRequest

/** PANDA bet/latestMarketInfo: the latest odds of the selections on the bet slip. */
data class QueryLatestMarketInfoRequest(
    val idList: List<IdListInfo>
) : LangRequest() {
    /** One selection: its market, option (selectionId), market line (boxId), match type (1 live, 2 not started) and match. */
    data class IdListInfo(
        val marketId: String,
        val selectionId: String,
        val boxId: String,
        val matchType: Int,
        val matchId: String
    )
}
