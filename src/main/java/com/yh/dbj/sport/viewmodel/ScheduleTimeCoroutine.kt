/*
 * Ticks the clock of running matches. Each tick adds the interval to the gameTime of every flagged
 * event, then republishes the same list to the view model's live event data.
 */
package com.yh.dbj.sport.viewmodel

import app.core.isBasketballLeading
import com.yh.dbj.bean.event.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class ScheduleTimeCoroutine(
    private val events: List<Event>,
    private val intervalSeconds: Int,
    private val model: FbSportViewModel,
) {
    // Advances the game time of running matches every interval while the scope is active.
    suspend fun run(scope: CoroutineScope) {
        if (events.isNotEmpty()) {
            if (!scope.isActive) return
            // The first tick comes one full interval after start. For example, an interval of 5
            // waits 5000 ms, then adds 5 to each running match.
            delay(intervalSeconds.toLong() * 1000L)
            while (true) {
                var updated = false
                events.forEach {
                    if (it.isStartMatchPeriodTimer) {
                        updated = true
                        it.gameTime += intervalSeconds
                    }
                }
                // Publishing only when a match advanced skips updates when no timer is running.
                if (updated) {
                    model._eventsDate.value = events
                }
                // The loop only ends here, once the scope is no longer active.
                if (!scope.isActive) return
                delay(intervalSeconds.toLong() * 1000L)
            }
        } else {
            val shouldPublish = events.isBasketballLeading()
            if (shouldPublish) {
                model._eventsDate.value = events
            }
        }
    }
}
