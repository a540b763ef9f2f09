package push

import androidx.lifecycle.Observer
import app.core.DeviceInfo
import app.core.SignalrHubClient
import com.yh.dbj.bean.livedatabus.RawMatchEventPushItem
import matchpush.MatchPushManager

/**
 * The match pushes the sport home listens to while a match plays in the floating window: when
 * that match ends, the window closes. A match's end is handled once until [reset].
 */
object MatchEventPush {
    private val endedMatchIds = HashSet<String>()

    /** Forgets the matches already seen ending (a new list, a new session). */
    fun reset() {
        endedMatchIds.clear()
    }

    /**
     * Closes the floating window when the match it shows sends its game-end push, then stops
     * listening; the page registers it again the next time it opens the window.
     */
    class GameEndObserver(private val signalrUtil: SignalrHubClient) : Observer<RawMatchEventPushItem> {
        override fun onChanged(value: RawMatchEventPushItem) {
            if (value.type != DeviceInfo.EventType.GameEndEvent.code) return
            val matchId = value.matchId ?: return
            if (!endedMatchIds.add(matchId)) return
            if (MatchPushManager.isShowingMatch(matchId)) {
                MatchPushManager.close()
                signalrUtil.removeRawMatchEventObserver(this)
            }
        }
    }
}
