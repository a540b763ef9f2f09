/*
 * Fetches the area list from CommonApiService, wrapped in getResult inherited from
 * BaseRemoteDataSource.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.service.general.CommonApiService

class CommonRemoteSource(private val commonApiService: CommonApiService): BaseRemoteDataSource() {

    suspend fun getAreas() = getResult { commonApiService.getAreas() }

}
