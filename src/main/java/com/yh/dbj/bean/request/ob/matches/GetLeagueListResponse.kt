/*
 * Serializable league listing split into live and non-live Leaguedata lists, plus a collected
 * count and an untyped list of collected IDs.
 */
package com.yh.dbj.bean.request.ob.matches

import java.io.Serializable

data class GetLeagueListResponse(
    val collectCount: Int,
    val collectMIds: List<Any>,
    val livedata: List<Leaguedata>,
    val nolivedata: List<Leaguedata>
) : Serializable
