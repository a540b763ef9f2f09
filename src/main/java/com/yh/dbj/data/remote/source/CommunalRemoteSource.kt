/*
 * Forwards domain-list, token-refresh and registration requests to a communal API service, and
 * URL-based fetches to a separate speed-test service, all as suspend calls. Most of them run
 * inside the getResult wrapper inherited from BaseRemoteDataSource, while a few deliberately take
 * a different path.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.RefreshTokenRequest
import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.service.common.CommunalApiService
import com.yh.dbj.data.remote.api.service.common.CommunalSpeedTestApiService

class CommunalRemoteSource(private val communalApiService: CommunalApiService, private val communalSpeedTestApiService: CommunalSpeedTestApiService) : BaseRemoteDataSource() {

    suspend fun getFbDomainList() =
        getResult {
            communalApiService.getFbDomainList()
        }

    suspend fun getObDomainList() = getResult { communalApiService.getObDomainList() }

    /**
     * This call is not wrapped in getResult, so callers receive the service's return value
     * directly.
     */
    suspend fun getAllSportDomainList() = communalApiService.getAllSportDomainList()

    suspend fun refreshToken(refreshTokenRequest: RefreshTokenRequest) =
        getResult {
            communalApiService.refreshToken(refreshTokenRequest)
        }

    suspend fun geeTestRegister(type: String) =
        getResult {
            communalApiService.geeTestRegister(type)
        }

    /**
     * The URL is passed through unchanged, and the speed-test service's response is returned
     * without the getResult wrapper.
     */
    suspend fun getValues(url: String) =
        communalSpeedTestApiService.getValues(url)

    /**
     * This call uses getGoResult rather than getResult, so its result follows that wrapper's
     * handling.
     */
    suspend fun getGoDomainList() =
        getGoResult {
            communalApiService.getGoDomainList()
        }
}
