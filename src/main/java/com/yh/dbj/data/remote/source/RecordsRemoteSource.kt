/*
 * Forwards a bets-by-game request to RecordsApiService and hands back the reply as a Resource,
 * wrapped by the inherited getResult helper.
 */
package com.yh.dbj.data.remote.source

import app.core.Resource
import com.yh.dbj.bean.request.GetBetsByGameRequest
import com.yh.dbj.bean.response.GetBets
import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.service.general.RecordsApiService

class RecordsRemoteSource(
    private val recordsApiService: RecordsApiService
) : BaseRemoteDataSource() {

    /**
     * Suspends for the network call and passes the request object through unchanged.
     */
    suspend fun getBetsByGame(getBetsByGameRequest: GetBetsByGameRequest): Resource<GetBets> {
        return getResult {
            recordsApiService.getBetsByGame(getBetsByGameRequest)
        }
    }
}
