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

/** 足球实况 ViewModel：轮询足球比分与技术统计。 */
class FRealtimeViewModel(private val remoteSource: GamesRemoteSource) : ViewModel() {

    /**
     * Polls the match's live score every 10 seconds while collected; a failed or empty response
     * emits nothing and waits for the next round. Each collector runs its own loop.
     */
    fun getGameLiveScoreAsFlow(gameId: Long, sportPlatform: SportPlatform): Flow<List<GameLiveScoreFootball>> = flow {
        while (currentCoroutineContext().isActive) {
            // Only the fetch moves to IO; emitting stays in the collector's context.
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
