package com.yh.dbj.bean.response.ob

import com.yh.dbj.bean.request.ob.matches.Hl
import java.io.Serializable

/**
 * One PANDA play with its lines, as the match-odds request answers it (the "expanded" odds of a
 * match): play id and name, the lines, and the ids of its lines.
 */
data class GetMatchOddsInfoResponse(
    val hpid: String = "",
    val hpn: String = "",
    val hids: String? = null,
    val hl: List<Hl> = emptyList()
) : Serializable
