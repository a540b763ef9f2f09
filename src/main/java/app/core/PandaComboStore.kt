/*
 * Holds the Panda-platform bet combo as a LiveData map keyed by the event's mid, plus a LiveData
 * count of its entries. On first access, the init block observes the map forever and refreshes the
 * count on every change. It also adds the map to ComboBetManager.liveDataList. Adding, removing,
 * clearing and lookups fall through to ComboBetManager's default behaviour, with getComboKey
 * deciding each key.
 */
package app.core

import androidx.lifecycle.MutableLiveData
import app.repository.ComboBetManager
import com.yh.dbj.bean.request.ob.OBEvent as PandaEvent
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.constant.SportPlatform

object PandaComboStore : ComboBetManager {
    private var comboOdds = MutableLiveData<Map<Long, EventOddsInfo>>()

    private val comboBetCount = MutableLiveData(0)

    init {
        // observeForever needs the main thread, so this object must first be touched there; the
        // observer stays for the process lifetime.
        getComboMapLiveData().observeForever { map ->
            PandaComboCountUpdater.updateCount(map)
        }
        ComboBetManager.liveDataList.add(getComboMapLiveData())
    }

    override fun getComboMapLiveData(): MutableLiveData<Map<Long, EventOddsInfo>> {
        return comboOdds
    }

    override fun addCombo(eventOddsInfo: EventOddsInfo) {
        super.addCombo(eventOddsInfo)
    }

    override fun removeCombo(identifier: Long) {
        super.removeCombo(identifier)
    }

    override fun getComboKey(eventOddsInfo: EventOddsInfo): Long {
        val originalEvent = eventOddsInfo.event.originalEvent
        // Events that are not PandaEvent, and a null mid, all get key 0L, so they collide on one
        // key.
        if (originalEvent !is PandaEvent) {
            return 0L
        }
        return originalEvent.mid?.toLong() ?: 0L
    }

    override fun clearCombos() {
        super.clearCombos()
    }

    override fun getCombos(): Map<Long, EventOddsInfo> {
        return super.getCombos()
    }

    override fun getComboBetCount(): MutableLiveData<Int> {
        return comboBetCount
    }

    override fun isEventOddInfoInCombo(
        eventOddsInfo: EventOddsInfo,
        sportPlatform: SportPlatform
    ): Boolean {
        return super.isEventOddInfoInCombo(eventOddsInfo, sportPlatform)
    }

    object PandaComboCountUpdater {
        fun updateCount(map: Map<Long, EventOddsInfo>?) {
            // A null map gives a count of 0; writing value requires the main thread.
            PandaComboStore.getComboBetCount().value = map?.size ?: 0
        }
    }
}
