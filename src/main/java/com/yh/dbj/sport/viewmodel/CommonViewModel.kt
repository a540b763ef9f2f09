/*
 * Supplies the area list, reading SharedPreferencesManager first and falling back to
 * CommonRepository. getAreas wraps a cached list as a success and emits it. With no cached list,
 * it fetches on the IO dispatcher, stores the data only when the fetch succeeds with non-null
 * data, and emits the fetched Resource either way.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.core.Resource
import app.core.SharedPreferencesManager
import com.yh.dbj.bean.response.Area
import com.yh.dbj.data.repository.CommonRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CommonViewModel(
    private val commonRepository: CommonRepository,
    private val sharedPreferencesManager: SharedPreferencesManager
) : ViewModel() {
    /**
     * 获取市区
     * 如果保存了市区则返回，否则网络获取并缓存
     */
    /** The areas of the address picker, from the cache when stored; each read asks again. */
    internal val areas: LiveData<Resource<List<Area>>> get() = getAreas()

    fun getAreas(): LiveData<Resource<List<Area>>> {
        return liveData(viewModelScope.coroutineContext) {
            // This cache read runs in viewModelScope's context, unlike the network call below. A
            // null result means no list is stored.
            val areas = sharedPreferencesManager.getAreas()
            if (areas != null) {
                // 缓存中存在，直接返回
                emit(Resource.success(areas))
            } else {
                // 缓存中不存在，网络获取并写入缓存
                val result = withContext(Dispatchers.IO) {
                    commonRepository.getAreas()
                }
                // A failed fetch, or a success with null data, is not cached, so the next read
                // tries the network again.
                if (result.status == Resource.ResourceStatus.SUCCESS && result.data != null) {
                    sharedPreferencesManager.saveAreas(result.data)
                }
                emit(result)
            }
        }

    }

}
