package app.core

import android.app.Activity
import android.app.Application
import com.yh.dbj.AppLifecycleManager

/**
 * Makes the app-wide state ready for the activity being shown: the language context the app's
 * statics use (set by App at start, but missing when the process is restored straight into an
 * activity) and the current activity.
 */
object AppInitializer {
    val instance get() = this

    fun init(activity: Activity, application: Application) {
        if (!AppLifecycleManager.hasContext) {
            AppLifecycleManager.context = LocaleContextWrapper.wrap(application.applicationContext)
        }
        AppLifecycleManager.currentActivity = activity
    }

    fun initialize(activity: Activity, application: Application) = init(activity, application)

    fun setup(activity: Activity, application: Application) = init(activity, application)
}
