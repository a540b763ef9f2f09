/*
 * Fetches the balance list through the source's API service, with the request wrapped in the
 * source's checkExpire block.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.bean.response.go.GoBalanceResponse

internal class BalanceCall(private val source: GoRemoteSource) {
    suspend operator fun invoke(): BaseResponse<List<GoBalanceResponse>> = source.checkExpire {
        source.goApiService.getBalance()
    }
}
