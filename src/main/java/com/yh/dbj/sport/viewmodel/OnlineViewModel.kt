/*
 * Polls the online endpoint as a cold Flow: each collector runs its own loop until its coroutine
 * is cancelled. On each pass it reads the stored token, calls online() and emits the result only
 * when the token is non-empty, then waits 60 seconds.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.ViewModel
import com.yh.dbj.data.repository.OnlineRepository
import app.core.Resource
import app.core.SharedPreferencesManager
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive

class OnlineViewModel(
    private val onlineRepository: OnlineRepository,
    private val sharedPreferencesManager: SharedPreferencesManager,
) : ViewModel() {
    //调用在线
    fun getOnlineInfoFlow(): Flow<Resource<Any>> {
        return flow {
            while (currentCoroutineContext().isActive) {
                val token = sharedPreferencesManager.getString("key_token", null)
                // With no token the call is skipped, but the loop still waits before checking
                // again.
                if (!token.isNullOrEmpty()) {
                    emit(onlineRepository.online())
                }
                delay(60 * 1000) //每隔1分钟调用一次 online 接口
            }
        }
    }
}
