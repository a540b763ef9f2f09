/*
 * Builds a live-stream result from streaming info already held in SportCountStore, with no network
 * call. When an entry exists for the platform and id, it returns SUCCESS with code 200 and a
 * GameLiveUrl whose only url is the stored one, all other fields left blank or zero; otherwise it
 * returns ERROR with code 500 and no data.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource
import app.core.SportCountStore
import com.yh.dbj.bean.response.GameLiveUrl
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.im.LiveStreamingType

fun GoSportViewModel.gameLiveUrlCoroutine(
    platform: SportPlatform,
    id: Long
): Resource<GameLiveUrl> {
    val item = SportCountStore.getStreamingInfo(platform, id)
    return if (item != null) {
        val gameLiveType = LiveStreamingType.VIDEO
        // The url type is VIDEO only when the stored gameLiveType equals VIDEO's id; any other
        // value, unknown ones included, becomes IFRAME.
        val liveType = if (gameLiveType.id == item.gameLiveType) LiveStreamingType.VIDEO else LiveStreamingType.IFRAME
        Resource(
            Resource.ResourceStatus.SUCCESS,
            GameLiveUrl(
                promoUrl = "",
                sportsType = "",
                matchType = "",
                waterMarkUrl = "",
                sportsbookUrl = "",
                pullUrl = "",
                union = "",
                teamHomeUrl = "",
                teamAwayUrl = "",
                homeScore = 0,
                urls = listOf(
                    GameLiveUrl.Url(
                        type = liveType.id,
                        url = item.gameLiveUrl,
                        second = null
                    )
                ),
                second = 0
            ),
            200,
            ""
        )
    } else {
        Resource(Resource.ResourceStatus.ERROR, null, 500, "")
    }
}
