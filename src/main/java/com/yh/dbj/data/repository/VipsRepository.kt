/*
 * Exposes VIP data: getMyVip and getRebateList each forward straight to the VIP remote source and
 * return its Resource unchanged, with no caching, mapping or local state.
 */
package com.yh.dbj.data.repository

import app.core.Resource
import com.yh.dbj.bean.response.MyVip
import com.yh.dbj.bean.response.RebateList
import com.yh.dbj.data.remote.source.VipsRemoteSource

class VipsRepository(
    private val vipsRemoteSource: VipsRemoteSource
) {
    /**
     * 我的vip
     * @return Resource<MyVip>
     */
    suspend fun getMyVip(): Resource<MyVip> {
        return vipsRemoteSource.getMyVip()
    }

    /**
     * 获取返点列表
     * @return Resource<RebateList>
     */
    suspend fun getRebateList(): Resource<RebateList> {
        return vipsRemoteSource.getRebateList()
    }
}
