/*
 * Exposes the red envelope rain calls of ActivityPromotionsRepository as LiveData. Each method
 * starts one repository request inside a liveData block tied to viewModelScope and emits the
 * response once. Only the start-and-next query checks the stored token; when none is stored, it
 * picks the guest request.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.core.SharedPreferencesManager
import com.yh.dbj.bean.response.ReceiveRedEnvelopeResponse
import com.yh.dbj.bean.response.RedEnvelopeRainStartAndNext
import com.yh.dbj.data.repository.ActivityPromotionsRepository

class ActivityPromotionsViewModel(
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val activityPromotionsRepository: ActivityPromotionsRepository
) : ViewModel() {

    // 从Repository获取数据
    fun getRedEnvelopeRainStartAndNext() = liveData(viewModelScope.coroutineContext) {
        // getToken() is read when the block runs, not when the ViewModel is built, so each new
        // LiveData follows the current login state.
        val response =
            if (sharedPreferencesManager.getToken() == null) activityPromotionsRepository.getRedEnvelopeRainStartAndNextGuest() else activityPromotionsRepository.getRedEnvelopeRainStartAndNext()
        emit(response)
    }

    // 从Repository加入红包
    fun joinRedEnvelopeRainAction(redEnvelopeRainId:Int) = liveData(viewModelScope.coroutineContext) {
        val response = activityPromotionsRepository.joinRedEnvelopeRainAction(redEnvelopeRainId)
        emit(response)
    }

    // 领取红包
    fun receiveRedEnvelopeRainAction(redEnvelopeRainId: Int) = liveData(viewModelScope.coroutineContext) {
        val response = activityPromotionsRepository.receiveRedEnvelopeRainAction(redEnvelopeRainId)
        emit(response)
    }

}
