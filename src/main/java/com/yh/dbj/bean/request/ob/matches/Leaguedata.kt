package com.yh.dbj.bean.request.ob.matches

import java.io.Serializable

/** One league of an OB league list (GetLeagueListResponse.livedata / nolivedata) with its number of matches. */
data class Leaguedata(
    val id: String = "",
    val nameText: String = "",
    val num: Int = 0
) : Serializable
