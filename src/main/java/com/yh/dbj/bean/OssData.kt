package com.yh.dbj.bean

import com.google.gson.annotations.SerializedName

/**
 * The configuration fetched from object storage once decrypted, with the API host that answered the
 * speed test first: where the API, the chat hub and the H5 pages live.
 */
data class OssData(
    @SerializedName("apiDomainFastest") var apiDomainFastest: String? = null,
    @SerializedName("apiUrlFastest") var apiUrlFastest: String? = null,
    @SerializedName("chatUrl") val chatUrl: String? = null,
    @SerializedName("h5ClientEndpoint") val h5ClientEndpoint: String? = null
)
