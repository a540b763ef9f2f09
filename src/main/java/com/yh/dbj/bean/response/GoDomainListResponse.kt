package com.yh.dbj.bean.response

/**
 * GO 体育域名: entries with their domains (API domain and logo host) in order of preference.
 */
data class GoDomainListResponse(
    val data: List<GoDomainType>? = null
) {
    data class GoDomainType(
        val domainList: List<SportDomain>? = null
    )
}
