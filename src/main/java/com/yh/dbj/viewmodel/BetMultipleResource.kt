/*
 * Passes the prepared series orders and the accept-odds setting to the repository's multiple-bet
 * call and returns its Resource unchanged. The scope argument is not used.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.request.ob.BetRequest
import com.yh.dbj.bean.response.ob.BetResponse
import app.core.Resource
import kotlinx.coroutines.CoroutineScope

class BetMultipleResource(
    private val viewModel: ObSportViewModel,
    private val acceptOdds: Int,
    private val seriesOrdersInfoList: ArrayList<BetRequest.SeriesOrdersInfo>
) {
    suspend operator fun invoke(scope: CoroutineScope): Resource<BetResponse> {
        return viewModel.obRepository.betMultiple(acceptOdds, seriesOrdersInfoList)
    }
}
