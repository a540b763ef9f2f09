/*
 * Serves VIP data as LiveData tied to viewModelScope: the VIP query runs on the IO dispatcher and
 * emits once. The rebate list first emits any copy cached in SharedPreferencesManager, then emits
 * the repository result, caching it only when it succeeded with data.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.core.Resource
import app.core.SharedPreferencesManager
import com.yh.dbj.bean.response.MyVip
import com.yh.dbj.bean.response.RebateList
import com.yh.dbj.data.repository.VipsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VipsViewModel(
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val vipsRepository: VipsRepository,
) : ViewModel() {

    /**
     * 获取我的VIP信息
     */
    fun getMyVip(): LiveData<Resource<MyVip>> = liveData(viewModelScope.coroutineContext) {
        emit(withContext(Dispatchers.IO) { vipsRepository.getMyVip() })
    }

    /** The VIP level and rebate rate the turnover earns (MainActivity loads it at log-in). */
    fun getVipFlowWaterVolume(): LiveData<Resource<MyVip>> = getMyVip()

    /**
     * 获取返水列表
     */
    fun getRebateList(): LiveData<Resource<RebateList>> = liveData(viewModelScope.coroutineContext) {
        // Observers can see two emissions: the cached success, then the fresh result, which may be
        // a failure; a failed request leaves the old cache untouched.
        sharedPreferencesManager.getRebateList()?.let { cacheData ->
            emit(Resource.success(cacheData))
        }
        vipsRepository.getRebateList().apply {
            if (status == Resource.ResourceStatus.SUCCESS && data != null) {
                sharedPreferencesManager.setRebateList(data!!)
            }
            emit(this)
        }
    }
}
