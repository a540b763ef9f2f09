package com.yh.dbj.bean.request.panda.matches

/** One PANDA league on sale. */
data class TournamentList(
    val id: Int = 0,
    val nameText: String = "",
    val num: Int = 0
)
