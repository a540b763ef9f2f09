package com.yh.dbj.sport.viewmodel

import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.sport.AnchorBundle
import com.yh.dbj.constant.SportPlatform
import core.FavoriteEventsManager

/**
 * Callback that looks up the event with [id] in the received list,
 * fills in the anchor logos when found and posts the result to eventLiveData.
 */
internal class EventByIdSelector(
    private val platform: SportPlatform,
    private val bundle: AnchorBundle,
    private val model: SportEventInfoViewModel,
    private val id: Long,
) : (List<Event>) -> Unit {

    override fun invoke(value: List<Event>) {
        selectEventById(value)
    }

    fun selectEventById(events: List<Event>) {
        // Only the first event with a matching id is used; later duplicates are ignored.
        val found = events.firstOrNull { it.id == id }
        if (found != null) {
            FavoriteEventsManager.updateEventLogos(
                found,
                platform,
                bundle.leagueLogo,
                bundle.homeTeamLogo,
                bundle.awayTeamLogo
            )
        }
        // Posted even when nothing matches, so observers receive null instead of the previous
        // event.
        model.eventLiveData.postValue(found)
    }
}
