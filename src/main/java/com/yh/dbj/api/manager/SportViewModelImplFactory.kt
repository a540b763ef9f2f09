package com.yh.dbj.api.manager

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.repository.SportViewModel2
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.sport.viewmodel.FbSportViewModel
import com.yh.dbj.sport.viewmodel.GoSportViewModel
import com.yh.dbj.sport.viewmodel.PandaSportViewModel

/**
 * The view model of a sport platform, held by [owner] (an activity or fragment, whose default
 * factory is Hilt's).
 */
object SportViewModelImplFactory {

    @JvmStatic
    fun getViewModel(owner: ViewModelStoreOwner, platform: SportPlatform): SportViewModel2 {
        val provider = ViewModelProvider(owner)
        return when (platform) {
            SportPlatform.FB -> provider[FbSportViewModel::class.java]
            SportPlatform.PANDA -> provider[PandaSportViewModel::class.java]
            SportPlatform.GO -> provider[GoSportViewModel::class.java]
        }
    }
}
