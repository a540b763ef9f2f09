package com.yh.dbj.constant

import app.core.SharedPreferencesManager

/**
 * Whether the platform's maintenance was switched on by hand (kept in the preferences under
 * "KEY_MANUALLY_OPEN_MAINTENANCE_<platformID>"); the sport pages then show it as under maintenance
 * whatever the maintenance list says, and stop polling it.
 */
fun SportPlatform.isManuallyOpenMaintenance(sharedPreferencesManager: SharedPreferencesManager): Boolean =
    sharedPreferencesManager.getBoolean("KEY_MANUALLY_OPEN_MAINTENANCE_$platformID", false)
