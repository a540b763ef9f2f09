package com.yh.dbj.bean.response.fb

/** FB match/getOnSaleLeagues: the leagues on sale (id, name na, logo lurl, match count). */
class GetOnSaleLeaguesResponse : ArrayList<GetOnSaleLeaguesResponse.GetOnSaleLeaguesItem>() {
    data class GetOnSaleLeaguesItem(
        val id: Long = 0,
        val na: String = "",
        val lurl: String = "",
        val sid: Int = 0,
        val mt: Int = 0
    )
}
