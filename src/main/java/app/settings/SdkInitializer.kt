package app.settings

import android.content.Context
import logging.Logger

/**
 * The sport tracking session: started with the app (and again when a page retries loading), it follows
 * what the user watches (iframe or video) and clicks, and is stopped before a new live
 * window opens and reset when the user logs out. Events go to the log; no tracking service is wired in.
 */
object SdkInitializer {
    val instance get() = this

    private var appContext: Context? = null
    private var running = false
    private var iframe = false
    private var splashVisible = true

    fun initialize(context: Context) {
        appContext = context.applicationContext
        running = true
        Logger.debug("SdkInitializer: started")
    }

    /** Starts the session again if it was stopped, with the context it was first given. */
    fun ensureInitialized() {
        if (running) return
        appContext?.let { initialize(it) }
    }

    fun isRunning(): Boolean = running

    fun stop() {
        running = false
        Logger.debug("SdkInitializer: stopped")
    }

    /** Forgets what was watched (log-out). */
    fun reset() {
        stop()
        iframe = false
    }

    fun logClickEvent(eventId: String) {
        if (running) Logger.debug("SdkInitializer: click event $eventId")
    }

    fun setIframe(iframe: Boolean) {
        this.iframe = iframe
    }

    fun setSplashVisible(visible: Boolean) {
        splashVisible = visible
    }
}
