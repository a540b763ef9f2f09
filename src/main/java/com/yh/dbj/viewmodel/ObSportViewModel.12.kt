/*
 * Implements the sport view model contract with pass-through behavior: league grouping hands back
 * the input list unchanged, and selection sorting leaves the lists as they are. It also declares a
 * bet-type container with extra group and order values, and a holder pairing an event list with a
 * status.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.ViewModel
import com.yh.dbj.bean.sport.Event
import com.yh.dbj.bean.sport.EventOddInfo
import com.yh.dbj.constant.sport.SportType
import sport.BetType
import sport.SportViewModelContract
import odds.BetTypeModel
import app.core.Resource

class ObSportViewModel : ViewModel(), SportViewModelContract {


    class ObBetTypeContainer(
            id: String,
            title: String,
            mainHomeId: Int,
            homeName: String,
            mainAwayId: Int,
            awayName: String,
            betType: BetType,
            data: List<EventOddInfo>,
            val betTypeGroups: String,
            val order: Int
    ) : BetTypeModel.BetTypeContainer(id, title, mainHomeId, homeName, mainAwayId, awayName, betType, data)

    /**
     * Every event is kept, in its given order, as the same list object.
     */
    override fun getEventsNeedToGroupLeague(sportType: SportType, eventList: List<Event>): List<Event> {
        return eventList
    }

    override fun sortSelectionList(selectionLists: ArrayList<ArrayList<EventOddInfo>>) {
        // Selections keep their original order.
    }

    inner class EventListResourceNoLiveResult(val list: java.util.ArrayList<Event>, val status: Resource.ResourceStatus)

    /**
     * Traced through the cases: 1 or 2 gives 2, 3 or 4 gives 1, 100 gives 3, and any other value,
     * such as 0, 5 or a negative, gives 0.
     */
    fun matchTypeInput(mcgValue: Int): Int {
        return when (mcgValue) {
            1, 2 -> {
                2
            }
            3, 4 -> {
                1
            }
            100 -> {
                3
            }
            else -> {
                0
            }
        }
    }

}
