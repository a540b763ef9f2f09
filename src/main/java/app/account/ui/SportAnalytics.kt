package app.account.ui

/**
 * In-app usage counters of the sport pages: which actions were taken (combo page opened, reserved
 * bet edited, live stream tapped) and the app's state when they were (foreground, live window open).
 * Counting stops while inactive (after logout) until switched on again.
 */
object SportAnalytics {
    val instance: SportAnalytics get() = this

    private var active = true
    private var liveWindowOpen = false
    private var foreground = false
    private val counts = LinkedHashMap<String, Int>()

    fun isActive(): Boolean = active

    fun setActive(active: Boolean) {
        this.active = active
        if (!active) counts.clear()
    }

    fun setLiveWindowOpen(open: Boolean) {
        liveWindowOpen = open
        if (open) count("live_window")
    }

    fun enterForeground() {
        foreground = true
        count("foreground")
    }

    fun enterBackground() {
        foreground = false
    }

    /** A tap on a live-stream entry. */
    fun onLiveClick() = count("live_click")

    /** A tap on "edit" of a reserved bet. */
    fun recordEditTap() = count("edit_tap")

    /** The combo bet page was shown. */
    fun report() = count("combo_page")

    /** How often [event] was counted since the counters were last cleared. */
    private fun countOf(event: String): Int = counts[event] ?: 0

    private fun count(event: String) {
        if (!active) return
        counts[event] = countOf(event) + 1
    }
}
