package ui

import androidx.lifecycle.MutableLiveData
import common.SportEventBus

/**
 * The app's exit from the main screen (a second back press): everyone watching is told the app is
 * leaving and the floating live window is closed with what it plays. The window service clears the
 * flag when it starts again.
 */
object AppExitHelper {
    private val exiting = MutableLiveData(false)

    fun setExiting(value: Boolean) {
        exiting.postValue(value)
    }

    fun triggerNotificationAndExit() {
        setExiting(true)
        SportEventBus.closeAll.postValue(true)
    }
}
