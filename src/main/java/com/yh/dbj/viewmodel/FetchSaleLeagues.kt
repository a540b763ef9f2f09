/*
 * Loads the leagues on sale for a sport and match group from the Panda remote source and flattens
 * them into LeagueList items. The sport and match group are first mapped to Panda ids. The
 * response is then walked from response to sport to tournament, and each tournament is converted
 * with translateFromPanda2.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.sport.viewmodel.PandaSportViewModel
import app.core.Resource
import com.yh.dbj.bean.sport.LeagueList
import com.yh.dbj.constant.ob.ObMatchGroup as PandaMatchGroup
import com.yh.dbj.constant.panda.PandaSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType

internal suspend fun PandaSportViewModel.fetchSaleLeagues(
    sportType: SportType,
    matchGroup: MatchGroup,
    startTime: String
): List<LeagueList> {
    // Throws NullPointerException if the sport type or match group has no Panda mapping.
    val sportId = PandaSportType.fromSportType(sportType)?.id!!
    val leagueId =
        PandaMatchGroup.fromMatchGroup(matchGroup)?.id!!
    val leaguesResult = pandaRemoteSource.getOnSaleLeagues2(
        sportId, leagueId, startTime
    )
    val leagues = mutableListOf<LeagueList>()
    return when (leaguesResult.status) {
        Resource.ResourceStatus.SUCCESS -> {
            leaguesResult.data?.let { responseList ->
                when(leagueId){
                    PandaMatchGroup.ROLLING_BALL.id,
                    PandaMatchGroup.TODAY.id,
                    PandaMatchGroup.EARLY.id -> {
                        leagues.clear()
                        for (response in responseList) {
                            for (sportVO in response.sportVOs) {
                                for (tournament in sportVO.tournamentList) {
                                    leagues.add(LeagueList.translateFromPanda2(tournament))
                                }
                            }
                        }
                        leagues
                    }
                    else -> emptyList<LeagueList>()
                }

            } ?: emptyList()
        }
        else -> {
            emptyList()
        }
    }
}
