package com.yh.dbj.bean.request.ob.matches

import com.yh.dbj.bean.request.panda.matches.TournamentList
import java.io.Serializable

/** One sport of a PANDA league list (GetOBLeagueListResponse.sportVOs) with its leagues on sale. */
data class sportVOs(
    val id: String = "",
    val nameText: String = "",
    val tournamentList: List<TournamentList> = emptyList()
) : Serializable
