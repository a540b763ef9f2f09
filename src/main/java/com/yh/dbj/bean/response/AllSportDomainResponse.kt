package com.yh.dbj.bean.response

import com.yh.dbj.bean.request.ob.DomainListResponse
import com.yh.dbj.data.remote.api.HttpResult

/**
 * The three sport platforms' domains in one answer, each in the general API's envelope.
 */
data class AllSportDomainResponse(
    val goSportData: HttpResult<GoDomainListResponse>,
    val fbData: HttpResult<FbDomainListResponse>,
    val obData: HttpResult<DomainListResponse>
)
