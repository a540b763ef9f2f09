/*
 * Asks the games remote source for one football event's live score, passing the event id and
 * platform number through.
 */
package com.yh.dbj.sport.viewmodel

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.GameLiveScoreFootballFlow(
    model: FbSportViewModel,
    eventId: Long,
    namiPlatform: Int
) = model.gamesRemoteSource.getGameLiveScoreFootball(eventId, namiPlatform)
