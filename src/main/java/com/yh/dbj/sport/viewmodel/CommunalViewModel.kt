/*
 * Registers a GeeTest check of the given type through CommunalRepository. It returns LiveData that
 * runs the call on the IO dispatcher and emits a single Resource.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.core.Resource
import com.yh.dbj.bean.response.GeeTestRegister
import com.yh.dbj.data.repository.CommunalRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CommunalViewModel(private val communalRepository: CommunalRepository) : ViewModel() {


    /**
     * 注册极验
     */
    fun geeTestRegister(type: String): LiveData<Resource<GeeTestRegister>> {
        // Each call returns a new LiveData, so each caller triggers its own registration request.
        return liveData(viewModelScope.coroutineContext) {
            emit(withContext(Dispatchers.IO) {
                communalRepository.geeTestRegister(type)
            })
        }
    }

}
