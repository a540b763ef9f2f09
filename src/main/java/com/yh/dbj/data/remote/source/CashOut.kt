package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.ob.ObCashOutRequest as PandaCashOutRequest
import com.yh.dbj.bean.response.panda.BaseResponse

suspend fun PandaRemoteSource.cashOut(
    cashOutStake: Double,
    id: String,
    unitCashOutPayoutStake: Double
): BaseResponse<Any> {
    // Amounts go out as Double.toString text (2.5 becomes "2.5"); the third field is always 3.
    return pandaApiService.obCashOut(
        spPandaToken,
        languageType,
        PandaCashOutRequest(
            id,
            cashOutStake.toString(),
            3,
            unitCashOutPayoutStake.toString()
        )
    )
}
