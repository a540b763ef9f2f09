/*
 * Builds league logo paths and emits them once, after a 50 ms delay, to the given collector.
 */
package com.yh.dbj.sport.viewmodel

import com.yh.dbj.bean.sport.League
import com.yh.dbj.belvinor.leaguefilter.bean.LeagueLogo
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun GoSportViewModel.leagueLogoCoroutine(
    flowCollector: FlowCollector<List<LeagueLogo>>,
    leagueList: ArrayList<League>,
    ids: List<String>,
    sportViewModel2: GoSportViewModel
) {
    val leagueInfo = ArrayList<LeagueLogo>()
    // With no leagues the ids are used, e.g. id 12 gives <title>/league/12.png, while the leagues
    // branch builds <title>/logo/league/<id>.png instead.
    if (leagueList.isEmpty()) {
        for (i in ids) {
            leagueInfo.add(LeagueLogo(i, "${sportViewModel2.getSportTitle()}/league/$i.png"))
        }
    } else {
        // When leagues are given, ids is ignored and a league's own url wins over the built path.
        leagueList.forEach {
            val league =
                LeagueLogo(
                    it.id.toString(),
                    it.url ?: "${sportViewModel2.getSportTitle()}/logo/league/" + it.id + ".png"
                )
            leagueInfo.add(league)
        }
    }
    delay(50)
    flowCollector.emit(leagueInfo)
}
