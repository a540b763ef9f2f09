package app.core

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper

/**
 * Whether someone is logged in, read from the token in "pref_dbj", and the screens that want to hear
 * when that changes (log in, log out, forced logout): each registers a [BetNavigatorCallback] while
 * its view exists.
 */
object AccountStatus {

    /** Told on the main thread whenever the login state changes. */
    interface BetNavigatorCallback {
        fun onBetNavigator(available: Boolean)
    }

    private const val PREFS_NAME = "pref_dbj"
    private const val KEY_TOKEN = "key_token"

    private var preferences: SharedPreferences? = null
    private val callbacks = LinkedHashSet<BetNavigatorCallback>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var lastState = false

    private val tokenListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        // key is null when the whole file is cleared (log out)
        if (key == null || key == KEY_TOKEN) notifyIfChanged()
    }

    @JvmStatic
    fun init(context: Context) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        preferences?.unregisterOnSharedPreferenceChangeListener(tokenListener)
        preferences = prefs
        prefs.registerOnSharedPreferenceChangeListener(tokenListener)
        lastState = isLoggedIn()
    }

    @JvmStatic
    fun isLoggedIn(): Boolean = !preferences?.getString(KEY_TOKEN, null).isNullOrEmpty()

    @JvmStatic
    fun register(callback: BetNavigatorCallback) {
        synchronized(callbacks) { callbacks.add(callback) }
    }

    @JvmStatic
    fun unregister(callback: BetNavigatorCallback) {
        synchronized(callbacks) { callbacks.remove(callback) }
    }

    private fun notifyIfChanged() {
        val state = isLoggedIn()
        if (state == lastState) return
        lastState = state
        mainHandler.post {
            val current = synchronized(callbacks) { callbacks.toList() }
            current.forEach { it.onBetNavigator(state) }
        }
    }
}
