package com.yh.dbj.bean.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 平台维护与默认设置: the maintenance window and notice shown on the maintenance page, and the
 * game preset the main screen opens with. Parcelable because the maintenance page takes it as
 * an intent extra.
 */
@Parcelize
data class PlatformMaintenanceResponse(
    @SerializedName("time") val maintenanceTime: String? = null,
    @SerializedName("message") val maintenanceMessage: String? = null,
    val gamePreset: String? = null,
) : Parcelable {
    fun getTime(): String? = maintenanceTime

    fun getMessage(): String? = maintenanceMessage
}
