package com.yh.dbj

import android.content.Context
import app.core.RefreshTokenUtil
import app.core.SharedPreferencesManager
import com.yh.dbj.bean.response.CustomerService
import com.yh.dbj.bean.response.PlatformMaintenanceResponse
import com.yh.dbj.constant.SupportedLocale
import dagger.hilt.android.HiltAndroidApp
import m5.AppConfig
import javax.inject.Inject

/**
 * The Application. Hilt_App injects it before onCreate; onCreate hands the process to
 * AppLifecycleManager (activity callbacks, language, push, logging, restart events, attribution, SDK).
 * The statics below are the app-wide state other code reads through App; they are AppLifecycleManager's.
 */
@HiltAndroidApp
class App : Hilt_App() {

    @Inject
    lateinit var appLifecycleManager: AppLifecycleManager

    override fun onCreate() {
        super.onCreate()
        appLifecycleManager.init(this, AppConfig.applicationId, AppConfig.versionMajor, AppConfig.versionMinor, AppConfig.versionPatch)
    }

    companion object {
        /** The application context in the chosen language. */
        val context: Context get() = AppLifecycleManager.context

        val appContext: Context get() = AppLifecycleManager.context

        @JvmName("requireAppContext")
        fun appContext(): Context = AppLifecycleManager.context

        val settings: SharedPreferencesManager get() = AppLifecycleManager.sharedPreferencesManager

        /** Renews the access token (the H5 pages ask for it when theirs is rejected). */
        val apiService: RefreshTokenUtil get() = AppLifecycleManager.refreshTokenUtil

        var customerService: CustomerService?
            get() = AppLifecycleManager.customerService
            set(value) { AppLifecycleManager.customerService = value }

        val platformMaintenanceResponse: PlatformMaintenanceResponse? get() = AppLifecycleManager.platformMaintenance

        fun currentLocale(): SupportedLocale = AppLifecycleManager.locale
    }
}
