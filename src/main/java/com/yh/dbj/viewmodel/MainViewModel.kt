package com.yh.dbj.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.yh.dbj.bean.SelectPage
import com.yh.dbj.bean.response.Login
import com.yh.dbj.sport.viewmodel.GlobalViewModel

/**
 * The main screen's state: the tab to show and the log-in. Both are the app-wide ones of
 * [GlobalViewModel], so a screen that posts a tab there switches the main screen.
 */
class MainViewModel : ViewModel() {

    val selectPage: MutableLiveData<SelectPage> get() = GlobalViewModel.sharedSelectPage
    val login: MutableLiveData<Login?> get() = GlobalViewModel.sharedLogin

    companion object {
        /** Drops a tab request left from an earlier main screen. */
        @JvmStatic
        fun clearAll() {
            GlobalViewModel.dropSelectPage()
        }
    }
}
