package match

import androidx.fragment.app.Fragment

/**
 * The event-info screen as the match panels (live video, live iframe, football and basketball
 * data panels) see it: what a panel asks of the screen that hosts it.
 */
interface AnalyzePresenter {
    /** The panel closed itself (its close button, or its player released): take it off screen. */
    fun closeMedia(fragment: Fragment)

    /** Switch between the match video and the odds list (the panel's order toggle). */
    fun toggleOrderView()

    /** Open the full analysis pages of the match. */
    fun openMoreAnalyze()
}
