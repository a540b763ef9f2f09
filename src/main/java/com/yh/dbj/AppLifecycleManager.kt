/*
 * Tracks the app's activities and keeps process-wide state in the companion: the language-wrapped
 * application context, the chosen locale, the current activity, preferences, version and service
 * info. init must run first, because it fills the lateinit statics, registers this object for
 * activity callbacks, and sets up push, Adjust, logging and the SDKs. Started and stopped counts
 * decide the background flag, and resumed and paused counts drive the foreground listeners.
 * Restart events and locale changes both relaunch ComplexMainActivity in a cleared task. The
 * advertising id is read by binding to the Play services service and making a raw binder call
 * through the two nested classes.
 */
package com.yh.dbj

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Looper
import android.os.Parcel
import androidx.lifecycle.MutableLiveData
import cn.jpush.android.api.JPushInterface
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yh.dbj.base.BaseActivity
import com.yh.dbj.bean.livedatabus.RestartTypeLiveEvent
import com.yh.dbj.bean.response.CustomerService
import com.yh.dbj.bean.response.InitializeUrl
import com.yh.dbj.bean.response.PlatformMaintenanceResponse
import com.yh.dbj.constant.RestartType
import com.yh.dbj.constant.SupportedLocale
import com.yh.dbj.sport.viewmodel.GlobalViewModel
import app.core.AccountStatus
import app.core.AppState
import app.core.LocaleContextWrapper
import app.core.NetworkLiveData
import app.core.RefreshTokenUtil
import app.core.SessionRestarter
import app.core.SharedPreferencesManager
import app.core.SignalRChatClient
import app.core.SignalrHubClient
import app.core.SportCountStore
import app.settings.GoalPushDialog
import app.settings.SdkInitializer
import m5.AppConfig
import logging.Logger
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue

/**
 * init copies sharedPreferencesManager and refreshTokenUtil into the companion so static callers
 * can reach them. Of the constructor arguments, only restartApp uses the SignalR clients.
 */
