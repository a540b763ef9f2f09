package com.yh.dbj.constant

import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.constant.fb.FbSportType
import com.yh.dbj.constant.go.GoSportType
import com.yh.dbj.constant.panda.PandaSportType
import r8.SportTabView

/**
 * The sport tabs of the platform's sport home: one per sport the platform offers, in its own order
 * (soccer first), titled with the sport's name. An extension beside SportPlatform, which stays in
 * the build while the app context (AppLifecycleManager) is not.
 */
val SportPlatform.tabSetting: List<SportTabView.TabItem>
    get() {
        val context = AppLifecycleManager.getApplicationRef()
        val sportTypes = when (this) {
            SportPlatform.FB -> FbSportType.getSportTypeList()
            SportPlatform.PANDA -> PandaSportType.getSportTypeList()
            SportPlatform.GO -> GoSportType.sportTypeList
        }
        return sportTypes.map { SportTabView.TabItem(it.getSportName(context), it) }
    }
