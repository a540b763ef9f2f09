/*
 * Requests an event's live stream URL, passing the id as a string and the given platform's source
 * number.
 */
package com.yh.dbj.sport.viewmodel

import com.yh.dbj.constant.SportPlatform
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.GameLiveUrlFlow(model: FbSportViewModel, platform: SportPlatform, eventId: Long) =
    model.chatroomStreamsRemoteSource.getGameLiveUrlStream(
        eventId.toString(),
        platform.namiSourceNumber
    )
