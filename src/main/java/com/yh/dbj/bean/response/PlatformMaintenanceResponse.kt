package com.yh.dbj.bean.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The default sport settings the app loads at start (GetDefaultSportSetting): gamePreset, the
 * platform the sport tab opens on (compared with the platforms' uid), and, while the whole
 * platform is under maintenance, the maintenance window and the notice the maintenance page
 * shows. Parcelable because the maintenance page receives it in its intent.
 */
@Parcelize
data class PlatformMaintenanceResponse(
    val gamePreset: String? = null,
    val maintenanceStartTime: String? = null,
    val maintenanceEndTime: String? = null,
    val maintenanceMessage: String? = null
) : Parcelable {
    /** The maintenance window as shown, "start ~ end". */
    fun getTime(): String = "${maintenanceStartTime ?: ""} ~ ${maintenanceEndTime ?: ""}"

    fun getMessage(): String = maintenanceMessage ?: ""
}
