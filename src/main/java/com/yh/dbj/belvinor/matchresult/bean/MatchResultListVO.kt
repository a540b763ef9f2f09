package com.yh.dbj.belvinor.matchresult.bean

/** A league's results as the result screen and its league filter list them: selected or not. */
data class MatchResultListVO(
    var selected: Boolean,
    val matchResult: MatchResult
)
