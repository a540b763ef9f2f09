package com.yh.dbj.sport.viewmodel

import app.core.isBasketballLeading
import com.yh.dbj.bean.event.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Advances the game time of running matches every `duration` seconds while the scope is active
suspend fun GoSportViewModel.ScheduleTimeCoroutine(scope: CoroutineScope, events: MutableList<Event>, duration: Int) {
    // An empty list is published only when isBasketballLeading holds, and no ticking starts.
    if (events.isEmpty()) {
        if (!events.isBasketballLeading()) {
            return
        }
        mutableEvents.value = events
        return
    }
    var hasTick = false
    if (!scope.isActive) {
        return
    }
    delay(duration * 1000L)
    var value: Long
    while (true) {
        for (event in events) {
            if (!event.isStartMatchPeriodTimer) continue
            hasTick = true
            value = event.gameTime
            // Each tick adds duration seconds, e.g. gameTime 120 with duration 5 becomes 125.
            event.gameTime = value + duration
        }
        // Publishes only when at least one event advanced.
        if (hasTick) {
            mutableEvents.value = events
        }
        hasTick = false
        if (!scope.isActive) break
        delay(duration * 1000L)
    }
}
