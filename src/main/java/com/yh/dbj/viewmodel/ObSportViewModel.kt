/*
 * Serves the OB sport platform through the shared sport view-model contract, copying counts,
 * favorites and league filters from SportCountCache into LiveData and wrapping ObRepository calls
 * for betting, order history and paged match lists. Network calls run on Dispatchers.IO through
 * withContext, and the results are translated into shared beans such as Event, BetRecord and
 * BulletinAnnouncement. Bet submission goes through a Mutex, so within one instance a second bet
 * waits until the first repository call returns. Selector flags and cached LiveData are exposed
 * read-only through the contract getters.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.yh.dbj.bean.request.ob.matches.MatchesPageResponse
import com.yh.dbj.bean.response.ViewModelResponse
import com.yh.dbj.bean.response.ob.ObBulletinResponse
import com.yh.dbj.bean.response.ob.QueryLatestMarketInfoResponse
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.bean.sport.Event
import com.yh.dbj.bean.sport.EventOddInfo
import com.yh.dbj.bean.sport.League
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.fb.FbStatusCode
import com.yh.dbj.constant.ob.ObSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.belvinor.matchresult.bean.MatchResult
import com.yh.dbj.view.DateTypeSelectLayout
import contract.SportViewModelContract
import dao.SportSettingDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import logging.Logger
import model.BulletinAnnouncement
import repository.CommunalRepository
import repository.GamesRepository
import repository.ObRepository
import util.ComboManager2
import app.core.DateUtils
import util.Result
import app.core.SharedPreferencesManager
import util.SportCountCache

class ObSportViewModel(
    private val gamesRepository: GamesRepository,
    private val communalRepository: CommunalRepository,
    private val obRepository: ObRepository,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val sportSettingDao: SportSettingDao,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel(), SportViewModelContract {

    /**
     * Pairs the translated events with the repository status, so a caller can tell an empty page
     * after a successful request from an empty list after a failed one.
     */
    inner class EventListResourceNoLiveResult(
        val list: ArrayList<Event>,
        val status: Result.Status
    )

    /**
     * Held only by betMultiple, so overlapping bet submissions from this instance run one after
     * another rather than concurrently.
     */
    private val mutex = Mutex(locked = false)

    private val sportPlatform = SportPlatform.OB

    override fun getSportPlatform(): SportPlatform {
        return sportPlatform
    }

    /**
     * Like the other cache-backed mediators below, it forwards each OB emission from
     * SportCountCache unchanged, and MediatorLiveData observes that source only while this
     * mediator has active observers.
     */
    private val favoriteEventsLiveData = MediatorLiveData<Map<SportType, List<Event>>>().apply {
        addSource(SportCountCache.getFavoriteEvents(getSportPlatform())) { result ->
            value = result
        }
    }
    override fun getFavoriteEventsLiveData(): LiveData<Map<SportType, List<Event>>> = favoriteEventsLiveData

    private fun initMarketCountLiveData(): MediatorLiveData<Map<SportType, HashMap<MatchGroup, Int>>> {
        return MediatorLiveData<Map<SportType, HashMap<MatchGroup, Int>>>().apply {
            addSource(SportCountCache.getMarketCount(sportPlatform)) { result ->
                value = result
            }
        }
    }

    override fun getMatchGroupCountLiveData(): LiveData<Map<SportType, HashMap<MatchGroup, Int>>> {
        return matchGroupCountLiveData
    }

    /**
     * The getter above is a function, so it reads this field at call time; declaring the field
     * after the getter only matters for calls made during construction.
     */
    private val matchGroupCountLiveData = initMarketCountLiveData()

    private val leagueFilterLiveData = MediatorLiveData<HashMap<SportType, HashMap<MatchGroup, ArrayList<League>>>>().apply {
        addSource(SportCountCache.getLeagueFilter(getSportPlatform())) { result ->
            value = result
        }
    }

    override fun getLeagueFilterLiveData(): LiveData<HashMap<SportType, HashMap<MatchGroup, ArrayList<League>>>> {
        return leagueFilterLiveData
    }

    private val leagueFilterDateLiveData = MediatorLiveData<HashMap<SportType, HashMap<String, ArrayList<League>>>>().apply {
        addSource(SportCountCache.getLeagueFilterDate(getSportPlatform())) { result ->
            value = result
        }
    }

    override fun getLeagueFilterDateLiveData(): LiveData<HashMap<SportType, HashMap<String, ArrayList<League>>>> {
        return leagueFilterDateLiveData
    }

    private val matchResultLeagueFilterLiveData = MediatorLiveData<HashMap<SportType, HashMap<String, ArrayList<MatchResult>>>>().apply {
        addSource(SportCountCache.getMatchResultLeagueFilter(getSportPlatform())) { result ->
            value = result
        }
    }

    override fun getMatchResultLeagueFilterLiveData(): LiveData<HashMap<SportType, HashMap<String, ArrayList<MatchResult>>>> {
        return matchResultLeagueFilterLiveData
    }

    /**
     * getComboBetCount hands out the MutableLiveData returned by ComboManager2 itself, so callers
     * of the contract getter can also write to it.
     */
    private val comboManager = ComboManager2

    override fun getComboBetCount(): MutableLiveData<Int> = comboBetCount

    private val comboBetCount = comboManager.getComboBetCount()

    /**
     * Paging starts at 1, and the page > pages check in getEventListNoLiveResult follows this:
     * with 2 pages, page 2 still loads and page 3 returns empty.
     */
    private val apiPageStartIndex = 1

    override fun getApiPageStartIndex(): Int = apiPageStartIndex

    private val sportViewModelScope: CoroutineScope = viewModelScope

    /**
     * Both selector flags start closed, and their open methods set value directly, so they must be
     * called on the main thread as LiveData requires.
     */
    private val dateSelector: MutableLiveData<Boolean> = MutableLiveData(false)
    override fun getDateSelector(): LiveData<Boolean> = dateSelector
    override fun openDateSelector(isOpen: Boolean) {
        dateSelector.value = isOpen
    }

    private val sportSelector: MutableLiveData<Boolean> = MutableLiveData(false)
    override fun getSportSelector(): LiveData<Boolean> = sportSelector
    override fun openSportSelector(isOpen: Boolean) {
        sportSelector.value = isOpen
    }

    /**
     * Counts are keyed by match group first and then by sport type, the same shape that
     * checkChampionSportType and setMatchGroupCountMap fill.
     */
    private val _sportCountLiveData =
        MutableLiveData<HashMap<MatchGroup, HashMap<SportType, Int>>>()
    private val sportCountLiveData: LiveData<HashMap<MatchGroup, HashMap<SportType, Int>>> =
        _sportCountLiveData

    override fun getSportCountLiveData(): LiveData<HashMap<MatchGroup, HashMap<SportType, Int>>> =
        sportCountLiveData

    private val _eventsWithStaticSizeLiveData = MutableLiveData<ViewModelResponse<List<Event>>>()
    private val eventsWithStaticSizeLiveData: LiveData<ViewModelResponse<List<Event>>> =
        _eventsWithStaticSizeLiveData

    private val _getEventInfoLiveData = MutableLiveData<Result<List<Event>>>()
    private val getEventInfoLiveData: LiveData<Result<List<Event>>> = _getEventInfoLiveData

    /**
     * The liveData builder runs only once the result is observed; it waits for the mutex, calls
     * the repository with this ViewModel as the last argument, and emits the single result after
     * the lock is released.
     */
    private fun betMultiple(
        eventOddInfoList: List<EventOddInfo>,
        betSettingList: List<BetInfo.BetSetting>,
        acceptOdds: Int
    ): LiveData<Result<List<BetPendingOrder>>> =
        liveData(context = viewModelScope.coroutineContext) {
            mutex.withLock {
                obRepository.bet(betSettingList, eventOddInfoList, acceptOdds, this@ObSportViewModel)
            }.also { result -> emit(result) }
        }

    /**
     * A failed bulletin request is only logged, and the caller gets an announcement with no
     * notices and the same two zero fields as the success path.
     */
    private fun bulletinAnnouncementError(result: Result<ObBulletinResponse>): BulletinAnnouncement {
        Logger.d("getBulletinAnnouncement ERROR = " + result.msg)
        return BulletinAnnouncement(0, 0, emptyList())
    }

    /**
     * Each nbList entry becomes one Notice whose send time is formatted as "yyyy-MM-dd HH:mm:ss";
     * a successful result with null data gives the empty announcement instead.
     */
    private fun bulletinAnnouncementSuccess(result: Result<ObBulletinResponse>): BulletinAnnouncement {
        val response = result.data
        if (response != null) {
            val noticeList: MutableList<BulletinAnnouncement.Notice> = ArrayList()
            for (nb in response.nbList) {
                noticeList.add(
                    BulletinAnnouncement.Notice(
                        nb.noticeTypeName,
                        nb.context,
                        DateUtils.format(nb.sendTimeOther.toLong(), "yyyy-MM-dd HH:mm:ss")
                    )
                )
            }
            return BulletinAnnouncement(0, 0, noticeList)
        }
        return BulletinAnnouncement(0, 0, emptyList())
    }

    /**
     * Adds a zero count for every OB sport type missing from the champion group.
     */
    private fun checkChampionSportType(map: HashMap<MatchGroup, HashMap<SportType, Int>>) {
        // For example, if CHAMPION holds only football, every other type in
        // ObSportType.sportTypeList is added with 0; if CHAMPION is absent, setMatchGroupCountMap
        // creates it, and existing counts are left as they are.
        val championMap = map[MatchGroup.CHAMPION]
        for (type in ObSportType.sportTypeList) {
            if (championMap?.get(type) == null) {
                setMatchGroupCountMap(map, MatchGroup.CHAMPION, type, 0)
            }
        }
    }

    private fun setMatchGroupCountMap(
        map: HashMap<MatchGroup, HashMap<SportType, Int>>,
        matchGroup: MatchGroup,
        sportType: SportType,
        count: Int,
    ) {
        // getOrPut creates the inner map the first time a match group is written, so callers need
        // not check for it.
        map.getOrPut(matchGroup) { HashMap() }
            .put(sportType, count)
    }

    /**
     * Returns null when the response code is 14009 or 14010.
     */
    private suspend fun getBetList(
        dateType: DateTypeSelectLayout.DateType?,
        startPage: Int,
        size: Int,
        orderStatus: Int,
        endPage: (pages: Int) -> Unit
    ): List<BetRecord>? {
        val resource = withContext(Dispatchers.IO) {
            obRepository.getOrderList(
                page = startPage,
                size = size,
                queryDays = dateType?.type,
                orderStatus = orderStatus
            )
        }

        // On success an empty list means no records, while null signals the two listed error
        // codes, so callers can handle those codes apart from other failures.
        return when (resource.status) {

            Result.Status.SUCCESS -> {
                // endPage receives the total page count before the records are mapped, and only
                // when the response carries data.
                resource.data?.also { getOrderListResponse ->
                    endPage.invoke(getOrderListResponse.pages)
                }

                resource.data
                    ?.records
                    ?.map { BetRecord.translateFromOb(it) }
                    ?: ArrayList()
            }

            else -> {
                if (resource.code == FbStatusCode.CODE_14009.code ||
                    resource.code == FbStatusCode.CODE_14010.code
                ) {
                    null
                } else {
                    emptyList()
                }
            }
        }
    }

    private suspend fun getEventListNoLiveResult(
        sportType: SportType,
        matchGroup: MatchGroup,
        page: Int,
        beginTime: String,
        getEventList: suspend () -> Result<MatchesPageResponse>
    ): EventListResourceNoLiveResult {
        var eventList = ArrayList<Event>()
        // The caller supplies the request, which lets the same paging and translation logic serve
        // different match queries.
        val eventListResourceNoLive = withContext(Dispatchers.IO) { getEventList() }
        val status = eventListResourceNoLive.status
        when (status) {
            Result.Status.SUCCESS -> {
                // A success with null data, or any non-success status, returns an empty list
                // together with that status.
                val data = eventListResourceNoLive.data?.data
                if (data != null) {
                    // Past the last page: nothing more to load
                    if (page > eventListResourceNoLive.data!!.pages.toInt()) {
                        return EventListResourceNoLiveResult(ArrayList(), status)
                    }
                    // Every match is translated with the requested sportType and matchGroup, not
                    // with values read from the match data.
                    eventList = ArrayList(data.map { Event.translateFromOb(sportType, matchGroup, it) })
                }
            }

            else -> {}
        }
        return EventListResourceNoLiveResult(eventList, status)
    }

    private fun getEventOddInfo(
        eventOddInfoList: List<EventOddInfo>,
        betMatch: QueryLatestMarketInfoResponse
    ): EventOddInfo? {
        // A linear scan that returns the first entry whose event id equals matchInfoId converted
        // to Long, or null if none matches.
        for (info in eventOddInfoList) {
            if (betMatch.matchInfoId.toLong() == info.event.id) {
                return info
            }
        }
        return null
    }

    private fun getEventOddInfoListByCondition(
        evenOddInfoList: List<EventOddInfo>,
        betTypeId: List<Int>,
        selectionId: List<Long>
    ): List<EventOddInfo>? {
        val matchedList = ArrayList<EventOddInfo>()
        for (info in evenOddInfoList) {
            if (!betTypeId.contains(info.marketLine.id) || !selectionId.contains(info.selection.id)) {
                continue
            }
            matchedList.add(info)
        }
        // Returns null rather than an empty list when nothing matches, and otherwise returns a
        // copy of the matches.
        return if (matchedList.isEmpty()) null else matchedList.toMutableList()
    }
}
