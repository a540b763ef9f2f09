/*
 * Turns league entries from three response types into one serializable league with id, name and
 * logo, each through its own companion factory.
 */
package com.yh.dbj.bean.sport

import com.yh.dbj.bean.request.panda.matches.TournamentList
import com.yh.dbj.bean.response.fb.GetOnSaleLeaguesResponse
import com.yh.dbj.bean.response.go.leagues.LeaguesList

import java.io.Serializable

data class LeagueList(val id: Long, val name: String,
                      val logo: String) : Serializable {

    companion object {
        fun translateFromFb(competition: GetOnSaleLeaguesResponse.GetOnSaleLeaguesItem): LeagueList {
            // The item's na and lurl fields become the name and logo.
            return LeagueList(competition.id, name = competition.na, logo = competition.lurl)

        }

        fun translateFromGo(competition: LeaguesList): LeagueList {
            return LeagueList(competition.id, competition.name, competition.logoUrl)
        }

        fun translateFromPanda2(competition: TournamentList): LeagueList {
            // The Int tournament id is widened to Long, and the logo is left empty because no logo
            // is taken from the tournament.
            return LeagueList(competition.id.toLong(), competition.nameText, "")
        }
    }
}
