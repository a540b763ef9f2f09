package com.yh.dbj.bean.response

/**
 * FB 体育域名: entries by type (1 is the API), each with its domains in order of preference.
 */
data class FbDomainListResponse(
    val data: List<FbDomainType>? = null,
    /** the maintenance window told with code -30004 (platform closed for maintenance) */
    val maintenanceTime: String? = null
) {
    data class FbDomainType(
        val type: Int = 0,
        val domainList: List<SportDomain>? = null
    )
}
