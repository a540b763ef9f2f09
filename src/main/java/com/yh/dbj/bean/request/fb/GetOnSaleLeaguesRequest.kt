package com.yh.dbj.bean.request.fb

import com.yh.dbj.bean.request.im.LangRequest

/** FB match/getOnSaleLeagues: the leagues on sale for a sport and type, in a time window (ms). */
data class GetOnSaleLeaguesRequest(
    val sportId: Int?,
    val type: Int?,
    val beginTime: Long?,
    val endTime: Long?
) : LangRequest()
