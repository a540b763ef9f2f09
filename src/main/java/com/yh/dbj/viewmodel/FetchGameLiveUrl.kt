/*
 * Maps the platform to its source number and asks the chatroom streams source for the event's live
 * stream link.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.sport.viewmodel.PandaSportViewModel
import app.core.Resource
import com.yh.dbj.bean.response.GameLiveUrl
import com.yh.dbj.constant.SportPlatform

/**
 * Description: 获取赛事直播链接
 */
internal suspend fun fetchGameLiveUrl(
    viewModel: PandaSportViewModel,
    platform: SportPlatform,
    eventId: Long
): Resource<GameLiveUrl> {
    val sport = platform.namiSourceNumber
    // The id is sent as its decimal string, so 123L becomes "123".
    return viewModel.chatroomStreamsRemoteSource.getGameLiveUrlStream(eventId.toString(), sport)
}
