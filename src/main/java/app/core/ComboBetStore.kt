/*
 * Keeps the process-wide combo selections in one LiveData map keyed by getComboKey, and derives a
 * count from it. The init block's forever observer recomputes the count each time a new map value
 * is set, and registers the map LiveData with ComboBetManager.liveDataList.
 */
package app.core

import androidx.lifecycle.MutableLiveData
import app.repository.ComboBetManager
import com.yh.dbj.bean.response.go.GoEvent
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo

object ComboBetStore : ComboBetManager {
    /**
     * The count follows only when a map is set or posted on this LiveData; changing the map in
     * place sends no update.
     */
    private var comboEventOdds = MutableLiveData<MutableMap<Long, EventOddsInfo>?>()
    private val comboBetCount = MutableLiveData(0)

    init {
        // Keep the combo count in sync with the size of the combo map
        getComboMapLiveData().observeForever { map -> comboBetCount.value = map?.size ?: 0 }
        ComboBetManager.liveDataList.add(getComboMapLiveData())
    }

    override fun getComboBetCount(): MutableLiveData<Int> = comboBetCount

    override fun getComboMapLiveData(): MutableLiveData<MutableMap<Long, EventOddsInfo>?> = comboEventOdds

    /**
     * A GoEvent uses the mid of its first champion match, or else its own mid. Null mids and
     * events of any other type all map to 0L and so share one key.
     */
    override fun getComboKey(eventOddsInfo: EventOddsInfo): Long = when (val originalEvent = eventOddsInfo.event.originalEvent) {
        is GoEvent -> {
            val championMatches = originalEvent.championMatches
            if (!championMatches.isNullOrEmpty()) championMatches[0].mid ?: 0L else originalEvent.mid ?: 0L
        }
        else -> 0L
    }
}
