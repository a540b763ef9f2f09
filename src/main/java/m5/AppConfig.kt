package m5

import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.constant.SupportedLocale

/**
 * The build's configuration: application id, version and the skin options this build was made with
 * (layout variants of the sport pages and the floating live window). The version parts are what the app
 * reports to the back end (appVersion of the log-in and register requests) and shows on the member page.
 */
object AppConfig {
    const val applicationId = "com.yh.dbj"

    const val versionMajor = 1
    const val versionMinor = 0
    const val versionPatch = 0

    fun versionMajor() = versionMajor
    fun versionMinor() = versionMinor
    fun versionPatch() = versionPatch

    /** A release build: Adjust in production mode, no debug log. This build is not one. */
    fun isProduction() = false

    /** 1: the floating window shows the video frame only; 2: with the iframe area and card margins. */
    const val screenType = 1
    /** 1: the platform selector collapses and expands; otherwise it stays as a plain row. */
    const val platformDisplayMode = 1
    /** 1: the plain sport tabs; 2: the tabs with their background style. */
    const val tabStyle = 1
    /** How match times are shown: 1 the clock, 2 the date. */
    const val timeDisplayMode = 1
    /** How odds are shown: 1 decimal, 2 the platform's own. */
    const val displayMode = 1
    /** 1: names in the app's language; 2: names as the platform sends them. */
    const val languageType = 1

    /** The language as the sport platforms number it: 1 Chinese, 2 English (Vietnamese and Portuguese take English names). */
    val languageId: Int
        get() = if (currentLanguage() == SupportedLocale.ZH) 1 else 2

    fun currentLanguage(): SupportedLocale = AppLifecycleManager.locale
}
