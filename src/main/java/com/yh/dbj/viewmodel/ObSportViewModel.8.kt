/*
 * Implements SportViewModelContract for the OB sport platform, turning UI requests into coroutines
 * on viewModelScope and publishing results through LiveData. Event listing requests go to loader
 * functions that receive this view model. Favorites are rebuilt here: stored favorite ids are
 * fetched on the IO dispatcher, translated into Event objects, grouped per sport and pushed into
 * SportCountCache. A mutex keeps favorite refreshes from overlapping. Bet helpers pair the
 * selected odds with server selection info, pick recommended odds and reconcile pending orders
 * with their queried status.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import announcement.BulletinAnnouncement
import com.yh.dbj.bean.request.ob.OBEvent
import com.yh.dbj.bean.response.ViewModelResponse
import com.yh.dbj.bean.response.im.LiveStreamingUrl
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.Event
import com.yh.dbj.bean.sport.EventOddInfo
import com.yh.dbj.bean.sport.League
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.panda.PandaBetType as ObBetType
import com.yh.dbj.constant.ob.ObMatchGroup
import com.yh.dbj.constant.ob.ObSelectionType
import com.yh.dbj.constant.ob.ObSortType
import com.yh.dbj.constant.ob.ObSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.OddType
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.belvinor.matchresult.bean.MatchResult
import app.core.Resource
import app.core.Resource.ResourceStatus
import common.SportCountCache
import config.AppConfig
import contract.SportViewModelContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import repository.ObRepository

class ObSportViewModel(

) : ViewModel(),
    SportViewModelContract {

    /**
     * Each view model instance creates its own repository; in this class it serves only the order
     * status query.
     */
    private val obRepository: ObRepository = ObRepository()

    /**
     * Only getFavoriteEvents takes this lock, so two refreshes cannot interleave their map
     * building and publishing.
     */
    private val mutex = Mutex()

    /**
     * These four mediators are returned as they are by their getters, so callers can attach
     * sources or set values directly.
     */
    private val matchGroupCountLiveData =
        MediatorLiveData<Map<SportType, HashMap<MatchGroup, Int>>>()
    private val leagueFilterLiveData =
        MediatorLiveData<HashMap<SportType, HashMap<MatchGroup, ArrayList<League>>>>()
    private val leagueFilterDateLiveData =
        MediatorLiveData<HashMap<SportType, HashMap<String, ArrayList<League>>>>()
    private val matchResultLeagueFilterLiveData =
        MediatorLiveData<HashMap<SportType, HashMap<String, ArrayList<MatchResult>>>>()

    /**
     * Declared as read-only LiveData over a MutableLiveData instance, so consumers of the getters
     * cannot post to them through this type.
     */
    private val eventsWithStaticSizeLiveData: LiveData<ViewModelResponse<List<Event>>> = MutableLiveData()
    private val getEventInfoLiveData: LiveData<Resource<List<Event>>> = MutableLiveData()

    override fun getEventsWithStaticSizeLiveData(): LiveData<ViewModelResponse<List<Event>>> {
        return eventsWithStaticSizeLiveData
    }

    override fun getEventsWithStaticSize(
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueIds: List<Int>?
    ) {
        // The launch runs in viewModelScope, so an unfinished load is cancelled when the view
        // model is cleared.
        viewModelScope.launch {
            loadEventsWithStaticSize(sportType, matchGroup, this@ObSportViewModel)
        }
    }

    override fun getEventsInTypeByAllPage(
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueIds: List<Int>?,
        lastPage: Int,
        sortType: SortType,
        beginTime: Long?,
        endTime: Long?
    ): LiveData<SportViewModelContract.EventPage> {
        // The liveData builder runs its block only while the returned LiveData has an active
        // observer. The page it emits comes from the loader.
        return liveData(viewModelScope.coroutineContext) {
            loadEventsInTypeByAllPage(sportType, matchGroup, lastPage, sortType, this@ObSportViewModel, beginTime, leagueIds)
        }
    }

    override fun getEventsInTypeByPage(
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueIds: List<Int>?,
        page: Int,
        sortType: SortType,
        beginTime: Long?,
        endTime: Long?
    ): LiveData<SportViewModelContract.EventPage> {
        // Unlike the all-page variant, this call forwards leagueIds and the single page number to
        // its loader.
        return liveData(viewModelScope.coroutineContext) {
            loadEventsInTypeByPage(beginTime, this@ObSportViewModel, sportType, matchGroup, leagueIds, page, sortType)
        }
    }

    override fun getEventsByFilterLeagueId(
        sportPlatform: SportPlatform,
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueIds: LongArray,
        finishAction: () -> Unit
    ) {
        // finishAction is handed to the loader, which decides when to call it.
        viewModelScope.launch() {
            loadEventsByFilterLeagueId(leagueIds, this@ObSportViewModel, sportPlatform, sportType, matchGroup, finishAction)
        }
    }

    override fun getFavoriteEvents() {
        viewModelScope.launch {
            mutex.withLock {
                // 每个体育类型先放入空列表，收藏赛事再按类型归入
                val favoriteEventsInTypeMap = hashMapOf<SportType, ArrayList<Event>>()
                // Every OB sport type starts with an empty list, so observers get a key for each
                // sport even when it has no favorites. Events whose sport is not a key are dropped
                // further down.
                for (sport in ObSportType.getSportTypeList()) {
                    favoriteEventsInTypeMap[sport] = arrayListOf()
                }
                // If the current sortType has no OB sort id, the empty per-sport map is published
                // and no request is made.
                if (ObSortType.fromSortType(sortType)?.id == null) {
                    SportCountCache.getFavoriteEventsLiveData(sportPlatform).value = favoriteEventsInTypeMap
                    return@withLock
                }
                // associate keeps the last event list when two stored entries share a sport type.
                val favoriteEventMap =
                    sharedPreferencesManager.getObFavorite()?.favoriteList?.associate { it.sportType to it.eventList }
                if (favoriteEventMap.isNullOrEmpty()) {
                    SportCountCache.getFavoriteEventsLiveData(sportPlatform).value = favoriteEventsInTypeMap
                    return@withLock
                }
                // Ids from all sports are flattened into one request. For example, soccer [11, 12]
                // and basketball [20] become "11,12,20".
                val favoriteEventIds = favoriteEventMap.values.flatten().map { it.id }
                if (favoriteEventIds.isEmpty()) {
                    SportCountCache.getFavoriteEventsLiveData(sportPlatform).value = favoriteEventsInTypeMap
                    return@withLock
                }

                // The request runs on IO. withContext returns to the caller's dispatcher before
                // the LiveData value is set.
                val resource = withContext(Dispatchers.IO) {
                    loadFavoriteEvents(this@ObSportViewModel, favoriteEventIds.joinToString(","))
                }
                // When the status is not SUCCESS nothing is published, so observers keep their
                // previous favorites. A SUCCESS with null data publishes the empty map.
                if (resource.status == ResourceStatus.SUCCESS) {
                    // mapNotNull drops any event whose csid has no matching OB sport type.
                    resource.data?.let { response ->
                        sortFavoriteEvents(response.data.mapNotNull { obEvent ->
                            Event.translateFromOb(
                                ObSportType.fromApiResponseId(obEvent.csid)?.sportType ?: return@mapNotNull null,
                                when (obEvent.mcg) {
                                    // The mcg value picks the group: the TODAY and COMING_SOON ids
                                    // give TODAY, EARLY gives EARLY, and any other value gives
                                    // ROLLING_BALL.
                                    ObMatchGroup.TODAY.id, ObMatchGroup.COMING_SOON.id -> MatchGroup.TODAY
                                    ObMatchGroup.EARLY.id -> MatchGroup.EARLY
                                    else -> MatchGroup.ROLLING_BALL
                                }, obEvent
                            )
                        })
                            .forEach { event ->
                                favoriteEventsInTypeMap[event.sportType]?.apply {
                                    // Events are appended in the order sortFavoriteEvents returns
                                    // them.
                                    add(event)
                                }
                            }

                    }
                    SportCountCache.getFavoriteEventsLiveData(sportPlatform).value = favoriteEventsInTypeMap
                }

            }
        }
    }

    override fun getEventPeriodTime(event: Event): String {
        val originalEvent = event.originalEvent
        // Events not built from an OBEvent get an empty string.
        if (originalEvent !is OBEvent) return ""
        return when (event.matchGroup) {
            // A rolling-ball event shows period and game time joined by one space. Groups other
            // than ROLLING_BALL, TODAY and EARLY get an empty string.
            MatchGroup.ROLLING_BALL -> {
                "${event.gamePeriod} ${event.gameTime}"
            }
            MatchGroup.TODAY, MatchGroup.EARLY -> {
                // timeDisplayMode 1 selects eventListTimeFormat, and every other value selects
                // eventListTimeFormat2.
                when (AppConfig.timeDisplayMode) {
                    1 -> {
                        eventListTimeFormat.format(event.eventDate)
                    }
                    else -> {
                        eventListTimeFormat2.format(event.eventDate)
                    }
                }
            }
            else -> ""
        }
    }

    override fun getMatchGroupCountLiveData(): MediatorLiveData<Map<SportType, HashMap<MatchGroup, Int>>> {
        return matchGroupCountLiveData
    }

    override fun getLeagueFilterLiveData(): MediatorLiveData<HashMap<SportType, HashMap<MatchGroup, ArrayList<League>>>> {
        return leagueFilterLiveData
    }

    override fun getLeagueFilterDateLiveData(): MediatorLiveData<HashMap<SportType, HashMap<String, ArrayList<League>>>> {
        return leagueFilterDateLiveData
    }

    override fun getMatchResultLeagueFilterLiveData(): MediatorLiveData<HashMap<SportType, HashMap<String, ArrayList<MatchResult>>>> {
        return matchResultLeagueFilterLiveData
    }

    override fun getGetEventInfoLiveData(): LiveData<Resource<List<Event>>> {
        return getEventInfoLiveData
    }

    /**
     * Walks the selected odds in the iteration order of the combo map. Each odd is matched to
     * server selection info by its market line strId, and the result is wrapped in an
     * EventOddInfo.
     */
    override fun getEventOddInfoListWithBetSelectionInfo(betSelectionInfoList: List<BetInfo.SelectionInfo>): List<EventOddInfo> {
        return arrayListOf<EventOddInfo>().apply {
            comboManager.getSelectedOddMap().values.toList().forEach {
                val selectionInfo = getSelectionInfo(it.marketLine.strId, betSelectionInfoList)
                val eventOddInfo = EventOddInfo(
                    it.betType,
                    it.marketLine,
                    it.periodType,
                    it.selection,
                    it.event,
                    it.lock,
                    selectionInfo
                )
                // Side effect: the selection info is also stored back on the selected odd in
                // comboManager, so later reads of the combo see it too.
                it.betSelectionInfo = selectionInfo
                add(eventOddInfo)
            }
        }
    }

    /** 获取推荐玩法(球队1) */
    override fun getFirstRecommandBetTypeOdds_1(evenOddInfoList: List<EventOddInfo>): EventOddInfo? {
        // Picks the first odd whose bet type is a handicap or a winner type and whose selection is
        // home-side or over. It returns null only when the condition lookup returns null.
        return getEventOddInfoListByCondition(evenOddInfoList, listOf(
            ObBetType.S_HANDICAP.id,
            ObBetType.B_HANDICAP.id,
            ObBetType.TENNIS_WINNER.id,
            ObBetType.BADMINTON_WINNER.id,
            ObBetType.TABLE_TENNIS_WINNER.id,
            ObBetType.VOLLEYBALL_WINNER.id
        ), listOf(
            ObSelectionType.S_HANDICAP_HOME.id,
            ObSelectionType.B_HANDICAP_HOME.id,
            ObSelectionType.ALL_TIME_WIN_OVER.id
        ))?.get(0)
    }

    /** 获取推荐玩法(球队2) */
    override fun getFirstRecommandBetTypeOdds_2(evenOddInfoList: List<EventOddInfo>): EventOddInfo? {
        // Uses the same bet types as the team 1 variant but with away-side or under selections.
        return getEventOddInfoListByCondition(evenOddInfoList, listOf(
            ObBetType.S_HANDICAP.id,
            ObBetType.B_HANDICAP.id,
            ObBetType.TENNIS_WINNER.id,
            ObBetType.BADMINTON_WINNER.id,
            ObBetType.TABLE_TENNIS_WINNER.id,
            ObBetType.VOLLEYBALL_WINNER.id
        ), listOf(
            ObSelectionType.S_HANDICAP_AWAY.id,
            ObSelectionType.B_HANDICAP_AWAY.id,
            ObSelectionType.ALL_TIME_WIN_UNDER.id
        ))?.get(0)
    }

    override suspend fun getOrderStatus(betPendingOrderList: List<BetPendingOrder>): List<BetPendingOrder> {
        return withContext(Dispatchers.IO) {
            // Pending orders with a null id are left out of the comma-joined query.
            val result = obRepository.queryOrderStatus(betPendingOrderList.mapNotNull { it.id }.joinToString(","))
            val resultList = result.data
            // A null or empty server result gives an empty list.
            if (resultList.isNullOrEmpty()) listOf()
            else buildList {
                // Each returned order is matched to a local pending order by orderNo. For example,
                // local ids A and B with server orders A and C give an empty list, because C has
                // no match.
                resultList.forEach {
                    // 任一订单号找不到对应的本地待确认订单时，整体返回空列表
                    val pendingOrder = betPendingOrderList.firstOrNull { pendingOrder -> pendingOrder.id == it.orderNo }
                        ?: return@withContext listOf<BetPendingOrder>()
                    // The rebuilt order takes its status from the server and keeps the local desc
                    // and betWay.
                    add(
                        BetPendingOrder(
                            it.orderNo,
                            it.status.betStatus,
                            pendingOrder.desc,
                            pendingOrder.betWay
                        )
                    )
                }
            }
        }
    }

    override fun getExclusiveGameStreamInfoList(event: Event): List<LiveStreamingUrl> {
        TODO("Not yet implemented")
    }

    override suspend fun getFilterBasketballAndSoccerBulletinAnnouncement(): BulletinAnnouncement {
        // This method and the two after it forward to the default implementations in
        // SportViewModelContract.
        return super<SportViewModelContract>.getFilterBasketballAndSoccerBulletinAnnouncement()
    }

    override fun getPinnedBetTypeMap(): Set<String> {
        return super<SportViewModelContract>.getPinnedBetTypeMap()
    }

    override fun getOddType(): OddType {
        return super<SportViewModelContract>.getOddType()
    }
}
