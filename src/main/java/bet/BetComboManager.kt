package bet

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.repository.ComboBetManager

/**
 * Keeps the combo (parlay) selections that every platform's store holds (ComboBetManager.liveDataList)
 * in step with the screens that show them. While active, updateEvents hands each store's selections to
 * its observers again, so the combo badge and the lists redraw with what the stores hold now. The combo
 * page shows the selections itself: opening it resets the manager, and the other pages switch it on
 * again when they resume.
 */
object BetComboManager {

    private var active = false

    fun isActive(): Boolean = active

    fun setActive(active: Boolean) {
        this.active = active
    }

    fun reset() {
        active = false
    }

    /** Starts over in the given state; switched on, the stores' selections are handed out at once. */
    fun restart(active: Boolean) {
        reset()
        setActive(active)
        if (active) notifyStores()
    }

    fun updateEvents(context: Context) {
        if (active) notifyStores()
    }

    @Suppress("UNCHECKED_CAST")
    private fun notifyStores() {
        ComboBetManager.liveDataList.forEach {
            val liveData = it as MutableLiveData<Any?>
            liveData.value = liveData.value
        }
    }
}
