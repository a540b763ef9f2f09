package widget

/** Callbacks of the main screen's tab bar (MainTabBar). */
interface TabListener {

    /** A tab was tapped; index counts from 1 (home) to 5 (more). */
    fun interface TabSelectListener {
        fun onTabSelected(index: Int)
    }
}
