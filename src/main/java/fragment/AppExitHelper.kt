package fragment

import common.SportEventBus

/**
 * Leaving the app with the double back press: the floating live window (SuspendwindowService) is told
 * to close with it; the service clears the flag when it has shut.
 */
object AppExitHelper {

    private var exiting = false

    fun isExiting(): Boolean = exiting

    fun setExiting(exiting: Boolean) {
        this.exiting = exiting
    }

    fun triggerNotificationAndExit() {
        exiting = true
        SportEventBus.closeAll.postValue(true)
    }
}
