package common

import androidx.lifecycle.MutableLiveData
import com.yh.dbj.bean.sport.Event
import com.yh.dbj.constant.SportPlatform

/**
 * App-wide signals between the sport pages, the main screen and the floating live window
 * (SuspendwindowService): what the window shows and where, and which event or platform the main screen
 * should open.
 */
object SportEventBus {
    /** The window holds the animation/iframe stream (true) rather than the video (false). */
    val playing = MutableLiveData<Boolean>()
    /** The live page is in full screen, so the window keeps its fixed place. */
    val fullscreen = MutableLiveData<Boolean>()
    /** Show (true) or hide the floating window. */
    val showWindow = MutableLiveData<Boolean>()
    /** Whether the window is currently visible. */
    val visible = MutableLiveData<Boolean>()
    /** Temporarily show or hide the window's view (e.g. while another page covers it). */
    val visibility = MutableLiveData<Boolean>()
    /** Re-show the window when it is not showing; otherwise take it off the screen. */
    val reset = MutableLiveData<Boolean>()
    /** Close the window and what it plays. */
    val closeAll = MutableLiveData<Boolean>()
    /** Move the window back to its stored place. */
    val destroy = MutableLiveData<Boolean>()
    /** The stream kind of the window (a LiveStreamingType type). */
    val liveStreamingType = MutableLiveData<String?>()
    /** The highest y (px) the window may be dragged to, below the page's header. */
    val minY = MutableLiveData<Int>()
    /** The bottom offset (px) the window keeps above the tab bar. */
    val offset = MutableLiveData<Int>()
    /** Open this event's detail page on this platform. */
    val showSportEventDetailPage = MutableLiveData<Pair<SportPlatform, Event>>()
    /** The sport platform the user switched to. */
    val sportPlatform = MutableLiveData<SportPlatform>()
}
