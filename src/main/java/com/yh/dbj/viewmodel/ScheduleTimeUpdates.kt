/*
 * Advances running match clocks while the coroutine scope is active and publishes the event list
 * through the view model's schedule-time LiveData.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.sport.viewmodel.PandaSportViewModel
import app.core.isBasketballLeading
import com.yh.dbj.bean.event.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.scheduleTimeUpdates(
    viewModel: PandaSportViewModel,
    eventList: List<Event>,
    delaySecond: Int
) {
    if (eventList.isNotEmpty()) {
        if (!isActive) return
        // The first tick waits a full interval, so events are not advanced as soon as the function
        // starts.
        delay(delaySecond * 1000L)
        // Advance running match timers every delaySecond while the scope is active
        while (true) {
            var dataChanged = false
            for (event in eventList) {
                if (event.isStartMatchPeriodTimer) {
                    dataChanged = true
                    // gameTime grows by delaySecond on each tick; with delaySecond 5, a timer at
                    // 120 reads 125 after one tick.
                    event.gameTime += delaySecond
                }
            }
            if (dataChanged) {
                viewModel._getScheduleTimeLiveData.setValue(eventList)
            }
            if (!isActive) break
            delay(delaySecond * 1000L)
        }
    } else {
        // Reached only for an empty list, where isBasketballLeading decides whether the list is
        // still published.
        if (eventList.isBasketballLeading()) {
            viewModel._getScheduleTimeLiveData.setValue(eventList)
        }
    }
}
