package com.yh.dbj

import android.app.Activity

/** The activity in front, as AppLifecycleManager's lifecycle callbacks last saw it. */
object ActivityTracker {
    fun currentActivity(): Activity = AppLifecycleManager.currentActivity
}
