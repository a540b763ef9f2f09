package app.core

import android.os.SystemClock

/**
 * Swallows a second tap that comes too soon after the first, so a double tap doesn't open a screen
 * or send a request twice.
 */
object ClickGuard {

    private const val MIN_CLICK_INTERVAL = 500L

    private var lastClickTime = 0L

    /** True when the last accepted tap was less than half a second ago; otherwise records this tap. */
    @JvmStatic
    @Synchronized
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < MIN_CLICK_INTERVAL) return true
        lastClickTime = now
        return false
    }
}
