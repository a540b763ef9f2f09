/*
 * Wraps one remote on-sale leagues request: invoking it passes the sport id, group id and optional
 * date bounds to getOnSaleLeagues and returns the Resource unchanged.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource
import com.yh.dbj.bean.response.fb.GetOnSaleLeaguesResponse

class SaleLeaguesFetch constructor(
    private val model: FbSportViewModel,
    private val sportId: Int,
    private val groupId: Int,
    private val startDate: String?,
    private val endDate: String?
) {

    suspend operator fun invoke(): Resource<GetOnSaleLeaguesResponse> {
        return model.getFbRemoteSource()
                .getOnSaleLeagues(sportId, groupId, startDate, endDate)
    }

}
