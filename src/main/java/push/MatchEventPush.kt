package push

import androidx.lifecycle.Observer
import app.core.SignalrHubClient
import com.yh.dbj.bean.livedatabus.RawMatchEventPushItem
import matchpush.MatchPushManager

/**
 * What the sport list does with the hub's match-event pushes: when the match shown in the floating
 * window ends (type 8), the window closes. A push may come more than once; each match's end is
 * handled once until reset.
 */
object MatchEventPush {

    const val TYPE_GAME_END = 8

    private val endedMatches = HashSet<String>()

    /** Forgets the matches whose end was handled (the sport list starts anew). */
    fun reset() {
        endedMatches.clear()
    }

    /** Registered while the floating window is open; it unregisters itself once the window is closed. */
    class GameEndObserver(private val signalrHubClient: SignalrHubClient) : Observer<RawMatchEventPushItem> {
        override fun onChanged(value: RawMatchEventPushItem) {
            if (value.type != TYPE_GAME_END) return
            val matchId = value.matchId ?: return
            if (matchId != MatchPushManager.currentEventId()?.toString()) return
            if (!endedMatches.add(matchId)) return
            if (MatchPushManager.isShowing()) MatchPushManager.close()
            signalrHubClient.removeMatchEventObserver(this)
        }
    }
}
