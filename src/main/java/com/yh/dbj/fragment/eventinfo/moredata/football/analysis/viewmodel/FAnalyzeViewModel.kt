package com.yh.dbj.fragment.eventinfo.moredata.football.analysis.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.core.Resource
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.fragment.eventinfo.bean.GameLiveDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 足球分析: ranks, goal distribution and history of the two teams, from the football live detail.
 */
class FAnalyzeViewModel(private val remoteSource: GamesRemoteSource) : ViewModel() {
    /**
     * A new LiveData is built on each call, and its request starts once the LiveData is observed.
     * A failed request or null data emits nothing.
     */
    fun getLiveDetail(gameId: Long, source: Int): LiveData<GameLiveDetail> = liveData(viewModelScope.coroutineContext) {
        val resource = withContext(Dispatchers.IO) {
            remoteSource.getGameLiveDetailFootball(gameId, source)
        }
        if (resource.status == Resource.ResourceStatus.SUCCESS) {
            resource.data?.let { emit(it) }
        }
    }
}
