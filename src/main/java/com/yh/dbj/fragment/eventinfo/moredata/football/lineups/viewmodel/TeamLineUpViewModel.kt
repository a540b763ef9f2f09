/*
 * Fetches football live detail through GamesRemoteSource on the IO dispatcher inside a liveData
 * builder that uses the view model's scope context. Every call returns a new LiveData that starts
 * its own request once it is observed.
 */
package com.yh.dbj.fragment.eventinfo.moredata.football.lineups.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.core.Resource
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.fragment.eventinfo.bean.GameLiveDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TeamLineUpViewModel(private val gamesRemoteSource: GamesRemoteSource) : ViewModel() {
    fun getGameLiveDetail(gameId: Long, type: Int): LiveData<GameLiveDetail> {
        return liveData(viewModelScope.coroutineContext) {
            val resource = withContext(Dispatchers.IO) {
                gamesRemoteSource.getGameLiveDetailFootball(gameId, type)
            }
            // Any status but SUCCESS, or null data, emits nothing, so observers never receive a
            // value.
            if (resource.status == Resource.ResourceStatus.SUCCESS) {
                resource.data?.let { emit(it) }
            }
        }
    }
}
