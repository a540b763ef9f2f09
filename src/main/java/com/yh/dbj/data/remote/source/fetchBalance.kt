package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.response.fb.BalanceResponse
import com.yh.dbj.bean.response.fb.BaseResponse

/**
 * 获取余额
 */
suspend fun FbRemoteSource.fetchBalance(): BaseResponse<BalanceResponse> {
    // Only spFbToken is sent, because this call takes no other argument.
    return fbApiService.getBalance(spFbToken)
}
