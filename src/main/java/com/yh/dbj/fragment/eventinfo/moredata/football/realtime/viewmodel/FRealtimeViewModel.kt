package com.yh.dbj.fragment.eventinfo.moredata.football.realtime.viewmodel

import androidx.lifecycle.ViewModel
import app.core.Resource
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreFootball
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * 足球文字直播: the live score entries of a football match, as the basketball one does.
 */
class FRealtimeViewModel(private val remoteSource: GamesRemoteSource) : ViewModel() {

    /**
     * Each collector starts its own polling loop, which ends only when the collecting coroutine is
     * cancelled. Polls every 10 seconds; a failed or null response emits nothing.
     */
    fun getGameLiveScoreAsFlow(gameId: Long, sportPlatform: SportPlatform): Flow<List<GameLiveScoreFootball>> = flow {
        while (currentCoroutineContext().isActive) {
            // Only the fetch moves to IO; emitting from inside withContext breaks the flow
            // context rule.
            val resource = withContext(Dispatchers.IO) {
                remoteSource.getGameLiveScoreFootball(gameId, sportPlatform.namiSourceNumber)
            }
            if (resource.status == Resource.ResourceStatus.SUCCESS) {
                resource.data?.let { emit(it) }
            }
            delay(10000)
        }
    }
}
