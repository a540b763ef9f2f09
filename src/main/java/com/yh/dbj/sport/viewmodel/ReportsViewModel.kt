/*
 * Exposes report lookups as LiveData: each call builds a liveData block in viewModelScope's
 * context that runs the repository query on Dispatchers.Default and emits its single result.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.yh.dbj.data.repository.ReportsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReportsViewModel(private val reportsRepository: ReportsRepository) : ViewModel() {

    fun getBetStatisticsByGame(gameId: Int) = liveData(viewModelScope.coroutineContext) {
        emit(withContext(Dispatchers.Default) { reportsRepository.getBetStatisticsByGame(gameId) })
    }
    fun getSingleData(id: Int) = liveData(viewModelScope.coroutineContext) {
        emit(withContext(Dispatchers.Default) { reportsRepository.getSingleData(id) })
    }
}
