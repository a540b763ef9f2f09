/*
 * Exposes one suspending call that sends the online request through the injected service, wrapped
 * by the inherited getResult.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.HttpResult
import com.yh.dbj.data.remote.api.service.general.OnlineApiService

/**
 * online 接口的远程数据源
 */
class OnlineRemoteSource constructor(
    private val onlineApiService: OnlineApiService
) : BaseRemoteDataSource() {

    /**
     * Every call passes the fixed string "8", and callers cannot change it.
     */
    suspend fun online() =
        getResult { onlineApiService.online("8") }

}
