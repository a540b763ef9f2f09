package com.yh.dbj.bean.response

/**
 * The answer of the IP lookup: the device's public address as the lookup service sees it.
 */
data class IpResponse(
    val ip: String = ""
)
