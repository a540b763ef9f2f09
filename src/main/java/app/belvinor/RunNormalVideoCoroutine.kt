/*
 * Fetches an event's live URLs for the current platform and, on success, switches to the requested
 * quality on the main thread.
 */
package app.belvinor

import app.core.Resource
import app.settings.SdkInitializer
import com.yh.dbj.bean.event.Event
import com.yh.dbj.view.StatedRecyclerViewLayout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SportFragment.runNormalVideoCoroutine(type: String?, data: Event, liveQuality: String?, layout: StatedRecyclerViewLayout) {
    var type = type
    val resGameLiveUrl = sportViewModel.getGameLiveUrl(data.id, getCurrentPlatformOf())
    if (resGameLiveUrl.status == Resource.ResourceStatus.SUCCESS) withContext(Dispatchers.Main) {
        // Only the first URL whose type equals liveQuality is used; no match, an empty url, or
        // type already equal to liveQuality leaves playback unchanged.
        resGameLiveUrl.data?.urls?.firstOrNull { it.type == liveQuality }?.let {
            if (it.url != "" && type != liveQuality) {
                type = liveQuality
                SdkInitializer.setLiveUrl(it.url)
                openMatchPush(layout, data, liveQuality)
            }
        }
    }
}
