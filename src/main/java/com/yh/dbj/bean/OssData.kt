package com.yh.dbj.bean

/**
 * 远程配置 (OSS): the configuration fetched and decrypted at start, with the API domain and
 * API URL that answered the speed test first, the chat server and the H5 client's address.
 */
data class OssData(
    var apiDomainFastest: String? = null,
    var apiUrlFastest: String? = null,
    val chatUrl: String? = null,
    val h5ClientEndpoint: String? = null,
)
