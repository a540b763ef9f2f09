package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.response.panda.BaseResponse
import com.yh.dbj.bean.response.panda.CashOutStatusResponse

/**
 * Takes no arguments; the stored token and language type select the result.
 */
suspend fun PandaRemoteSource.cashOutStatus(): BaseResponse<MutableList<CashOutStatusResponse>> {
    return pandaApiService.cashOutStatus(
        spPandaToken,
        languageType
    )
}
