/*
 * Loads on-sale leagues for a sport type and match group by mapping both to remote ids, running
 * SaleLeaguesFetch on the IO dispatcher, and translating each returned item into a LeagueList.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource
import com.yh.dbj.bean.sport.LeagueList
import com.yh.dbj.constant.fb.FbMatchGroup
import com.yh.dbj.constant.fb.FbSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaleLeaguesLoader(
    private val sportType: SportType,
    private val matchGroup: MatchGroup,
    private val model: FbSportViewModel,
    private val startDate: String?,
    private val endDate: String?
) {

    suspend operator fun invoke(): List<LeagueList> {
        // Both mappings are required: a type with no remote id throws NullPointerException here,
        // before any request.
        val fbSportType = FbSportType.fromSportType(sportType)?.id!!
        val fbMatchGroup = FbMatchGroup.fromMatchGroup(matchGroup)?.id!!
        val response = withContext(Dispatchers.IO) {
            SaleLeaguesFetch(model, fbSportType, fbMatchGroup, startDate, endDate).invoke()
        }
        // A failed request or null data yields an empty list.
        val result: List<LeagueList> = when (response.status) {
            Resource.ResourceStatus.SUCCESS -> {
                response.data?.map { LeagueList.translateFromFb(it) } ?: listOf()
            }
            else -> {
                listOf()
            }
        }
        return result
    }
}
