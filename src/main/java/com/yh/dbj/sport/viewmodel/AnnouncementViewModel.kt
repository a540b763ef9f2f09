/*
 * Wraps AnnouncementRepository calls in LiveData for the UI. Every method builds a fresh liveData
 * block on viewModelScope that runs one request and emits its result once, so calling a method
 * again starts another request.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.yh.dbj.data.repository.AnnouncementRepository

class AnnouncementViewModel(private val announcementRepository: AnnouncementRepository) :
    ViewModel() {
    fun getAnnouncementModal(id: Int) = liveData(viewModelScope.coroutineContext) {
        val currentName = announcementRepository.getAnnouncementModal(id)
        emit(currentName)
    }
    fun getAnnouncementModalV(id: Int) = liveData(viewModelScope.coroutineContext) {
        val currentName = announcementRepository.getAnnouncementModalV(id)
        emit(currentName)
    }

    fun getAnnouncementPageList(page:Int,pageSize:Int) = liveData(viewModelScope.coroutineContext) {
        val response = announcementRepository.getAnnouncementPageList(page,pageSize)
        emit(response)
    }
    // 从Repository获取数据
    fun getAnnouncementScroll() = liveData(viewModelScope.coroutineContext) {
        val response = announcementRepository.getAnnouncementScroll()
        emit(response)
    }


    fun getMerchantPlatformName() = liveData(viewModelScope.coroutineContext) {
        val currentNameMSG = announcementRepository.getMerchantPlatformNameV()
        // Unlike the other methods, this one emits only the data field, not the whole response. A
        // null value becomes an empty string, so observers always get a non-null String.
        emit(currentNameMSG.data ?: "")
    }
}
