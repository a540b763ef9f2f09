package common

import android.app.Activity
import androidx.fragment.app.FragmentManager
import app.core.LoginNavigator

/**
 * What the main screen checks around the log-in and its start: a null guard for the floating window's
 * views, the "not logged in" dialog, and whether the start-up round (the dialogs shown once the main
 * screen has its log-in state) has run. A tab switch blocks those dialogs until the next round.
 */
object LoginGuard {

    private var startupReady = false
    private var dialogsBlocked = false

    fun isNull(value: Any?): Boolean = value == null

    fun showLoginGuardDialog(activity: Activity, fragmentManager: FragmentManager) =
        LoginNavigator.showLoginDialog(activity, fragmentManager)

    /** The user moved on (another tab): start-up dialogs no longer pop up over it. */
    fun blockDialog(activity: Activity) {
        dialogsBlocked = true
    }

    /**
     * Ends the start-up round: the main screen is ready, the dialog block is lifted for the next round,
     * and then runs (e.g. the combo's events are refreshed).
     */
    fun tryShowStartupDialogsThenReset(activity: Activity, then: () -> Unit) {
        startupReady = true
        dialogsBlocked = false
        then()
    }

    fun isStartupReady(activity: Activity): Boolean = startupReady
}
