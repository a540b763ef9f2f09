package com.yh.dbj.sport.viewmodel

import com.yh.dbj.fragment.eventinfo.bean.GameLiveDetail

/**
 * Coroutine block used by getMatchDetailEvent.
 * Sets the lives list on liveDetailLiveData.
 */
internal class LiveDetailPoster(
    private val model: SportEventInfoViewModel,
    private val lives: ArrayList<GameLiveDetail.Live>,
) {

    suspend fun post() {
        // Uses setValue rather than postValue, so this must run on the main thread.
        model.liveDetailLiveData.value = lives
    }
}
