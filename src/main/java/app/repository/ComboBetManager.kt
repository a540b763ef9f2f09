/*
 * Keeps a set of event odds in a LiveData map keyed by getComboKey, with default methods that add,
 * remove, clear, copy and look up entries and show toasts for add, remove and the size limit.
 * Implementers supply the LiveData, the key function and a count LiveData. The default methods
 * reach the map through the comboMapLiveData extension, which casts it to a mutable map. Each
 * change edits the current map in place and then assigns it back to value, so observers are
 * notified.
 */
package app.repository

import androidx.lifecycle.MutableLiveData
import app.core.BetToastHelper
import app.core.ToastMessages
import app.res.ResourceIds2
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.bean.request.ob.matches.OddsGroup
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.constant.SportPlatform

/** The map is only ever set through ComboBetManager, always as a LinkedHashMap (an extension, so its
 * getter does not clash with getComboMapLiveData() on the JVM). */
@Suppress("UNCHECKED_CAST")
internal val ComboBetManager.comboMapLiveData: MutableLiveData<MutableMap<Long, EventOddsInfo>?>
    get() = getComboMapLiveData() as MutableLiveData<MutableMap<Long, EventOddsInfo>?>

interface ComboBetManager {

    companion object ComboStore {
        val liveDataList = ArrayList<MutableLiveData<out Map<Long, EventOddsInfo>?>>()
    }

    // The returned LiveData must hold a mutable map or null, because the default methods cast it
    // and change it in place.
    fun getComboMapLiveData(): MutableLiveData<out Map<Long, EventOddsInfo>?>

    fun addCombo(eventOdds: EventOddsInfo) {
        // With no map yet, a new LinkedHashMap is created, which keeps insertion order. It only
        // becomes visible once assigned below.
        val combos = comboMapLiveData.value ?: LinkedHashMap()
        // Limit of 10 entries. The check runs before the key is looked at, so at 10 entries even
        // an entry whose key is already present is turned away with a warning.
        if (combos.size >= 10) {
            BetToastHelper.showToast(
                AppLifecycleManager.context,
                ToastMessages.warning(AppLifecycleManager.context.getString(ResourceIds2.comboLimitReached))
            )
            return
        }
        val key = getComboKey(eventOdds)
        // A matching key replaces the earlier entry, so two odds that map to the same key leave
        // only the later one.
        combos[key] = eventOdds
        BetToastHelper.showToast(
            AppLifecycleManager.context,
            ToastMessages.success(AppLifecycleManager.context.getString(ResourceIds2.comboAdded))
        )
        // Assigning the same map instance still notifies observers, because setValue dispatches
        // without comparing values. It must run on the main thread.
        comboMapLiveData.value = combos
    }

    fun removeCombo(key: Long) {
        // With no map yet there is nothing to remove, and no toast is shown.
        val combos = comboMapLiveData.value ?: return
        // The success toast and the update follow whether or not the key was present.
        combos.remove(key)
        val context = AppLifecycleManager.context
        BetToastHelper.showToast(
            AppLifecycleManager.context,
            ToastMessages.success(context.getString(ResourceIds2.comboRemoved))
        )
        comboMapLiveData.value = combos
    }

    // The implementer defines this key. It decides which entries replace each other and is part of
    // every membership check below.
    fun getComboKey(eventOdds: EventOddsInfo): Long

    fun clearCombos() {
        // Empties the map in place without a toast. Does nothing if no map is set yet.
        val combos = comboMapLiveData.value ?: return
        combos.clear()
        comboMapLiveData.value = combos
    }

    fun getCombos(): Map<Long, EventOddsInfo> {
        // Returns a copy, so callers cannot change the stored map. Returns an empty map when none
        // is set.
        return comboMapLiveData.value?.let { LinkedHashMap(it) } ?: emptyMap()
    }

    // Supplied by the implementer; none of the default methods here update it.
    fun getComboBetCount(): MutableLiveData<Int>

    fun isEventOddInfoInCombo(
        eventOddsInfo: EventOddsInfo, sportPlatform: SportPlatform
    ): Boolean {

        // The key must match in every branch. GO also compares selection and event ids. PANDA
        // compares marketLine and selection ids and the oid of each OddsGroup. All other platforms
        // compare marketLine and selection ids.
        return when (sportPlatform) {
            SportPlatform.GO -> {
                val map = comboMapLiveData.value ?: return false
                // Every entry is scanned, because a key match alone is not enough; getComboKey is
                // recomputed for each entry.
                for ((comboKey, comboEv) in map) {
                    if (getComboKey(eventOddsInfo) == comboKey &&
                        eventOddsInfo.selection.id == comboEv.selection.id &&
                        eventOddsInfo.event.id == comboEv.event.id
                    ) {
                        return true
                    }
                }
                return false
            }

            SportPlatform.PANDA -> {
                val map = comboMapLiveData.value ?: return false
                for ((comboKey, comboEv) in map) {
                    val currOddsGroup = eventOddsInfo.selection.originalSelection
                    val comboOddsGroup = comboEv.selection.originalSelection

                    // If either side's originalSelection is not an OddsGroup, the entries never
                    // match. The oid values are compared after toLong.
                    if (comboOddsGroup is OddsGroup && currOddsGroup is OddsGroup && getComboKey(
                            eventOddsInfo
                        ) == comboKey && eventOddsInfo.marketLine
                            .id == comboEv.marketLine.id && eventOddsInfo.selection
                            .id == comboEv.selection
                            .id && currOddsGroup.oid
                            .toLong() == comboOddsGroup.oid.toLong()
                    ) {
                        return true
                    }
                }
                return false

            }

            else -> {
                val map = comboMapLiveData.value ?: return false
                for ((comboKey, comboEv) in map) {
                    if (getComboKey(eventOddsInfo) == comboKey &&
                        eventOddsInfo.marketLine.id == comboEv.marketLine
                            .id && eventOddsInfo.selection
                            .id == comboEv.selection.id
                    ) {
                        return true
                    }
                }
                return false
            }
        }
    }

}
