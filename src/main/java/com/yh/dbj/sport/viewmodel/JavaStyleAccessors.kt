/*
 * Extension functions give LeagueGroup, Event, SportPlatform, FbSportViewModel and
 * GoSportViewModel getter and setter functions. Each one just reads or assigns the matching Kotlin
 * property, with no conversion or checks, and is visible only inside this module.
 */
package com.yh.dbj.sport.viewmodel

import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.sport.LeagueGroup
import com.yh.dbj.constant.SportPlatform

/*
 * The view models' pieces read these properties through their Java accessor names.
 */

internal fun LeagueGroup.getEvents(): ArrayList<Event> = events

internal fun LeagueGroup.setEvents(events: ArrayList<Event>) {
    this.events = events
}

internal fun Event.getId(): Long = id

internal fun Event.getOriginalEvent(): Any = originalEvent

internal fun SportPlatform.getNamiSourceNumber(): Int = namiSourceNumber

internal fun SportPlatform.getPlatformID(): Int = platformID

internal fun FbSportViewModel.getFbRemoteSource() = fbRemoteSource

internal fun GoSportViewModel.getGoRemoteSource() = goRemoteSource
