package com.yh.dbj.constant

import com.yh.dbj.AppLifecycleManager

/**
 * The running period's label ("第一节", "中场", …): the text a NamiPeriodType carries, else the
 * platform period's title resource (empty for none). An extension beside SportPeriodType, which
 * stays in the build while the app context (AppLifecycleManager) is not.
 */
val SportPeriodType.desc: String
    get() = when {
        this is NamiPeriodType -> desc
        descRes == 0 -> ""
        else -> AppLifecycleManager.getApplicationRef().getString(descRes)
    }
