package com.yh.dbj.bean

import com.google.gson.annotations.SerializedName

/**
 * The build's fixed settings, read from the Base64 JSON in raw/base_setting (AppModule): the
 * placeholder API host the interceptors rewrite, the GO and PANDA API hosts, the IP lookup URL, the
 * captcha id, the key and IV that decrypt the OSS configuration, and the maintenance page.
 */
data class BaseSetting(
    @SerializedName("fakeUrl") val fakeUrl: String,
    @SerializedName("goApiUrl") val goApiUrl: String,
    @SerializedName("baseObUrl") val baseObUrl: String,
    @SerializedName("ipUrl") val ipUrl: String,
    @SerializedName("botionId") val botionId: String,
    @SerializedName("ossDecryptKey") val ossDecryptKey: String,
    @SerializedName("ossFecryptIv") val ossFecryptIv: String,
    @SerializedName("maintenanceUrl") val maintenanceUrl: String
)
