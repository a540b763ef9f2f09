package com.yh.dbj.bean

import com.google.gson.annotations.SerializedName

/**
 * The app's built-in settings, read from the base_setting raw resource (AppModule): the base URLs
 * of the general API (fakeUrl), the GO and PANDA sport APIs and the IP lookup, the captcha id, the
 * key and IV the configuration data is decrypted with, and the platform-maintenance page.
 */
data class BaseSetting(
    @SerializedName("fakeUrl")
    val fakeUrl: String,
    @SerializedName("goApiUrl")
    val goApiUrl: String,
    @SerializedName("baseObUrl")
    val baseObUrl: String,
    @SerializedName("ipUrl")
    val ipUrl: String,
    @SerializedName("botionId")
    val botionId: String,
    @SerializedName("ossDecryptKey")
    val ossDecryptKey: String,
    @SerializedName("ossFecryptIv")
    val ossFecryptIv: String,
    @SerializedName("maintenancePage")
    val maintenancePage: String
) {
    fun getMaintenanceUrl(): String = maintenancePage
}
