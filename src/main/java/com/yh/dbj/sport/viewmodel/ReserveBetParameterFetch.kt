/*
 * Wraps one remote request for the reserve-bet parameters of a bet id and type, returning the
 * remote source's Resource unchanged.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource
import com.yh.dbj.bean.response.fb.GetReserveBetParameterResponse

class ReserveBetParameterFetch constructor(
    private val model: FbSportViewModel,
    private val betId: Long,
    private val type: Int
) {

    suspend operator fun invoke(): Resource<GetReserveBetParameterResponse> {
        return model.getFbRemoteSource()
                .getReserveBetParameter(betId, type)
    }
}
