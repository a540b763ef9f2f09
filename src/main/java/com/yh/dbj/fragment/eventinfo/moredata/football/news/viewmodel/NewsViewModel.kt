/*
 * Fetches football live detail for a game through GamesRemoteSource on the IO dispatcher and
 * exposes it as LiveData tied to this view model's scope. Each call builds a new LiveData and a
 * new request.
 */
package com.yh.dbj.fragment.eventinfo.moredata.football.news.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.core.Resource
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.fragment.eventinfo.bean.GameLiveDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewsViewModel(private val gamesRemoteSource: GamesRemoteSource) : ViewModel() {
    fun getGameLiveDetail(gameId: Long, type: Int): LiveData<GameLiveDetail> {
        return liveData(viewModelScope.coroutineContext) {
            val resource = withContext(Dispatchers.IO) {
                gamesRemoteSource.getGameLiveDetailFootball(gameId, type)
            }
            // Failed results or null data emit nothing, so observers see no value instead of null.
            if (resource.status == Resource.ResourceStatus.SUCCESS) {
                resource.data?.let { emit(it) }
            }
        }
    }
}
