package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.ob.Balance
import com.yh.dbj.bean.response.panda.BaseResponse

/**
 * Sends only the stored token and language type.
 */
suspend fun PandaRemoteSource.getBalance(): BaseResponse<Balance> {
    return pandaApiService.getBalance(
        spPandaToken,
        languageType
    )
}
