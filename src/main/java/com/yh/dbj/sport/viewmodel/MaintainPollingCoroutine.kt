/*
 * Repeats the maintenance load until the given scope ends; delay also stops the loop if the
 * calling coroutine is cancelled, and intervalSeconds 30 becomes 30000 ms through a Long multiply.
 */
package com.yh.dbj.sport.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * 维护状态轮询：先延迟 timeout 毫秒，之后在 scope 活跃期间
 * 调用 model.gamesViewModel.loadSportMaintain()，每轮之后再等待 intervalSeconds 秒。
 */
internal class MaintainPollingCoroutine(
    private val timeout: Long,
    private val intervalSeconds: Int,
    private val model: SportViewModel,
) {
    suspend fun run(scope: CoroutineScope) {
        delay(timeout)
        while (scope.isActive) {
            model.gamesViewModel.loadSportMaintain()
            delay(intervalSeconds * 1000L)
        }
    }
}