class AppLifecycleManager(
    private var sharedPreferencesManager: SharedPreferencesManager,
    private var signalrUtil: SignalrHubClient,
    private var signalrChatroomUtil: SignalRChatClient,
    private var refreshTokenUtil: RefreshTokenUtil
) : Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Holds the application context wrapped by LocaleContextWrapper. init sets it and
         * changeLocaleAndRestart replaces it. Reading it before init throws
         * UninitializedPropertyAccessException, and hasContext lets callers check first.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context
        val hasContext get() = ::context.isInitialized
        /**
         * Loaded from preferences in init. hasLocale tells whether that has happened.
         */
        lateinit var locale: SupportedLocale
        /**
         * Set true by onActivityStopped when the last started activity stops for a reason other
         * than a configuration change. Set false when the first one starts.
         */
        var isBackground = false
        /**
         * restartApp sets this and then ignores later calls. Only setLoginExpired(false) clears
         * it.
         */
        var isRestarting = false
        var customerService: CustomerService? = null
        var platformMaintenance: PlatformMaintenanceResponse? = null
        /** The app's version parts, as App passed them to init. */
        var versionMajor: Int = 0
        var versionMinor: Int = 0
        var versionPatch: Int = 0
        lateinit var sharedPreferencesManager: SharedPreferencesManager
        lateinit var refreshTokenUtil: RefreshTokenUtil
        lateinit var applicationId: String
        private lateinit var applicationWeakReference: WeakReference<Application>
        val initUrlLiveData = MutableLiveData<InitializeUrl?>()

        /** The companion itself, for callers that reach these statics through `instance`. */
        val instance get() = this

        /**
         * Like appLanguage, getLocale, getCurrentLocale, getConfig and getLanguageConfig, this
         * reads the same locale field, so each of them throws if called before init.
         */
        val currentLocale: SupportedLocale get() = locale

        val appLanguage: SupportedLocale get() = locale

        private var loginExpired = false

        /** Set when the session ran out (a new log-in or registration clears it). */
        fun setLoginExpired(expired: Boolean) {
            loginExpired = expired
            if (!expired) isRestarting = false // a new session: its forced log-out restarts again
        }

        @JvmName("requireInstance")
        fun getInstance() = this

        /** The culture the back end is asked to answer in (e.g. "zh-CN"). */
        fun getServerLang(): String = locale.serverLang

        val hasLocale get() = ::locale.isInitialized

        /** The logged-in user as last stored, null when logged out. */
        val userInfo get() = sharedPreferencesManager.getUserInfo()

        /** The application context in the chosen language (strings and resources in it). */
        @JvmName("requireContext")
        fun getContext(): Context = context

        /**
         * appContext, getAppContext, applicationRef, getApplicationRef and getApplicationContext
         * all return the same wrapped context field.
         */
        val appContext: Context get() = context

        @JvmName("requireAppContext")
        fun getAppContext(): Context = context

        /** The language settings the back end is asked in (serverLang, coinType). */
        fun getConfig(): SupportedLocale = locale

        val applicationRef: Context get() = context

        @JvmName("requireApplicationRef")
        fun getApplicationRef(): Context = context

        val initializeUrlLiveData get() = initUrlLiveData

        val majorVersion get() = versionMajor
        val minorVersion get() = versionMinor
        val patchVersion get() = versionPatch

        /** The application context in the chosen language, under the name the platform view models call. */
        fun getApplicationContext(): Context = context

        @JvmName("requireLocale")
        fun getLocale(): SupportedLocale = locale

        @JvmName("requireCurrentLocale")
        fun getCurrentLocale(): SupportedLocale = locale

        fun getLanguageConfig(): SupportedLocale = locale

        @JvmName("updateCustomerService")
        fun setCustomerService(customerService: CustomerService?) {
            this.customerService = customerService
        }

        fun preferences(): SharedPreferencesManager = sharedPreferencesManager

        /** The FileProvider authority the downloaded update APK is shared under. */
        fun getAuthority(): String = "$applicationId.fileprovider"

        /**
         * Order matters: the locale is set and the context is rewrapped before the locale is
         * persisted, the sport counts are reset and the app is relaunched. If the weak reference
         * has been cleared, the old context stays. Unlike restartApp, this neither checks
         * isRestarting nor clears the session.
         */
        fun changeLocaleAndRestart(activity: Activity, locale: SupportedLocale) {
            AppLifecycleManager.locale = locale
            applicationWeakReference.get()?.let {
                val context = it.applicationContext
                AppLifecycleManager.context = LocaleContextWrapper.wrap(context)
            }
            sharedPreferencesManager.changeLocale(locale)
            SportCountStore.cache.clear()
            SportCountStore.refresh()
            val intent = Intent(activity, ComplexMainActivity::class.java).apply {
                // Clear the entire task stack and start a new task.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                // ComplexMainActivity reads this extra to learn why it was relaunched.
                putExtra("KEY_RESTART_FROM", RestartType.RESTART_DUE_TO_CHANGE_LOCALE)
            }
            activity.startActivity(intent)
        }

        //region 應用程式 所持有的 Context
        /** 檢查是否已初始化 Activity Context 避免 使用 lateinit 的 crash */
        @SuppressLint("StaticFieldLeak")
        lateinit var currentActivity: Activity
        /**
         * currentActivity is updated on created, started, resumed and paused. onActivityDestroyed
         * leaves it unchanged, so it can still point at an activity that has finished.
         */
        val hasCurrentActivity get() = ::currentActivity.isInitialized
        //endregion

    }

    /**
     * The number of activities started but not yet stopped. It decides the background state.
     */
    private var startedActivityCount = 0
    /**
     * Remembers whether the last stop came from a configuration change, so that the recreated
     * activity's start is not treated as a return to the foreground.
     */
    private var wasChangingConfigurations = false
    /**
     * The number of resumed activities. It drives isForeground and the listeners.
     */
    private var resumedActivityCount = 0
    private var isForeground = false
    /**
     * notifyForegroundChanged calls these in list order.
     */
    private val foregroundListeners: MutableList<ForegroundListener> = ArrayList()

    //region ================ Methods ================
    fun fetchGoogleAdId(context: Context): String? {
        // Binding waits for onServiceConnected, which Android delivers on the main thread, so
        // waiting here on the main thread could never finish.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            return "Cannot call in the main thread, You must call in the other thread"
        }
        // This throws NameNotFoundException when the Play Store package is missing. The catch in
        // reportAdIdAsync prints that exception.
        context.packageManager.getPackageInfo("com.android.vending", 0)
        val connection = AdIdServiceConnection()
        val intent = Intent("com.google.android.gms.ads.identifier.service.START")
        intent.setPackage("com.google.android.gms")
        val adId: String?
        if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            adId = try {
                // awaitBinder blocks until the service connects. The finally unbinds even if the
                // binder call throws.
                AdIdBinderProxy(connection.awaitBinder()).getAdvertisingId()
            } finally {
                context.unbindService(connection)
            }
        } else {
            adId = ""
        }
        return adId
    }

    /**
     * The lookup runs off the main thread, as fetchGoogleAdId requires. shutdown right after
     * execute lets the single queued task finish and then ends the thread. The Google id is only
     * logged, while the Adjust adid becomes the AppState token.
     */
    fun reportAdIdAsync(application: Application) {
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            try {
                val context = application.applicationContext
                val adid1 = fetchGoogleAdId(context)
                Logger.debug("!! Google adid:$adid1")
                val enabled = Adjust.isEnabled()
                val adid2 = Adjust.getAdid()
                Logger.debug("!! Adjust isEnabled = $enabled")
                Logger.debug("!! Adjust adid = $adid2")
                AppState.getInstance().token = adid2
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        executor.shutdown()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Logger.debug("目前的Activity = " + activity.javaClass.name)
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    /**
     * When the resumed count reaches 0, no activity is resumed. Switching from A to B pauses A
     * (1→0) before B resumes (0→1), so listeners see false and then true.
     */
    override fun onActivityPaused(activity: Activity) {
        currentActivity = activity
        if (--resumedActivityCount == 0) {
            isForeground = false
            notifyForegroundChanged(false)
        }
        // Adjust is told about every pause and resume, not just the app-level ones.
        Adjust.onPause()
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        if (++resumedActivityCount == 1) {
            isForeground = true
            notifyForegroundChanged(true)
        }
        Adjust.onResume()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    /**
     * On rotation, the stop leaves wasChangingConfigurations true and the count at 0. The next
     * start brings the count back to 1, but the foreground branch is skipped. The empty forever
     * observer keeps initVersion active and is never removed.
     */
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
        startedActivityCount++
        if (1 == startedActivityCount && !wasChangingConfigurations) {
            Logger.debug("foreground")
            isBackground = false
            if (activity is BaseActivity)
                activity.initVersion.observeForever { }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        wasChangingConfigurations = activity.isChangingConfigurations
        val configurationsChanged = wasChangingConfigurations
        // This is computed before the decrement. It is true while other activities remain started,
        // for example 2→1.
        val foreground = startedActivityCount - 1 != 0
        startedActivityCount--
        if (foreground || configurationsChanged) return
        Logger.debug("background")
        isBackground = true
        // Dismisses every goal push dialog once the app has gone to the background.
        GoalPushDialog.dismissAll()
    }

    /**
     * Call this once, from the Application, before anything reads the companion. The locale is
     * read before the context is wrapped. The restart and network observers are forever observers
     * that live as long as the process.
     */
    fun init(application: Application, applicationId: String, versionMajor: Int, versionMinor: Int, versionPatch: Int) {
        applicationWeakReference = WeakReference<Application>(application)
        application.also { context ->
            context.registerActivityLifecycleCallbacks(this)
            AppLifecycleManager.sharedPreferencesManager = sharedPreferencesManager
            AppLifecycleManager.refreshTokenUtil = refreshTokenUtil

            AppLifecycleManager.applicationId = applicationId
            AppLifecycleManager.versionMajor = versionMajor
            AppLifecycleManager.versionMinor = versionMinor
            AppLifecycleManager.versionPatch = versionPatch

            // 初始化 locale
            AppLifecycleManager.locale = sharedPreferencesManager.getLocale()

            // 初始化 App 所持有的 Context
            AppLifecycleManager.context = LocaleContextWrapper.wrap(context.applicationContext)
            AccountStatus.init(context.applicationContext)
            val debug = true
            JPushInterface.setDebugMode(debug)
            JPushInterface.init(context)

            setupLogging()
            LiveEventBus.get(RestartTypeLiveEvent::class.java).observeForever { restartApp(it.restartType) }
            NetworkLiveData.getInstance().observeForever { }

            val adjustMode = if (AppConfig.isProduction()) "production" else "sandbox"

            val adjustConfig = AdjustConfig(context, "YOUR_ADJUST_APP_TOKEN", adjustMode)
            Adjust.onCreate(adjustConfig)
            Adjust.trackEvent(AdjustEvent("YOUR_ADJUST_EVENT_TOKEN"))
            // Runs after Adjust.onCreate, so the background thread reads Adjust's state only after
            // Adjust has been configured.
            reportAdIdAsync(context)

            //【SDK初始化】
            SdkInitializer.initialize(application)
        }
    }

//endregion

    //region ================ private methods ================
    /** 檢查是否為 DEBUG Build，調整 Logger */
    private fun setupLogging() {
        // Log output is enabled only outside production builds.
        if (!AppConfig.isProduction()) Logger.plant(Logger.LoggerTree())
    }

    private fun notifyForegroundChanged(foreground: Boolean) {
        for (listener in foregroundListeners) listener.onForegroundChanged(foreground)
    }
    //endregion

    //region ================ 1.public methods (API) ================
    /** 重新啟動 App */
    fun restartApp(type: RestartType) {
        // Drops repeated restart events until the next log-in clears the flag (setLoginExpired).
        if (isRestarting) return
        isRestarting = true

        // The session state in preferences and the SignalR clients are cleared before the
        // relaunch, and GlobalViewModel is cleared after.
        SessionRestarter.clearSession(sharedPreferencesManager, signalrUtil, signalrChatroomUtil)

        GlobalViewModel.clear()


        // Because this starts from the application context rather than an activity,
        // FLAG_ACTIVITY_NEW_TASK is required.
        val context = AppLifecycleManager.context
        val restartIntent = Intent(context, ComplexMainActivity::class.java).apply {
            // Clear the entire task stack and start a new task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("KEY_RESTART_FROM", type)
        }
        context.startActivity(restartIntent)
    }
//endregion

    //region ================ Nested/Inner/Anonymous Types ================
    interface ForegroundListener {
        /**
         * Receives true when the first activity resumes and false when the last one pauses.
         */
        fun onForegroundChanged(didEnterForeground: Boolean)
    }


    /**
     * A hand-written client for the advertising id service. It writes the interface token, makes
     * the transaction, and rethrows any remote exception through readException before reading the
     * id string. Both parcels are recycled in finally.
     */
    class AdIdBinderProxy(private val binder: IBinder) : IInterface {
        override fun asBinder(): IBinder {
            return binder
        }

        fun getAdvertisingId(): String? {
            val data = Parcel.obtain()
            val reply = Parcel.obtain()
            try {
                data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService")
                binder.transact(1, data, reply, 0)
                reply.readException()
                return reply.readString()
            } finally {
                reply.recycle()
                data.recycle()
            }
        }
    }

    /**
     * The one-slot queue hands the binder from the main-thread connection callback to the thread
     * waiting in awaitBinder.
     */
    class AdIdServiceConnection : ServiceConnection {
        var isBound = false
        private val binderQueue = LinkedBlockingQueue<IBinder>(1)

        @Throws(InterruptedException::class)
        fun awaitBinder(): IBinder {
            // This makes each connection single-use: a second awaitBinder call throws
            // IllegalStateException.
            check(!isBound)
            isBound = true
            // Waits with no timeout until onServiceConnected queues the binder.
            return binderQueue.take()
        }

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            try {
                // put could only wait if a binder were already queued. An interrupt here is
                // dropped.
                binderQueue.put(service)
            } catch (e: InterruptedException) {
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {}
    }

//endregion
}
