package com.yh.dbj.fragment.eventinfo.moredata.basketball.news.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.core.Resource
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.fragment.eventinfo.bean.BGameLiveDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 篮球情报 ViewModel：读取篮球滚球详情（含两队情报）。 */
class NewsViewModel(private val gamesRemoteSource: GamesRemoteSource) : ViewModel() {
    /**
     * A new LiveData is built on each call, and its request starts once the LiveData is observed.
     * A failed request or null data emits nothing.
     */
    fun getLiveDetail(gameId: Long, source: Int): LiveData<BGameLiveDetail> {
        return liveData(viewModelScope.coroutineContext) {
            val resource = withContext(Dispatchers.IO) {
                gamesRemoteSource.getGameLiveDetailBasketball(gameId, source)
            }
            if (resource.status == Resource.ResourceStatus.SUCCESS) {
                resource.data?.let { emit(it) }
            }
        }
    }
}
