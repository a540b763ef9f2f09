package matchpush

import android.content.Context
import android.content.Intent
import app.core.SportCountStore
import app.repository.SportViewModel2
import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.im.LiveStreamingType
import com.yh.dbj.service.SuspendwindowService
import common.SportEventBus
import ui.SportFragment

/**
 * The floating match window (SuspendwindowService) that the sport list opens on a match's live icon:
 * the match, what it shows of it (infoType, a LiveStreamingType type: the video, the animation
 * iframe or an anchor's stream) and the platform view model whose stream list holds its address.
 * The window itself needs the overlay permission, so LoginNavigator.showEventWindow opens it.
 */
object MatchPushManager {

    private var sportViewModel: SportViewModel2? = null
    private var event: Event? = null
    private var infoType: String = LiveStreamingType.EMPTY.type

    fun setSportViewModel(viewModel: SportViewModel2) {
        sportViewModel = viewModel
    }

    fun setEvent(event: Event) {
        this.event = event
    }

    fun setInfoType(infoType: String) {
        this.infoType = infoType
    }

    fun isShowing(): Boolean = SportEventBus.visible.value == true

    /** The id of the match the window is for, null before one was chosen. */
    fun currentEventId(): Long? = event?.id

    /** Starts the window on the match's stream; nothing happens when the platform lists no stream for it. */
    fun show(context: Context) {
        val event = event ?: return
        val platform = sportViewModel?.sportPlatform ?: event.sportPlatform
        val streaming = SportCountStore.getStreamingInfo(platform, event.id) ?: return
        SportFragment.videoUrl = streaming.gameLiveUrl
        SportEventBus.playing.value = infoType == LiveStreamingType.IFRAME.type
        SportEventBus.liveStreamingType.value = infoType
        context.startService(Intent(context, SuspendwindowService::class.java).apply {
            putExtra(SuspendwindowService.KEY_EVENT, event)
            putExtra(SuspendwindowService.KEY_SPORT_PLATFORM, platform)
            putExtra(SuspendwindowService.KEY_LIVE_STREAMING_TYPE, infoType)
        })
        // The service adds its window on reset while no window is shown.
        SportEventBus.reset.value = true
        SportEventBus.visible.value = true
    }

    fun close() {
        SportEventBus.closeAll.value = true
    }
}
