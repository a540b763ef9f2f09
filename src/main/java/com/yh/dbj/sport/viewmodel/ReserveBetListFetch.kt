/*
 * Wraps one remote reserve-bet list request: invoking it passes the settled flag and optional date
 * bounds to getReserveBetList and returns the Resource unchanged.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource
import com.yh.dbj.bean.response.fb.ReserveBetListResponse

class ReserveBetListFetch constructor(
    private val model: FbSportViewModel,
    private val settled: Boolean,
    private val startDate: String?,
    private val endDate: String?
) {

    suspend operator fun invoke(): Resource<ReserveBetListResponse> {
        return model.getFbRemoteSource()
                .getReserveBetList(settled, startDate, endDate)
    }
}
