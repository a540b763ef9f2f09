/*
 * A view model that loads sport events from the Fb remote source on the IO dispatcher and converts
 * each record into an Event with EventUtil.translateEvent. It also handles bet placement, bet
 * reservation, favourite removal and bet-type ordering. placeBet first reads the accepted-odds
 * setting from shared preferences, then passes control to single or combo placement. reserveBet
 * launches its work on viewModelScope and returns its result through a callback. Failed or
 * unmappable requests give empty results rather than errors.
 */
package com.yh.dbj.sport.viewmodel

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.core.AccountStatus
import app.core.FbComboStore
import app.core.Resource
import app.repository.SportViewModel2
import app.sport.championlist.BetTypeContainerListAdapter.BetTypeContainer
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.EventUtil
import com.yh.dbj.bean.response.fb.BatchBetMatchMarketResponse
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.bean.sport.ReserveInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.fb.FbMatchGroup
import com.yh.dbj.constant.fb.FbSortType
import com.yh.dbj.constant.fb.FbSportType
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.database.dao.SportSettingDao
import com.yh.dbj.data.remote.source.FbRemoteSource
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.data.remote.source.SportsSupportInfoRemoteSource
import com.yh.dbj.data.repository.CommunalRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FbSportViewModel(
    private val gamesRemoteSource: GamesRemoteSource,

    private val communalRepository: CommunalRepository,
    private val sportsSupportInfoRemoteSource: SportsSupportInfoRemoteSource,
    private val fbRemoteSource: FbRemoteSource,
    override val sportSettingDao: SportSettingDao,
    override val sportPlatform: SportPlatform,
    override val comboBetManager: FbComboStore,
    private val pageSize: Int,
    private val scope: CoroutineScope,
    private val eventStore: zc.a_2,
    private val reserveInfoLiveData: LiveData<ReserveInfo?>

) : ViewModel(), SportViewModel2 {

    override fun isSoccerPk(event: Event): Boolean {
        return event.isSoccerPk
    }

    /**
     * Puts events into buckets keyed by sportType and keeps input order inside each bucket, e.g.
     * [soccer A, basketball B, soccer C] gives soccer→[A, C] and basketball→[B]. An empty input
     * gives an empty map.
     */
    private fun groupEventsBySportType(eventList: List<Event>): Map<SportType, List<Event>> {
        val map = HashMap<SportType, ArrayList<Event>>()
        for (event in eventList) {
            val sportType = event.sportType
            val list = map[sportType] ?: ArrayList()
            list.add(event)
            map[sportType] = list
        }
        return map
    }

    override fun getComboManager(): FbComboStore {
        return comboBetManager
    }

    /**
     * Sorts the list in place. Pinned containers, whose name is in pinnedBetTypeMap, come before
     * unpinned ones. Within the same pinned state they go by ascending weight, and compareValues
     * puts a null weight first. A null container counts as unpinned. With pinned {"Handicap"}, the
     * list [Total w1, Handicap w5, Winner w0] becomes [Handicap, Winner, Total].
     */
    override fun <T : BetTypeContainer?> orderBetTypeContainerList(betTypeContainerDataList: ArrayList<T>) {
        val pinned: Set<String> = this.pinnedBetTypeMap
        // pinned bet types first, then by weight
        val comparator: (T, T) -> Int = { o1, o2 ->
            val isPinned1 = o1 != null && pinned.contains(o1.name)
            val isPinned2 = o2 != null && pinned.contains(o2.name)
            if (isPinned1 != isPinned2) {
                if (isPinned1) -1 else 1
            } else {
                compareValues(o1?.weight, o2?.weight)
            }
        }

        betTypeContainerDataList.sortWith(Comparator(comparator))
    }


    /**
     * Gives an empty list when the match group has no Fb group, the request fails or the data is
     * missing. totalPageProcess runs only when data arrives, and it runs before records are
     * translated. The page size is fixed at 100 here rather than taken from the constructor's
     * pageSize.
     */
    private suspend fun getEventListByFilterLeagueId(
        sportType: SportType, matchGroup: MatchGroup,
        leagueIds: List<Long>, page: Int, totalPageProcess: ((totalPage: Int) -> Unit)? = null
    ): List<Event?> {
        val groupType = FbMatchGroup.fromMatchGroup(matchGroup)
            ?: return emptyList()
        val matchGroupId = groupType.id
        val data = withContext(Dispatchers.IO) {
            fbRemoteSource.getEventListByFilterLeagueId(
                matchGroupId,
                leagueIds,
                page = page,
                pageSize = 100
            )
        }

        if (data.status != Resource.ResourceStatus.SUCCESS) {
            return emptyList()
        }

        val responseData = data.data
            ?: return emptyList()

        totalPageProcess?.invoke(responseData.pageTotal)

        return responseData.records.map { event ->
            EventUtil.translateEvent(sportType, matchGroup, event)
        }
    }

    override suspend fun placeBet(
        eventOddsInfoList: List<EventOddsInfo>,
        betSettingList: List<BetInfo.BetSetting>,
        betWay: BetWay
    ): Resource<List<BetPendingOrder>> {
        val app = AppLifecycleManager.getContext()
        val sharedPreferences: SharedPreferences? = app.getSharedPreferences(
            "sport_setting", Context.MODE_PRIVATE
        )
        // The value comes from the "sport_setting" preferences under "FBacceptOdds", with 1 as the
        // default. A stored 3 becomes 0 and any other value passes through unchanged, e.g. 3→0,
        // 2→2, and no entry→1.
        val acceptOdds = if (sharedPreferences?.getInt("FBacceptOdds", 1) == 3) {
            0
        } else {
            sharedPreferences?.getInt("FBacceptOdds", 1)!!
        }

        // If either list is empty, this returns an error resource with an empty message before any
        // network call.
        if (eventOddsInfoList.isEmpty() || betSettingList.isEmpty()) {
            return Resource.error("")
        }

        // The when expression covers both BetWay values, so it needs no else branch.
        return when (betWay) {
            BetWay.SINGLE -> singlePass(eventOddsInfoList, betSettingList, acceptOdds)
            BetWay.COMBO -> betMultiple(eventOddsInfoList, betSettingList, acceptOdds)
        }

    }

    /**
     * Pairs a bet match with a selection when either its current or its old market id equals
     * marketLine.id. The first match wins, and the result is null if none match.
     */
    private fun findEventOddsInfo(
        eventOddsInfoList: List<EventOddsInfo>, betMatch: BatchBetMatchMarketResponse.BetMatch
    ): EventOddsInfo? {
        return eventOddsInfoList.find {
            betMatch.marketId == it.marketLine.id || betMatch.oldMarketId == it.marketLine.id
        }
    }

    /**
     * Emits true only after saving. It returns without emitting when the user is not logged in,
     * when no favourites are stored or when the sport type has no entry, so observers then receive
     * nothing. If eventId is not in the list, the data is still saved and true is emitted.
     */
    override fun removeFavouriteEvent(
        sportType: SportType, matchGroup: MatchGroup, eventId: Long
    ): LiveData<Boolean> = liveData(viewModelScope.coroutineContext) {
        if (!AccountStatus.isLoggedIn()) return@liveData

        val favoriteData = sharedPreferencesManager.getFbFavorite()
            ?: return@liveData

        val favSportType =
            favoriteData.favoriteList.firstOrNull { it.sportType == sportType }
                ?: return@liveData

        // The filtered list goes into a fresh ArrayList assigned back to the entry, which the
        // saved favoriteData then holds.
        favSportType.eventList = ArrayList(favSportType.eventList.filter { it.id != eventId })

        sharedPreferencesManager.saveFbFavorite(favoriteData)

        emit(true)
    }


    /**
     * The call does not return a result. The outcome reaches the caller through the resource
     * callback from reserveBetAction, and multiple is passed on unchanged.
     */
    override fun reserveBet(
        eventOddsInfoList: List<EventOddsInfo>,
        betSettingList: List<BetInfo.BetSetting>,
        betWay: BetWay,
        multiple: Double,
        resource: (data: Resource<List<BetPendingOrder>>) -> Unit
    ) {
        viewModelScope.launch {
           reserveBetAction(eventOddsInfoList, betSettingList, resource, this@FbSportViewModel, multiple)
        }
    }

    /**
     * Keeps only entries whose bet type id, period id and selection id each appear in the matching
     * list. It returns null instead of an empty list when nothing matches, and a read-only copy
     * otherwise.
     */
    private fun filterEventOddsInfo(
        evenOddInfoList: List<EventOddsInfo>,
        betTypeId: List<Int>,
        periodIdList: List<Int>,
        selectionId: List<String>
    ): List<EventOddsInfo>? {
        val list = arrayListOf<EventOddsInfo>()


        evenOddInfoList.forEach { eventOddsInfo ->
            if (betTypeId.contains(eventOddsInfo.betType.id)
                && periodIdList.contains(eventOddsInfo.periodType.id)
                && selectionId.contains(eventOddsInfo.selection.id)
            ) {
                list.add(eventOddsInfo)
            }
        }
        return if (list.isEmpty()) {
            null
        } else {
            list.toList()
        }

    }


    /**
     * Creates the inner map the first time a match group is seen, then overwrites the value for
     * the sport type key.
     */
    private fun setMatchGroupCountMap(
        matchGroupPageMap: HashMap<MatchGroup, HashMap<SportType, Int>>,
        matchGroup: MatchGroup, betType: SportType, value: Int
    ) {
        var map = matchGroupPageMap[matchGroup]
        if (map == null) {
            map = HashMap()
            matchGroupPageMap[matchGroup] = map
        }
        map[betType] = value
    }

    /**
     * Runs single placement on the IO dispatcher and passes in this view model and the resolved
     * acceptOdds.
     */
    private suspend fun singlePass(
        eventOddsInfoList: List<EventOddsInfo>,
        betSettingList: List<BetInfo.BetSetting>,
        acceptOdds: Int
    ): Resource<List<BetPendingOrder>> = withContext(Dispatchers.IO) {
        singlePassCoroutine(eventOddsInfoList, betSettingList, this@FbSportViewModel, acceptOdds)
    }

    private suspend fun getEventsInTypeByPageProcess(
        sportType: SportType, matchGroup: MatchGroup?, leagueIds: List<Long>, page: Int,
        sortType: SortType?,
        startTime: Long?,
        endTime: Long?
    ): ArrayList<Event> {
        // The sport type, the match group and the sort type must each map to an Fb id, and a null
        // match group counts as unmapped. If any of them is missing, no request is made.
        val sportTypeId = FbSportType.fromSportType(sportType)?.id
        val matchGroupId = matchGroup?.let { FbMatchGroup.fromMatchGroup(it)?.id }
        val fbSortTypeId = FbSortType.fromSortType(sortType)?.id
        if (sportTypeId == null || matchGroupId == null || fbSortTypeId == null) {
            return ArrayList()
        }
        val fbEventData = withContext(Dispatchers.IO) {
            fbRemoteSource.getEventList(
                id = sportTypeId,
                matchGroupId = matchGroupId,
                leagues = leagueIds,
                sortedTypeId = fbSortTypeId,
                page = page,
                pageSize = 100,
                startTime = startTime,
                endTime = endTime
            )
        }

        val filterEventList = ArrayList<Event>()
        if (fbEventData.status != Resource.ResourceStatus.SUCCESS) {
            return filterEventList
        }
        val eventData = fbEventData.data
            ?: return filterEventList

        // A page past the last one gives an empty list, e.g. page 4 when pageTotal is 3, so a
        // paging caller can stop there.
        if (page > eventData.pageTotal) {
            return ArrayList()
        }

        // Records are translated in response order, using the given sport type and match group.
        eventData.records.forEach { event ->
            val filterEvent = EventUtil.translateEvent(sportType, matchGroup, event)
            filterEventList.add(filterEvent)
        }

        return filterEventList
    }

}
