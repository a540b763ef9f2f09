/*
 * Fetches the IP lookup from the URL stored in baseSetting.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.BaseSetting
import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.service.general.IpService

class IpRemoteSource(
    private val ipService: IpService,
    private val baseSetting: BaseSetting
) : BaseRemoteDataSource() {


    /**
     * Reads ipUrl on every call and, unlike the sibling sources, does not go through getResult.
     */
    suspend fun get() = ipService.get(baseSetting.ipUrl)
}
