/*
 * Polls the remote games source for one basketball game's live text feed and live score list,
 * exposing each as a cold Flow whose collectors each run their own polling loop. Every fetch runs
 * on the IO dispatcher. Only successful, non-null results are emitted, so a failed poll is skipped
 * until the next one.
 */
package com.yh.dbj.fragment.eventinfo.moredata.basketball.realtime.viewmodel

import androidx.lifecycle.ViewModel
import app.core.Resource
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreBasketball
import com.yh.dbj.fragment.eventinfo.moredata.basketball.realtime.bean.BLiveTextStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BRealtimeViewModel(private val remoteSource: GamesRemoteSource) : ViewModel() {

    fun getBasketballGameLiveTextStream(gameId: Long, sportPlatform: SportPlatform): Flow<BLiveTextStream> = flow {
        // Polling stops once the collecting coroutine is cancelled, either at this check or inside
        // the cancellable delay.
        while (currentCoroutineContext().isActive) {
            val resource = withContext(Dispatchers.IO) {
                remoteSource.getBasketballGameLiveTextStream(gameId, sportPlatform.namiSourceNumber)
            }
            if (resource.status == Resource.ResourceStatus.SUCCESS) {
                val bLiveTextStream = resource.data
                if (bLiveTextStream != null) {
                    emit(bLiveTextStream)
                }
            }
            // The first fetch is immediate, then one follows every 10000 ms whether or not the
            // last succeeded.
            delay(10000)
        }
    }

    fun getGameLiveScoreStream(gameId: Long, sportPlatform: SportPlatform): Flow<List<GameLiveScoreBasketball>> = flow {
        while (currentCoroutineContext().isActive) {
            val resource = withContext(Dispatchers.IO) {
                remoteSource.getGameLiveScoreBasketball(gameId, sportPlatform.namiSourceNumber)
            }
            // An empty score list is still emitted, since only null data is filtered out.
            if (resource.status == Resource.ResourceStatus.SUCCESS) {
                val bLiveTextStream = resource.data
                if (bLiveTextStream != null) {
                    emit(bLiveTextStream)
                }
            }
            delay(10000)
        }
    }
}
