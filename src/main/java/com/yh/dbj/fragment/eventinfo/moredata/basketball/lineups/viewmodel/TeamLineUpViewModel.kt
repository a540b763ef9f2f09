/*
 * Fetches basketball live detail for a game through the remote source and exposes it as LiveData
 * that emits once the request succeeds with data.
 */
package com.yh.dbj.fragment.eventinfo.moredata.basketball.lineups.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.core.Resource
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.fragment.eventinfo.bean.BGameLiveDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 篮球阵容 ViewModel。
 *
 * 负责读取篮球比赛滚球详情。
 */
class TeamLineUpViewModel(private val remoteSource: GamesRemoteSource) : ViewModel() {

    /**
     * 获取篮球滚球详情，请求成功且有数据时发出。
     */
    fun getGameLiveDetail(gameId: Long, timestamp: Int): LiveData<BGameLiveDetail> = liveData(viewModelScope.coroutineContext) {
        // The network call runs on the IO dispatcher, off the main thread.
        val response = withContext(Dispatchers.IO) {
            remoteSource.getGameLiveDetailBasketball(gameId, timestamp)
        }
        // A failed request or null data emits nothing, leaving observers without a value.
        if (response.status == Resource.ResourceStatus.SUCCESS) {
            response.data?.let { emit(it) }
        }
    }
}
