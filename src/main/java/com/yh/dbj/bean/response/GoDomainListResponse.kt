package com.yh.dbj.bean.response

/**
 * GO 体育域名: entries with their domains (API domain and logo host) in order of preference.
 */
data class GoDomainListResponse(
    val data: List<GoDomainType>? = null,
    /** 维护时间, sent with error -30004 while the GO platform is under maintenance */
    val maintenanceTime: String? = null
) {
    data class GoDomainType(
        /** 1 is the API */
        val type: Int = 0,
        val domainList: List<SportDomain>? = null
    )
}
