package matchpush

import android.content.Intent
import android.provider.Settings
import app.repository.SportViewModel2
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.bean.event.Event
import com.yh.dbj.service.SuspendwindowService
import common.SportEventBus

/**
 * The floating live window of the sport list (SuspendwindowService, driven through SportEventBus):
 * which match it plays, on which platform and with which stream type, and whether it shows.
 */
object MatchPushManager {
    private var sportViewModel: SportViewModel2? = null
    private var event: Event? = null

    fun setSportViewModel(sportViewModel: SportViewModel2) {
        this.sportViewModel = sportViewModel
        SportEventBus.sportPlatform.postValue(sportViewModel.sportPlatform)
    }

    fun setEvent(event: Event) {
        this.event = event
    }

    /** True while the window is on screen. */
    fun isShowing(): Boolean = SportEventBus.visible.value == true

    /** True while the window shows the match of [matchId]. */
    fun isShowingMatch(matchId: String): Boolean = isShowing() && event?.id?.toString() == matchId

    /**
     * Opens the window on the match set last, with this stream type; without the overlay
     * permission nothing opens (the page sends the user to grant it).
     */
    fun setInfoType(infoType: String) {
        val context = AppLifecycleManager.appContext
        val event = event ?: return
        SportEventBus.liveStreamingType.postValue(infoType)
        if (!Settings.canDrawOverlays(context)) return
        val intent = Intent(context, SuspendwindowService::class.java)
            .putExtra(SuspendwindowService.KEY_EVENT, event)
            .putExtra(SuspendwindowService.KEY_SPORT_PLATFORM, sportViewModel?.sportPlatform)
            .putExtra(SuspendwindowService.KEY_LIVE_STREAMING_TYPE, infoType)
        context.startService(intent)
        SportEventBus.showWindow.postValue(true)
    }

    /** Closes the window and stops what it plays. */
    fun close() {
        SportEventBus.closeAll.postValue(true)
    }
}
