/*
 * Turns a list of events into consecutive league groups and optionally filters them by the user's
 * saved league selection. filterGroups picks a grouping through groupEvents, then applies the
 * selection from FavoriteEventsManagerInstance for the platform, sport type and match group. Both
 * groupers merge only adjacent events of one league. A league split across the list therefore
 * yields several groups, and every group starts expanded (flag true).
 */
package app.core

import app.core.SportCountStore.FavoriteEventsManagerInstance
import app.repository.SportViewModel2
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.sport.LeagueGroup
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType

object LeagueGrouper {
    fun filterGroups(
        sportViewModel: SportViewModel2,
        eventList: List<Event>,
        sportType: SportType,
        sortType: SortType,
        matchGroup: MatchGroup,
        date: String
    ): List<LeagueGroup> {
        // The date parameter is not used in this path.
        val groupedEvents = groupEvents(sportViewModel, sportType, eventList, sortType)
        // A null selection returns every group. A non-null selection (every league with its
        // selected flag) keeps only groups whose league is selected in it, in their grouped order.
        val selectLeagues = FavoriteEventsManagerInstance.getLeagueGroupList(
            sportViewModel.sportPlatform,
            sportType,
            matchGroup
        )
        if (selectLeagues != null) {
            val filteredGroups = mutableListOf<LeagueGroup>()
            for (leagueGroup in groupedEvents) {
                // The selected-id list is rebuilt for each group, and membership is a linear
                // search.
                if (leagueGroup.league.id in selectLeagues.filter { it.selected }.map { it.league.id }) {
                    filteredGroups.add(leagueGroup)
                }
            }
            return filteredGroups
        }
        return groupedEvents
    }

    fun groupEvents(
        sportViewModel: SportViewModel2,
        sportType: SportType,
        eventList: List<Event>,
        sortType: SortType
    ): List<LeagueGroup> {
        // Every sort type other than NAME keeps the incoming order.
        return if (sortType == SortType.NAME) {
            groupByNameSorted(sportViewModel, sportType, eventList)
        } else {
            groupByLeagueId(eventList)
        }
    }

    /**
     * Merges only into the last group, so leagues A, A, B, A give groups A(2), B(1), A(1).
     */
    fun appendEvent(list: ArrayList<LeagueGroup>, event: Event) {
        val lastGroup = list.lastOrNull()
        if (lastGroup != null && lastGroup.league.id == event.league.id) {
            lastGroup.events.add(event)
        } else {
            list.add(
                LeagueGroup(
                    event.league,
                    arrayListOf(event),
                    true
                )
            )
        }
    }

    fun groupByNameSorted(
        sportViewModel: SportViewModel2,
        sportType: SportType,
        eventList: List<Event>
    ): ArrayList<LeagueGroup> {
        val data = ArrayList<LeagueGroup>()
        // sortedWith is stable, so rolling-ball events move to the front and each part keeps its
        // order from getEventsNeedToGroupLeague.
        val sortedList =
            sportViewModel.getEventsNeedToGroupLeague(sportType, eventList)
                .sortedWith(MatchGroupComparator())
        sortedList.forEach {
            appendEvent(data, it)
        }
        return data
    }

    // Groups runs of consecutive events that share the same league.
    fun groupByLeagueId(eventList: List<Event>): ArrayList<LeagueGroup> {
        val data = ArrayList<LeagueGroup>()
        val curList = arrayListOf<Event>()
        // For leagues A, A, B, A this builds A(2), B(1), A(1), the same result appendEvent gives.
        eventList.map {
            if (curList.isNotEmpty() && curList[0].league.id != it.league.id) {
                data.add(
                    LeagueGroup(
                        curList[0].league,
                        ArrayList(curList),
                        true
                    )
                )
                // When the league changes, the finished run is saved as a copy, and curList then
                // restarts with the current event.
                curList.clear()
                curList.add(it)
            } else {
                curList.add(it)
            }
        }
        // The last run keeps curList itself rather than a copy; an empty input returns an empty
        // list.
        if (curList.isNotEmpty()) {
            data.add(
                LeagueGroup(
                    curList[0].league,
                    curList,
                    true
                )
            )
        }
        return data
    }

    // Puts ROLLING_BALL events before all others.
    class MatchGroupComparator : Comparator<Event> {
        /**
         * Rolling-ball events map to false, which sorts before true. Any other pair compares
         * equal, and a null argument throws.
         */
        override fun compare(o1: Event?, o2: Event?): Int {
            return compareValues(
                o1!!.matchGroup != MatchGroup.ROLLING_BALL,
                o2!!.matchGroup != MatchGroup.ROLLING_BALL
            )
        }
    }
}
