/*
 * Exposes one page of bet records for a game as LiveData. Each getBetsByGame call builds a new
 * LiveData that loads from the repository on Dispatchers.Default once observed and emits a single
 * response, tied to viewModelScope.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.yh.dbj.bean.response.GetBets
import com.yh.dbj.data.repository.RecordsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecordsViewModel(
    private val recordsRepository: RecordsRepository
) : ViewModel() {

    fun getBetsByGame(
        gameId: Int, betStatus: Int, pageNum: Int, pageSize: Int
    ) = liveData(viewModelScope.coroutineContext) {
        val response = withContext(Dispatchers.Default) {
            recordsRepository.getBetsByGame(gameId, betStatus, pageNum, pageSize)
        }

        emit(response)
    }
}
