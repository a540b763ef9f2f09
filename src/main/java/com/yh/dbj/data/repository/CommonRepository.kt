/*
 * Exposes a single area-list lookup that forwards to the remote source and returns its Resource
 * unchanged.
 */
package com.yh.dbj.data.repository

import app.core.Resource
import com.yh.dbj.bean.response.Area
import com.yh.dbj.data.remote.source.CommonRemoteSource

class CommonRepository(private val commonRemoteSource: CommonRemoteSource) {

    suspend fun getAreas(): Resource<List<Area>> =
        commonRemoteSource.getAreas()

}
