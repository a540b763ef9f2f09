/*
 * Drives the sport home screen. It loads events, champion lists, league logos, per-group counts
 * and sport domains through SportViewModel2 and CommunalRepository. It keeps nested per-platform
 * caches of events, league ids and expanded or filter flags, and posts results to LiveData that
 * the bound BelviNorFragment observes. bindSportAndFragment and setGamesViewModel must run before
 * anything that reads sportViewModel, fragment or gamesViewModel. Refresh loops run in GlobalScope
 * with fixed delays and are tracked in Job fields. onPause and pauseUpdates cancel them, and
 * onResume restarts those whose job reports cancelled.
 */
package com.yh.dbj.sport.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.yh.dbj.ActivityTracker
import com.yh.dbj.ComplexMainActivity
import com.yh.dbj.bean.AuthInfo
import com.yh.dbj.bean.FavoriteType
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.GoEventImp
import com.yh.dbj.bean.response.fb.FbEvent
import com.yh.dbj.bean.response.go.GoEvent
import com.yh.dbj.bean.sport.League
import com.yh.dbj.bean.sport.LeagueGroup
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.repository.CommunalRepository
import com.yh.dbj.belvinor.leaguefilter.bean.LeagueLogo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.SportViewModel2
import app.repository.getApiPageStartIndex
import app.repository.getSportPlatform
import app.repository.SportViewModel2.ChampionEventsResult
import app.belvinor.BelviNorFragment
import app.core.Resource
import app.core.SharedPreferencesManager
import app.core.SignalRChatClient
import app.core.SignalrSportsSupportUtil
import app.core.SportCountStore
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import com.yh.dbj.constant.isManuallyOpenMaintenance
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.core.ScaleConfig
import app.core.SignalrHubClient
import app.repository.SportViewModel2.ChampionData
import com.yh.dbj.api.manager.SportViewModelImplFactory
import kotlin.coroutines.coroutineContext

/**
 * Also a lifecycle observer: onPause stops the loops and the support subscription, and onResume
 * starts them again when the current screen is the sport home.
 */
class SportViewModel(
    private val communalRepository: CommunalRepository,
    private val sharedPreferencesManager: SharedPreferencesManager
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Events of the shown page. getAnchorStreamList posts each refresh round here,
     * postEventsOrEmpty posts from the cache, and getLeagueGroupsFor posts after game info
     * arrives.
     */
    private val eventsLiveData = MutableLiveData<ArrayList<Event>>()
    /**
     * Each champion refresh round from getChampionEvents is posted here; championEventsLiveData
     * below maps it to its event list.
     */
    private val championResultLiveData = MutableLiveData<ChampionEventsResult>()
    internal val leagueLogoLiveData = MutableLiveData<List<LeagueLogo>>()
    internal val leagueGroupLiveData = MutableLiveData<List<LeagueGroup>>()
    /**
     * Per match group, the sum of the per-sport counts computed in startEventRefresh.
     */
    private val matchGroupCountLiveData = MutableLiveData<HashMap<MatchGroup, Int>>()
    private val leagueListLiveData = MutableLiveData<ArrayList<out League>>()
    /**
     * Posted by updateFBMarketLines once per event whose market lines were fetched. It carries the
     * platform and sport so observers can drop results for a page no longer shown.
     */
    private val marketLineLiveData = MutableLiveData<Triple<ChampionEventsResult, SportPlatform, SportType>>()
    internal val supportLiveData = MutableLiveData<Boolean>()
    private val sportCountByTypeLiveData = MutableLiveData<HashMap<MatchGroup, HashMap<SportType, Int>>>()
    /**
     * postEventsOrEmpty posts true here when nothing is cached; the same object is exposed below
     * as loadingLiveData.
     */
    internal val noDataLiveData = MutableLiveData<Boolean>()
    /**
     * The same object is exposed below as loadErrorLiveData.
     */
    internal val supportVisibleLiveData = MutableLiveData<Boolean>()

    /**
     * Each Job field holds the latest launch of its task. Every method that starts one cancels the
     * held job before replacing it.
     */
    private var periodicRefreshJob: Job? = null
    private var championJob: Job? = null
    private var sportEventsJob: Job? = null
    private var matchRefreshJob: Job? = null
    private var domainRefreshJob: Job? = null
    private var sportCountRefreshJob: Job? = null
    private var gameInfoJob: Job? = null
    private var sportCountJob: Job? = null
    private var marketLineJob: Job? = null
    private var leagueLogoJob: Job? = null
    private var leagueLogoCollectJob: Job? = null

    /**
     * Set by startSignalr and startRealtimeSupport, cleared only by stopRealtimeSupport when
     * support is shown. While it is true, startSignalr does not join the sport room again.
     */
    private var signalrStarted = false
    /**
     * Set by setGamesViewModel. checkMaintenance, startPeriodicRefresh and loadSportData throw
     * UninitializedPropertyAccessException before that.
     */
    internal lateinit var gamesViewModel: GamesViewModel

    /**
     * Set together with fragment by bindSportAndFragment or setSportViewModel.
     */
    internal lateinit var sportViewModel: SportViewModel2

    private lateinit var fragment: BelviNorFragment

    /**
     * These three clients are assigned from outside this class. onCleared, startSignalr and the
     * support methods read signalrSportsSupportUtil, so it must be set before the first lifecycle
     * callback.
     */
    lateinit var signalrChatroomUtil: SignalRChatClient

    lateinit var signalrSportsSupportUtil: SignalrSportsSupportUtil

    lateinit var sportsSocketUtil: SignalrHubClient

    /**
     * Replaced as a whole by startGlobalRefresh. Its size is subtracted from FB's soccer count for
     * TODAY in startEventRefresh.
     */
    internal var favoriteIds: ArrayList<String> = ArrayList()

    /**
     * Platform → sort → sport → filter key → flag per (Long, String) pair. The filter key is the
     * date filter text, or the match group name when that text is empty. updateSortedFlags sets
     * every flag under one key to the same value.
     */
    private var leagueFilterCache: HashMap<
            SportPlatform,
            HashMap<SortType, HashMap<SportType, HashMap<String, HashMap<Pair<Long, String>, Boolean>>>>
            > = HashMap()
    /**
     * Latest event list per platform and sport. Writers run on IO coroutines and take
     * synchronized(eventCache) while they create or replace entries.
     */
    private var eventCache: HashMap<SportPlatform, HashMap<SportType, ArrayList<out Event>>> = HashMap()
    /**
     * League ids chosen in the filter, per platform, sport and match group name. loadMatches and
     * refreshCurrentMatches pass them to the event requests.
     */
    private var leagueIdCache: HashMap<SportPlatform, HashMap<SportType, HashMap<String, ArrayList<Long>>>> = HashMap()
    /**
     * Expanded flag per platform, sport and match group. ensureMatchGroupEntry creates a missing
     * flag as true.
     */
    private var matchGroupFlagCache: HashMap<SportPlatform, HashMap<SportType, HashMap<MatchGroup, Boolean>>> = HashMap()

    /**
     * These getters return the MutableLiveData objects themselves, so callers can observe them and
     * also post to them.
     */
    fun getEventsLiveData(): MutableLiveData<ArrayList<Event>> = eventsLiveData

    fun getChampionLiveData(): MutableLiveData<ChampionEventsResult> = championResultLiveData

    fun getLeagueLogoLiveData(): MutableLiveData<List<LeagueLogo>> = leagueLogoLiveData

    fun getLeagueGroupLiveData(): MutableLiveData<List<LeagueGroup>> = leagueGroupLiveData

    fun getSportCountLiveData(): MutableLiveData<HashMap<MatchGroup, Int>> = matchGroupCountLiveData

    fun getLeagueLiveData(): MutableLiveData<ArrayList<out League>> = leagueListLiveData

    fun getSupportVisibleLiveData(): MutableLiveData<Boolean> = supportVisibleLiveData

    fun getNoDataLiveData(): MutableLiveData<Boolean> = noDataLiveData

    fun getSportCountByTypeLiveData(): MutableLiveData<HashMap<MatchGroup, HashMap<SportType, Int>>> =
        sportCountByTypeLiveData

    fun getMarketLineLiveData(): MutableLiveData<Triple<ChampionEventsResult, SportPlatform, SportType>> =
        marketLineLiveData

    fun getSupportLiveData(): MutableLiveData<Boolean> = supportLiveData

    /**
     * Reads fragment.sportType, so the fragment must already be bound. For example, FB with SOCCER
     * gives true, FB with TENNIS gives false, and any platform other than FB or PANDA gives false
     * whatever the sport.
     */
    fun shouldShowSupport(): Boolean {
        val sportType = fragment.sportType
        if (sportViewModel.getSportPlatform() == SportPlatform.FB ||
            sportViewModel.getSportPlatform() == SportPlatform.PANDA
        ) {
            return sportType == SportType.SOCCER || sportType == SportType.BASKETBALL
        }
        return false
    }

    /**
     * The URL comes from the stored OSS data. When that data or its chatUrl is null, neither
     * connection is started.
     */
    fun connectChatroom() {
        val chatUrl = sharedPreferencesManager.getOssData()?.chatUrl
        if (chatUrl != null) {
            // 連接訊息內容監聽
            signalrSportsSupportUtil.startConnection(chatUrl)
        }
        val context = ActivityTracker.currentActivity()
        // The chat room is connected only for a logged-in user with a known chat URL. The support
        // listener needs only the URL.
        if (AuthInfo.hasLogin(context)) {
            if (chatUrl != null) {
                signalrChatroomUtil.startConnection(chatUrl)
            }
        }
    }

    /**
     * Returns the cache map itself, not a copy, so a caller's changes land in the expanded-state
     * cache.
     */
    fun getMatchGroupCache(): HashMap<
            SportPlatform, HashMap<SportType, HashMap<MatchGroup, Boolean>>
            > = matchGroupFlagCache

    /**
     * When the platform has no entry yet, a fresh empty map is returned that is not stored in the
     * cache, so writes into it are lost. Call ensureSortEntry first to get the stored map.
     */
    fun getSortCache(sportPlatform: SportPlatform): HashMap<SortType, HashMap<SportType, HashMap<String, HashMap<Pair<Long, String>, Boolean>>>> {
        return leagueFilterCache[sportPlatform] ?: hashMapOf()
    }

    /**
     * Creates each missing level of matchGroupFlagCache, then adds the group flag as true only
     * when it is absent. An existing flag, false included, is left as it is.
     */
    fun ensureMatchGroupEntry(
        platform: SportPlatform,
        type: SportType,
        group: MatchGroup
    ) {
        val matchGroupCache = matchGroupFlagCache
        // The elvis-run pattern runs the put only when the lookup on its left gives null.
        matchGroupCache[platform] ?: run { matchGroupCache[platform] = HashMap() }
        matchGroupCache[platform]?.get(type) ?: run {
            matchGroupCache[platform]?.put(type, HashMap())
        }
        matchGroupCache[platform]?.get(type)?.get(group) ?: run {
            matchGroupCache[platform]?.get(type)?.put(group, true)
        }
    }

    /**
     * Builds the same missing levels in leagueFilterCache down to the filter key, where it stores
     * an empty flag map. Existing maps are kept, so flags already set survive.
     */
    fun ensureSortEntry(
        sportPlatform: SportPlatform,
        sortType: SortType,
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueDateFilter: String
    ) {
        leagueFilterCache[sportPlatform] ?: run { leagueFilterCache[sportPlatform] = HashMap() }
        leagueFilterCache[sportPlatform]?.get(sortType) ?: run {
            leagueFilterCache[sportPlatform]?.put(sortType, HashMap())
        }
        leagueFilterCache[sportPlatform]?.get(sortType)?.get(sportType) ?: run {
            leagueFilterCache[sportPlatform]?.get(sortType)?.put(sportType, HashMap())
        }

        // updateSortedFlags derives the key the same way; both must agree or the flags land under
        // a different key. For example, an empty filter with MatchGroup.EARLY gives the key
        // "EARLY".
        val filterKey = leagueDateFilter.ifEmpty { matchGroup.name }
        if (leagueFilterCache[sportPlatform]?.get(sortType)?.get(sportType)?.get(filterKey) == null) {
            leagueFilterCache[sportPlatform]?.get(sortType)?.get(sportType)?.put(filterKey, hashMapOf())
        }
    }

    /**
     * Null when the platform or the sport has no list stored yet.
     */
    fun getEventCache(sportPlatform: SportPlatform, sportType: SportType): ArrayList<out Event>? {
        return eventCache[sportPlatform]?.get(sportType)
    }

    /**
     * Uses the platform current at call time, not one passed in. A missing or empty list posts
     * true to noDataLiveData and leaves eventsLiveData unchanged.
     */
    fun postEventsOrEmpty(sportType: SportType) {
        val cached = getEventCache(sportViewModel.getSportPlatform(), sportType)
        if (cached.isNullOrEmpty()) {
            noDataLiveData.postValue(true)
        } else {
            // The cache holds ArrayList<out Event>, which cannot be posted as ArrayList<Event>, so
            // the items are copied into a new list.
            val filteredEvents = ArrayList<Event>().apply { addAll(cached) }
            eventsLiveData.postValue(filteredEvents)
        }
    }

    /**
     * Requests logos for the league id of every event, one id per event with repeats kept. The
     * league list comes from the Go events; when the result has none, allLeagueList is used
     * instead.
     */
    fun loadLeagueLogos(
        championEventsInType: ChampionEventsResult,
        sportPlatform: SportPlatform,
        allLeagueList: ArrayList<League>
    ) {
        val leagueIds = ArrayList<String>()
        championEventsInType.events.forEach { event ->
            leagueIds.add(event.league.id.toString())
        }
        val goLeagues = buildLeagueList(championEventsInType)
        // 沒有 Go 聯賽資料時改用全部聯賽
        val leagueList = if (goLeagues.isEmpty()) allLeagueList else goLeagues
        // Both the launching job and the flow collection from an earlier call are cancelled, so
        // logos from an older request stop arriving.
        leagueLogoJob?.cancel()
        leagueLogoCollectJob?.cancel()
        // The outer IO job only obtains the flow. launchIn collects it in viewModelScope, so the
        // collection also ends when the view model is cleared, and leagueLogoCollectJob keeps a
        // handle to cancel it.
        leagueLogoJob = CoroutineScope(Dispatchers.IO + Job()).launch {
            leagueLogoCollectJob = sportViewModel.getLeagueLogo(
                championEventsInType.sportType,
                leagueIds,
                sportPlatform.getNamiSourceNumber(),
                leagueList
            ).onEach { logos ->
                if (sportPlatform == sportViewModel.getSportPlatform()) {
                    leagueLogoLiveData.postValue(logos)
                }
            }.launchIn(viewModelScope)
        }
        leagueLogoJob?.start()
    }

    /**
     * Runs in a fresh IO scope that cancelAllJobs does not reach and that outlives the view model.
     * It uses the league ids cached for the group and loads all pages through refreshAllGameData.
     */
    fun loadMatches(
        sportPlatform: SportPlatform,
        sportType: SportType,
        sortType: SortType,
        matchGroup: MatchGroup,
        leagueDateFilter: String,
        resource: Resource.ResourceStatus? = null
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val cachedLeagues = getCachedLeagueIds(sportPlatform,
                matchGroup, sportType)
            refreshAllGameData(
                sportPlatform,
                sportType,
                sortType,
                matchGroup,
                leagueDateFilter,
                cachedLeagues,
                resource
            )
        }
    }

    /**
     * Must be called before checkMaintenance, startPeriodicRefresh or loadSportData, which read
     * gamesViewModel.
     */
    fun setGamesViewModel(gamesViewModel: GamesViewModel) {
        this.gamesViewModel = gamesViewModel
    }

    /**
      * 啟動一個週期性任務，每隔 3 分鐘刷新所有 sport domain。
      */
    fun startDomainRefresh() {
        domainRefreshJob?.cancel()
        // GlobalScope outlives the view model, so only cancelling domainRefreshJob ends the loop.
        // loadAllSportDomains launches its own coroutine and returns at once, so the 3-minute
        // delay starts without waiting for the request.
        domainRefreshJob = GlobalScope.launch {
            while (isActive) {
                loadAllSportDomains()
                delay(180 * 1000L)
            }
        }
    }

    /**
     * Joins the room for the fragment's current sport id and the platform's nami source number. It
     * does nothing while signalrStarted is true.
     */
    fun startSignalr() {
        if (!signalrStarted) {
            signalrSportsSupportUtil.joinSportRoom(
                fragment.currentSportType.sportId.toString(),
                fragment.getSportPlatform().namiSourceNumber.toString()
            )
            signalrStarted = true
        }
    }

    /**
     * When support is not shown for the current platform and sport, the support client is
     * disconnected instead. Subscribing also marks signalR as started, so a later startSignalr
     * does not join again.
     */
    fun startRealtimeSupport() {
        if (shouldShowSupport()) {
            signalrSportsSupportUtil.subscribeSupportInfo(
                fragment.currentSportType.sportId.toString(),
                fragment.getSportPlatform().namiSourceNumber.toString()
            )
            signalrStarted = true
        } else {
            signalrSportsSupportUtil.disconnect()
        }
    }

    /**
     * When shouldShowSupport is false, nothing happens here and signalrStarted keeps its value.
     */
    fun stopRealtimeSupport() {
        if (shouldShowSupport()) {
            signalrSportsSupportUtil.disconnect()
            signalrStarted = false
        }
    }

    /**
     * The maintenance list is loaded only when maintenance has not been opened manually for the
     * current platform.
     */
    fun checkMaintenance() {
        val sportPlatform = sportViewModel.getSportPlatform()
        if (sportPlatform.isManuallyOpenMaintenance(sharedPreferencesManager).not()) {
            gamesViewModel.loadSportMaintain()
        }
    }

    /**
     * A group seen for the first time starts as true, so the first toggle returns false and the
     * next one returns true.
     */
    fun toggleMatchGroupFlag(
        sportPlatform: SportPlatform,
        matchGroup: MatchGroup,
        sportType: SportType
    ): Boolean {
        ensureMatchGroupEntry(sportPlatform, sportType, matchGroup)
        // The fallback of true matches the default written by ensureMatchGroupEntry just above.
        val currentFlag = matchGroupFlagCache[sportPlatform]?.get(sportType)?.get(matchGroup) ?: true
        val newFlag = !currentFlag
        matchGroupFlagCache[sportPlatform]?.get(sportType)?.put(matchGroup, newFlag)
        return newFlag
    }

    /**
     * Sets the group's expanded flag, then gives every flag under the same sort and filter key
     * that value through updateSortedFlags.
     */
    fun setMatchGroupFlag(
        sportPlatform: SportPlatform,
        sortType: SortType,
        matchGroup: MatchGroup,
        sportType: SportType,
        leagueDateFilter: String,
        flag: Boolean
    ) {
        ensureMatchGroupEntry(sportPlatform, sportType, matchGroup)
        matchGroupFlagCache[sportPlatform]?.get(sportType)?.set(matchGroup, flag)
        updateSortedFlags(sportPlatform, sortType, matchGroup, sportType, leagueDateFilter, flag)
    }

    fun cancelMarketLineJob() {
        marketLineJob?.cancel()
    }

    /**
     * Every event must wrap an FbEvent, or the cast throws ClassCastException. Market lines are
     * fetched one event after another. After each fetch the whole event list is cached again and
     * the whole result is posted, so observers receive one post per event, with the lines filled
     * in so far.
     */
    fun updateFBMarketLines(
        sportPlatform: SportPlatform,
        sportType: SportType,
        data: ChampionEventsResult
    ) {
        marketLineJob?.cancel()
        marketLineJob = CoroutineScope(Dispatchers.IO).launch {
            // A cancellation that arrives before the body starts ends the job here, before the
            // cache is touched.
            if (!isActive) return@launch
            synchronized(eventCache) {
                if (eventCache[sportPlatform] == null) {
                    eventCache[sportPlatform] = HashMap()
                }
            }
            data.events.forEach { event ->
                val fbEvent = event.getOriginalEvent() as FbEvent
                val marketLines = getFBMatchMarketLine(event.id)
                fbEvent.marketLines = marketLines
                synchronized(eventCache) { eventCache[sportPlatform]?.put(sportType, ArrayList(data.events)) }
                marketLineLiveData.postValue(
                    Triple(
                        data,
                        sportPlatform,
                        sportType
                    )
                )
            }
        }
    }

    /**
     * Resets the store's league group list for the page to an empty list. It sets the group's page
     * to 1 only when pageMap already has an entry for the sport.
     */
    fun markPageLoaded(
        sportPlatform: SportPlatform,
        sportType: SportType,
        date: String,
        selectedMatchGroup: MatchGroup,
        pageMap: HashMap<SportType, HashMap<String, Int>>
    ) {
        SportCountStore.setLeagueGroupList(sportPlatform, sportType,
            selectedMatchGroup, ArrayList(),
            date)
        pageMap[sportType]?.put(selectedMatchGroup.name, 1)
    }

    /**
     * Each call cancels the previous count job. For FB the favourites are taken out of today's
     * soccer count: 40 with 3 favourites becomes 37. Per-group sums follow; for example TODAY
     * {SOCCER 37, BASKETBALL 12} gives 49.
     */
    private fun startEventRefresh(sportType: SportType) {
        sportCountJob?.cancel()
        sportCountJob = CoroutineScope(Dispatchers.IO + Job()).launch {
            if (!isActive) return@launch
            val sportCount2: HashMap<MatchGroup, HashMap<SportType, Int>> =
                sportViewModel.getSportCount(sportType)
            if (sportViewModel.getSportPlatform() == SportPlatform.FB) {
                val list = sportCount2[MatchGroup.TODAY]
                if (list != null) {
                    val n1 = list[SportType.SOCCER]
                    if (n1 != null) {
                        list[SportType.SOCCER] = n1 - favoriteIds.size
                    }
                }
            }
            sportCountByTypeLiveData.postValue(sportCount2)

            // The per-sport map is posted before the sums are built, so both LiveData hold results
            // of the same request.
            val sportCount1: HashMap<MatchGroup, Int> = hashMapOf()
            sportCount2.forEach { (mg, counts) ->
                var sum = 0
                counts.forEach { (_, count) -> sum += count }
                sportCount1[mg] = sum
            }
            matchGroupCountLiveData.postValue(sportCount1)
        }
    }

    /**
     * Every 60 seconds a new count job is launched; startEventRefresh cancels the previous round's
     * job if it is still running.
     */
    fun startSportCountRefresh(sportType: SportType) {
        sportCountRefreshJob?.cancel()
        sportCountRefreshJob = GlobalScope.launch {
            while (isActive) {
                startEventRefresh(sportType)
                delay(60 * 1000L)
            }
        }
    }

    /**
     * Stores the first GO domain and its logo URL, the first domain of the first FB entry whose
     * type is 1, and the first OB entry. Any exception is printed and swallowed, and values stored
     * before the failure are kept.
     */
    fun loadAllSportDomains() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val resp = communalRepository.getAllSportDomainList()
                // ----------- GO -----------
                val goBase = resp.goSportData.data?.data?.getOrNull(0)
                val domain0 = goBase?.domainList?.getOrNull(0)
                domain0?.let {
                    val goDomain = it.domain
                    if (!goDomain.isNullOrEmpty()) {
                        // An empty GO domain is not stored. The logo URL is checked only against
                        // null, so an empty URL is stored.
                        sharedPreferencesManager.put("KEY_GO_SPORT_DOMAIN", goDomain)
                    }
                    val logoUrl = it.logoUrl
                    if (logoUrl != null) {
                        sharedPreferencesManager.put("KEY_GO_SPORT_LOGO_DOMAIN", logoUrl)
                    }
                }
                // ----------- FB -----------
                val fbDomain = resp.fbData.data?.data?.firstOrNull { it.type == 1 }
                    ?.domainList?.getOrNull(0)?.domain
                if (!fbDomain.isNullOrEmpty()) {
                    sharedPreferencesManager.put("KEY_FB_SPORT_DOMAIN", fbDomain)
                }
                // ----------- OB -----------
                val obDomain = resp.obData.data?.data?.get(0)
                if (!obDomain.isNullOrEmpty()) {
                    sharedPreferencesManager.put("KEY_OB_SPORT_DOMAIN", obDomain)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Replaces favoriteIds on an IO coroutine without waiting. Counts computed before the list
     * arrives use the old size.
     */
    fun startGlobalRefresh(sportPlatform: SportPlatform, globalViewModel: GlobalViewModel) {
        sportEventsJob?.cancel()
        sportEventsJob = CoroutineScope(Dispatchers.IO).launch {
            favoriteIds = ArrayList(globalViewModel.listFavoriteEvents(sportPlatform))
        }
    }

    /**
     * The page comes from pageMap under the sport and group name, or from the API's start index.
     * For FB, market lines already fetched are copied from the cached event with the same id, so a
     * refresh does not wipe them. singleOrNull finds nothing when the id is missing or appears
     * twice.
     */
    fun getChampionEvents(
        sportPlatform: SportPlatform,
        selectedMatchGroup: MatchGroup,
        paths: HashMap<SportType, HashMap<String, Int>>,
        sportType: SportType,
        sortType: SortType
    ): Job = CoroutineScope(Dispatchers.IO + Job()).launch {
        if (!isActive) return@launch
        val startIndex = paths[sportType]?.get(selectedMatchGroup.name) ?: sportViewModel.getApiPageStartIndex()
        val champEvents = sportViewModel.getChampionEvents(sportType, startIndex, sortType)
        synchronized(eventCache) {
            if (eventCache[sportPlatform] == null) {
                eventCache[sportPlatform] = HashMap()
            }
        }
        if (sportPlatform == SportPlatform.FB) {
            // The platform entry exists at this point because the block just above created it.
            val cache = synchronized(eventCache) { eventCache[sportPlatform]!![sportType] }
            champEvents.events.forEach { event ->
                val cached = cache?.singleOrNull { it.id == event.id }
                if (cached != null) {
                    (event.getOriginalEvent() as FbEvent).marketLines =
                        (cached.getOriginalEvent() as FbEvent).marketLines
                }
            }
        }
        // A copy of the new list replaces the cached one before the result is posted.
        synchronized(eventCache) { eventCache[sportPlatform]?.set(sportType, ArrayList(champEvents.events)) }
        championResultLiveData.postValue(champEvents)
    }

    private suspend fun getFBMatchMarketLine(eventId: Long): List<FbEvent.MarketLine> {
        return withContext(Dispatchers.IO) {
            sportViewModel.getFBMatchMarketLine(eventId)
        }
    }

    /**
     * Creates the missing levels, then stores the given list itself. The caller's later changes to
     * that list therefore show in the cache.
     */
    fun cacheLeagueIds(
        sportPlatform: SportPlatform,
        matchGroup: MatchGroup,
        sportType: SportType,
        leagueIdList: ArrayList<Long>
    ) {
        if (leagueIdCache[sportPlatform] == null) {
            leagueIdCache[sportPlatform] = HashMap()
        }
        if (leagueIdCache[sportPlatform]!![sportType] == null) {
            leagueIdCache[sportPlatform]!![sportType] = HashMap()
        }
        if (leagueIdCache[sportPlatform]!![sportType]!![matchGroup.name] == null) {
            leagueIdCache[sportPlatform]!![sportType]!![matchGroup.name] = ArrayList()
        }
        leagueIdCache[sportPlatform]!![sportType]!![matchGroup.name] = leagueIdList
    }

    /**
     * Gives a new empty list, not stored in the cache, when nothing was saved for the group.
     */
    fun getCachedLeagueIds(
        sportPlatform: SportPlatform,
        matchGroup: MatchGroup,
        sportType: SportType
    ): ArrayList<Long> {
        return leagueIdCache[sportPlatform]?.get(sportType)?.get(matchGroup.name) ?: ArrayList()
    }

    /**
     * When the filter key was just created by ensureSortEntry, its map is empty and no flag
     * changes.
     */
    fun updateSortedFlags(
        sportPlatform: SportPlatform,
        sortType: SortType,
        matchGroup: MatchGroup,
        sportType: SportType,
        leagueDateFilter: String,
        flag: Boolean
    ) {
        ensureSortEntry(sportPlatform, sortType, sportType, matchGroup, leagueDateFilter)
        val filterKey = leagueDateFilter.ifEmpty { matchGroup.name }
        val channels = leagueFilterCache[sportPlatform]?.get(sortType)?.get(sportType)?.get(filterKey)
        for ((key, _) in channels ?: hashMapOf()) {
            // Writing to keys that already exist is not a structural change to a HashMap, so this
            // loop does not throw ConcurrentModificationException.
            channels!![key] = flag
        }
    }

    fun bindSportAndFragment(
        sportViewModel: SportViewModel2,
        fragment: Fragment
    ) {
        this.sportViewModel = sportViewModel
        // The fragment must be a BelviNorFragment; the cast throws otherwise. This must run
        // before any method that reads sportViewModel or fragment.
        this.fragment = fragment as BelviNorFragment
    }

    /**
     * Posts the leagues of the groups marked selected in the store, or an empty list when the
     * store has none for the page.
     */
    internal fun updateLeagueList(sportPlatform: SportPlatform, sportType: SportType, matchGroup: MatchGroup) {
        val leagues = SportCountStore.getLeagueGroupList(sportPlatform, sportType, matchGroup)
        val leagueList = leagues?.filter { it.selected }?.map { it.league }
        leagueListLiveData.postValue(ArrayList(leagueList ?: emptyList()))
    }

    /**
     * The platform is fixed when the loop starts, so after a platform switch the loop must be
     * started again. Every 10 minutes it reloads the maintenance list unless maintenance is opened
     * manually.
     */
    fun startPeriodicRefresh(sportPlatform: SportPlatform) {
        periodicRefreshJob?.cancel()
        periodicRefreshJob = GlobalScope.launch {
            while (isActive) {
                if (!sportPlatform.isManuallyOpenMaintenance(sharedPreferencesManager)) {
                    gamesViewModel.loadSportMaintain()
                }
                delay(600 * 1000L)
            }
        }
    }

    /**
     * Inputs are epoch seconds; Int times 1000L is computed as Long, so it does not overflow. Both
     * ends are formatted in the default time zone and joined with "-", giving 33 characters. When
     * either value is null the result is an empty string.
     */
    fun formatTimeRange(startTime: Int?, endTime: Int?): String {
        if (startTime != null && endTime != null) {
            val startDate = Date(startTime * 1000L)
            val endDate = Date(endTime * 1000L)
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            return sdf.format(startDate) + "-" + sdf.format(endDate)
        }
        return ""
    }

    /**
     * Expects two equal-length halves with one separator character between them, as
     * formatTimeRange writes. For 33 characters, the halves are characters 0–15 and 17–32. A half
     * that does not match the pattern makes parse throw ParseException, which is not caught here.
     */
    fun formatMaintenanceTime(maintainTime: String): String {
        if (maintainTime.isEmpty()) return ""
        val part1 = maintainTime.substring(0, maintainTime.length / 2)
        val part2 = maintainTime.substring(maintainTime.length / 2 + 1, maintainTime.length)
        val sdfInput = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        val date1 = sdfInput.parse(part1) ?: return ""
        val date2 = sdfInput.parse(part2) ?: return ""
        val sdfOutput = SimpleDateFormat("MM.dd HH:mm", Locale.getDefault())
        return "${sdfOutput.format(date1)} ~ ${sdfOutput.format(date2)}"
    }

    /**
     * One League per GoEventImp, repeats kept. Events of other types are skipped, so the list is
     * empty for other platforms and loadLeagueLogos falls back.
     */
    fun buildLeagueList(championEventsInType: ChampionEventsResult): ArrayList<League> {
        val list: MutableList<League> = mutableListOf()
        championEventsInType.events.forEach { event ->
            if (event is GoEventImp) {
                list.add(
                    League(
                        event.league.id,
                        event.league.name,
                        event.league.firstCharacter,
                        (event.getOriginalEvent() as GoEvent).linfo?.logoUrl
                    )
                )
            }
        }
        return ArrayList(list)
    }

    /**
     * The previous game-info job is cancelled even when the sport is neither soccer nor
     * basketball; in that case no new request starts.
     */
    fun getLeagueGroupsFor(sportType: SportType, leagueList: List<LeagueGroup>) {
        gameInfoJob?.cancel()

        val sportPlatform = sportViewModel.getSportPlatform()
        val eventIdList: ArrayList<String> = ArrayList()
        // Ids and events are flattened in group order, so position i in eventIdList matches
        // position i in eventsList.
        leagueList.forEach { leagueGroup ->
            leagueGroup.events.forEach { event ->
                eventIdList.add(event.id.toString())
            }
        }

        val eventsList: ArrayList<Event> = ArrayList()
        leagueList.forEach { leagueGroup ->
            leagueGroup.events.forEach { event ->
                eventsList.add(event)
            }
        }

        if (sportType == SportType.SOCCER) {
            gameInfoJob = sportViewModel.getGameInfoListFootball(
                eventIdList,
                sportViewModel.getSportPlatform().getNamiSourceNumber(),
                eventsList
            ) {
                // The handler receives the game info together with this view model and the same
                // eventsList. The list is posted only while the platform has not changed since the
                // request was made.
                FootballSupportHandler(sportPlatform, this, eventsList).invoke(it)
                if (sportPlatform == sportViewModel.getSportPlatform()) {
                    eventsLiveData.postValue(eventsList)
                }
            }
        } else if (sportType == SportType.BASKETBALL) {
            gameInfoJob = sportViewModel.getGameInfoListBasketball(
                eventIdList,
                sportViewModel.getSportPlatform().getNamiSourceNumber(),
                eventsList
            ) {
                BasketballSupportHandler(sportPlatform, this, eventsList).invoke(it)
                if (sportPlatform == sportViewModel.getSportPlatform()) {
                    eventsLiveData.postValue(eventsList)
                }
            }
        }
    }

    /**
     * All query state comes from the bound fragment. The date text is passed on as the league date
     * filter, and the fragment's page map for the current platform is passed on as the same
     * object.
     */
    fun refreshCurrentMatches() {
        val sg: MatchGroup = fragment.currentGroup
        val st: SportType = fragment.sportType
        val dm: HashMap<SportPlatform, HashMap<SportType, HashMap<String, Int>>> = fragment.dateFilterMap
        val so: SortType = fragment.sortType
        val dt: String = fragment.dateText
        val ds: Long? = fragment.startTimestamp
        val de: Long? = fragment.endTimestamp

        // The when lists every MatchGroup. ANCHOR gets 15 seconds, but launchMatchJobFor starts no
        // job for it, so its loop only waits.
        val seconds: Int = when (sg) {
            MatchGroup.FAVORITE, MatchGroup.ROLLING_BALL, MatchGroup.TODAY -> 10
            MatchGroup.EARLY, MatchGroup.CHAMPION -> 300
            MatchGroup.ANCHOR -> 15
        }

        val ids: ArrayList<Long> = getCachedLeagueIds(
            sportViewModel.getSportPlatform(), sg, st
        )
        startMatchRefresh(
            seconds,
            sg,
            sportViewModel.getSportPlatform(),
            ids,
            dm[sportViewModel.getSportPlatform()] ?: HashMap(),
            st,
            so,
            dt,
            ds,
            de
        )
    }

    /**
     * Each round cancels the previous round's job before launching the next. A request slower than
     * the period is therefore cut off; for example, a 12-second fetch under a 10-second period
     * never completes. The loop itself runs in GlobalScope until matchRefreshJob is cancelled.
     */
    fun startMatchRefresh(
        periodSeconds: Int,
        matchGroup: MatchGroup,
        sportPlatform: SportPlatform,
        leagueIds: ArrayList<Long>,
        pageMap: HashMap<SportType, HashMap<String, Int>>,
        sportType: SportType,
        sortType: SortType,
        leagueDateFilter: String,
        startTime: Long?,
        endTime: Long?
    ) {
        matchRefreshJob?.cancel()
        matchRefreshJob = GlobalScope.launch {
            while (isActive) {
                championJob?.cancel()
                championJob = launchMatchJobFor(
                    sportPlatform,
                    matchGroup,
                    leagueIds,
                    pageMap,
                    sportType,
                    sortType,
                    leagueDateFilter,
                    startTime,
                    endTime
                )
                delay(periodSeconds * 1000L)
            }
        }
    }

    private fun launchMatchJobFor(
        sportPlatform: SportPlatform,
        matchGroup: MatchGroup,
        leagueIds: ArrayList<Long>,
        pageMap: HashMap<SportType, HashMap<String, Int>>,
        sportType: SportType,
        sortType: SortType,
        leagueDateFilter: String,
        startTime: Long?,
        endTime: Long?
    ): Job? {
        // ANCHOR falls to else and yields no job.
        return when (matchGroup) {
            MatchGroup.TODAY, MatchGroup.ROLLING_BALL, MatchGroup.EARLY ->
                getAnchorStreamList(sportPlatform, matchGroup, leagueIds, pageMap, sportType, sortType, leagueDateFilter, startTime, endTime)
            MatchGroup.FAVORITE -> getFavoriteEvents(matchGroup)
            MatchGroup.CHAMPION -> getChampionEvents(sportPlatform, matchGroup, pageMap, sportType, sortType)
            else -> null
        }
    }

    /**
     * Only makes the call to sportViewModel; nothing is cached or posted from here.
     */
    fun getFavoriteEvents(matchGroup: MatchGroup): Job = CoroutineScope(Dispatchers.IO + Job()).launch {
        if (!isActive) return@launch
        sportViewModel.getFavoriteEvents(matchGroup, FavoriteType.None)
    }

    fun getAnchorStreamList(
        sportPlatform: SportPlatform,
        matchGroup: MatchGroup,
        leagueIds: ArrayList<Long>,
        pageMap: HashMap<SportType, HashMap<String, Int>>,
        sportType: SportType,
        sortType: SortType,
        leagueDateFilter: String,
        startTime: Long?,
        endTime: Long?
    ): Job = CoroutineScope(Dispatchers.IO + Job()).launch {
        if (!isActive) return@launch
        // Same page rule as getChampionEvents: the stored page for the sport and group, or the
        // API's start index.
        val page = pageMap[sportType]?.get(matchGroup.name) ?: sportViewModel.getApiPageStartIndex()
        val events = sportViewModel.getEvents(
            matchGroup, sportType, leagueIds, page, sortType, leagueDateFilter, startTime, endTime
        )
        synchronized(eventCache) {
            if (eventCache[sportPlatform] == null) {
                eventCache[sportPlatform] = HashMap()
            }
            eventCache[sportPlatform]?.put(sportType, ArrayList(events))
        }
        eventsLiveData.postValue(ArrayList(events))
        // The page is stored under the date filter, and the home's league groups are rebuilt from
        // the store.
        SportCountStore.saveEvents(sportPlatform, sportType, matchGroup, ArrayList(events), leagueDateFilter)
        loadLeagueGroups(sportPlatform, sportType, sortType, matchGroup, leagueDateFilter)
    }

    /**
     * Stops the loops and the jobs they launch. marketLineJob, sportEventsJob,
     * leagueLogoCollectJob, scheduleTimeJob, balanceJob and championLoadJob are not cancelled
     * here; stopUpdates also cancels scheduleTimeJob.
     */
    fun cancelAllJobs() {
        matchRefreshJob?.cancel()
        leagueLogoJob?.cancel()
        gameInfoJob?.cancel()
        sportCountJob?.cancel()
        domainRefreshJob?.cancel()
        sportCountRefreshJob?.cancel()
        championJob?.cancel()
        periodicRefreshJob?.cancel()
    }

    /**
     * Releases the support client after the jobs, so signalrSportsSupportUtil must have been
     * assigned by then.
     */
    public override fun onCleared() {
        super.onCleared()
        cancelAllJobs()
        signalrSportsSupportUtil.release()
    }

    /**
     * The cancelled jobs now report isCancelled, and onResume uses that to choose which loops to
     * restart.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        cancelAllJobs()
        stopRealtimeSupport()
    }

    /**
     * The current activity must be a ComplexMainActivity, or the cast throws. A loop whose job is
     * still null, because it was never started, is not started here. refreshCurrentMatches reads
     * the bound fragment, not the currentFragment found here.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        val activity = ActivityTracker.currentActivity() as ComplexMainActivity
        val currentFragment: Fragment? = activity.getCurrentFragment()
        if (currentFragment !is BelviNorFragment) {
            return
        }
        startSignalr()
        val sportType = currentFragment.sportType
        if (matchRefreshJob?.isCancelled == true) {
            refreshCurrentMatches()
        }
        if (domainRefreshJob?.isCancelled == true) {
            startDomainRefresh()
        }
        if (sportCountRefreshJob?.isCancelled == true) {
            startSportCountRefresh(sportType)
        }
        if (periodicRefreshJob?.isCancelled == true) {
            // The periodic maintenance check restarts for the current platform.
            startPeriodicRefresh(sportViewModel.getSportPlatform())
        }
    }
    // ---- What the sport home (BelviNorFragment) reads and calls ----

    /** Per match group, the count of each sport (the sport tabs' badges). */
    internal val sportCountLiveData: MutableLiveData<HashMap<MatchGroup, HashMap<SportType, Int>>>
        get() = sportCountByTypeLiveData

    /** Per match group, the count of all its events (the group tabs' badges). */
    internal val groupCountLiveData: MutableLiveData<HashMap<MatchGroup, Int>>
        get() = matchGroupCountLiveData

    /** Posted when the live support info (scores, streams) of the shown events changed. */
    internal val oddsUpdateLiveData: MutableLiveData<Boolean>
        get() = supportLiveData

    /** The leagues selected in the filter of the shown sport and group. */
    internal val selectedLeaguesLiveData: MutableLiveData<ArrayList<out League>>
        get() = leagueListLiveData

    /** Posted when a load failed and left nothing to show. */
    internal val loadErrorLiveData: MutableLiveData<Boolean>
        get() = supportVisibleLiveData

    /** Posted while nothing is stored yet for the asked page (the list shows loading). */
    internal val loadingLiveData: MutableLiveData<Boolean>
        get() = noDataLiveData

    /** The champion list of the shown sport, loaded by [loadChampions]. */
    internal val championLiveData = MutableLiveData<ChampionData>()

    /** The champion events each refresh round brings. */
    internal val championEventsLiveData: LiveData<List<Event>> = championResultLiveData.map { it.events }

    /** The champion list again once FB's market lines are in, with its platform and sport. */
    internal val championUpdateLiveData: LiveData<Triple<ChampionData, SportPlatform, SportType>> =
        marketLineLiveData.map { Triple(ChampionData(it.first.events), it.second, it.third) }

    /** The same expanded-state map, as the event adapter names it. */
    internal val matchGroupCache: HashMap<SportPlatform, HashMap<SportType, HashMap<MatchGroup, Boolean>>>
        get() = matchGroupFlagCache

    /** Expanded state per platform, sport and group. */
    internal val expandStateMap: HashMap<SportPlatform, HashMap<SportType, HashMap<MatchGroup, Boolean>>>
        get() = matchGroupFlagCache

    /**
     * refreshBalance posts through this instance, not through a GlobalViewModel supplied by the
     * caller.
     */
    private val globalViewModel = GlobalViewModel()
    private var balanceJob: Job? = null
    private var championLoadJob: Job? = null
    private var scheduleTimeJob: Job? = null
    /**
     * League groups per platform and sport. cacheLeagueGroups writes it and clearEventCache
     * empties it.
     */
    private val leagueGroupCache = HashMap<SportPlatform, HashMap<SportType, List<LeagueGroup>>>()

    /**
     * The same as bindSportAndFragment; the fragment must be a BelviNorFragment.
     */
    fun setSportViewModel(sportViewModel: SportViewModel2, fragment: Fragment) =
        bindSportAndFragment(sportViewModel, fragment)

    /** Sport domains, the maintenance list and the anchor streams, then their refresh loops. */
    fun loadSportData() {
        // The one-off domain load and the loop's first round both launch right away. The
        // maintenance check and the periodic refresh need gamesViewModel to be set.
        loadAllSportDomains()
        startDomainRefresh()
        checkMaintenance()
        gamesViewModel.startAnchorStreamPolling()
        startPeriodicRefresh(sportViewModel.getSportPlatform())
    }

    /** Readies a platform's domain ahead of its first use. */
    fun preloadPlatform(sportPlatform: SportPlatform) {
        // The factory gets the bound fragment, and initDomain runs on IO in viewModelScope, so it
        // ends when this view model is cleared.
        val platformViewModel = SportViewModelImplFactory.getViewModel(fragment, sportPlatform)
        viewModelScope.launch(Dispatchers.IO) { platformViewModel.initDomain() }
    }

    /**
     * Cancels an earlier balance request so that only the latest one posts.
     */
    fun loadBalance(sportPlatform: SportPlatform, globalViewModel: GlobalViewModel) {
        balanceJob?.cancel()
        balanceJob = viewModelScope.launch(Dispatchers.IO) { balanceProcess(sportPlatform, globalViewModel) }
    }

    fun refreshBalance() = loadBalance(sportViewModel.getSportPlatform(), globalViewModel)

    /** Builds the league groups of a page from the store and posts them. */
    fun loadLeagueGroups(
        sportPlatform: SportPlatform,
        sportType: SportType,
        sortType: SortType,
        matchGroup: MatchGroup,
        leagueDateFilter: String,
        status: Resource.ResourceStatus = Resource.ResourceStatus.SUCCESS
    ) {
        // status defaults to SUCCESS when the caller gives none.
        LoadEventsListCacheCoroutine(
            sportPlatform, sportType, matchGroup, leagueDateFilter, this, status, sortType
        ).run()
    }

    /** Loads every page of a group into the store, then posts its league groups. */
    private suspend fun refreshAllGameData(
        sportPlatform: SportPlatform,
        sportType: SportType,
        sortType: SortType,
        matchGroup: MatchGroup,
        leagueDateFilter: String,
        leagueIds: ArrayList<Long>,
        resource: Resource.ResourceStatus?
    ) {
        // The date filter is not sent with the request; it only picks the key under which the
        // store saves the events.
        val result = sportViewModel.getEventsInTypeByAllPage(
            sportType, matchGroup, leagueIds, sportViewModel.getApiPageStartIndex(), sortType, null, null
        )
        SportCountStore.saveEvents(sportPlatform, sportType, matchGroup, ArrayList(result.events), leagueDateFilter)
        loadLeagueGroups(
            sportPlatform, sportType, sortType, matchGroup, leagueDateFilter,
            resource ?: Resource.ResourceStatus.SUCCESS
        )
    }

    /** Keeps the league groups shown after a refresh or a group change. */
    fun cacheLeagueGroups(sportType: SportType, leagueGroups: List<LeagueGroup>) {
        // Keyed by the platform current at call time.
        leagueGroupCache.getOrPut(sportViewModel.getSportPlatform()) { HashMap() }[sportType] = leagueGroups
    }

    fun clearEventCache() {
        // The event cache is cleared under its lock like its other writers; the league group cache
        // is cleared without one.
        synchronized(eventCache) { eventCache.clear() }
        leagueGroupCache.clear()
    }

    /** Starts the refresh loop of a group's events; [periodSeconds] is the time between rounds. */
    fun loadEvents(
        periodSeconds: Int,
        matchGroup: MatchGroup,
        sportPlatform: SportPlatform,
        leagueIds: ArrayList<Long>,
        pageMap: HashMap<SportType, HashMap<String, Int>>,
        sportType: SportType,
        sortType: SortType,
        leagueDateFilter: String,
        startTime: Long?,
        endTime: Long?
    ) = startMatchRefresh(
        periodSeconds, matchGroup, sportPlatform, leagueIds, pageMap, sportType, sortType,
        leagueDateFilter, startTime, endTime
    )

    fun loadFavorites(matchGroup: MatchGroup) = getFavoriteEvents(matchGroup)

    /**
     * Always loads the first page with sportViewModel's sort type. Unlike getChampionEvents, it
     * neither reads nor writes eventCache.
     */
    fun loadChampions(sportType: SportType) {
        championLoadJob?.cancel()
        championLoadJob = viewModelScope.launch(Dispatchers.IO) {
            val result = sportViewModel.getChampionEvents(
                sportType, sportViewModel.getApiPageStartIndex(), sportViewModel.sortType
            )
            championLiveData.postValue(ChampionData(result.events))
        }
    }

    /**
     * The champion data is wrapped for the fragment's current sport before its logos are
     * requested.
     */
    fun loadChampionLogos(championData: ChampionData, sportPlatform: SportPlatform, allLeagueList: ArrayList<League>) =
        loadLeagueLogos(championResult(championData), sportPlatform, allLeagueList)

    /** FB's champion events get their market lines one by one. */
    fun subscribeChampionOdds(sportPlatform: SportPlatform, sportType: SportType, championData: ChampionData) =
        updateFBMarketLines(sportPlatform, sportType, championResult(championData, sportType))

    /**
     * The sport defaults to the fragment's current sport. The group is always CHAMPION and the
     * page is the API's start index.
     */
    private fun championResult(championData: ChampionData, sportType: SportType = fragment.currentSportType) =
        ChampionEventsResult(
            sportType, MatchGroup.CHAMPION, sportViewModel.getApiPageStartIndex(), championData.list,
            sportViewModel.sortType, null
        )

    fun getFilteredLeagueIds(sportPlatform: SportPlatform, matchGroup: MatchGroup, sportType: SportType) =
        getCachedLeagueIds(sportPlatform, matchGroup, sportType)

    fun saveFilteredLeagueIds(
        sportPlatform: SportPlatform,
        matchGroup: MatchGroup,
        sportType: SportType,
        leagueIds: ArrayList<Long>
    ) = cacheLeagueIds(sportPlatform, matchGroup, sportType, leagueIds)

    fun resetPageMap(
        sportPlatform: SportPlatform,
        sportType: SportType,
        date: String,
        matchGroup: MatchGroup,
        pageMap: HashMap<SportType, HashMap<String, Int>>
    ) = markPageLoaded(sportPlatform, sportType, date, matchGroup, pageMap)

    /** Paging of the sport starts again from the API's first page. */
    fun resetCurrentPage(sportType: SportType) {
        // After clearing, getAnchorStreamList and getChampionEvents fall back to
        // getApiPageStartIndex. That works because refreshCurrentMatches passes this same map
        // object.
        fragment.dateFilterMap[sportViewModel.getSportPlatform()]?.get(sportType)?.clear()
    }

    /** Makes sure the caches hold entries for the query about to be shown. */
    fun updateQuery(
        sportPlatform: SportPlatform,
        sortType: SortType,
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueDateFilter: String
    ) {
        ensureMatchGroupEntry(sportPlatform, sportType, matchGroup)
        ensureSortEntry(sportPlatform, sortType, sportType, matchGroup, leagueDateFilter)
    }

    /**
     * Returns the new flag; a group seen for the first time goes from true to false.
     */
    fun toggleExpandState(sportPlatform: SportPlatform, matchGroup: MatchGroup, sportType: SportType) =
        toggleMatchGroupFlag(sportPlatform, matchGroup, sportType)

    fun saveExpandState(
        sportPlatform: SportPlatform,
        sortType: SortType,
        matchGroup: MatchGroup,
        sportType: SportType,
        leagueDateFilter: String,
        expanded: Boolean
    ) = setMatchGroupFlag(sportPlatform, sortType, matchGroup, sportType, leagueDateFilter, expanded)

    fun updateExpandState(
        sportPlatform: SportPlatform,
        sortType: SortType,
        matchGroup: MatchGroup,
        sportType: SportType,
        leagueDateFilter: String,
        expanded: Boolean
    ) = setMatchGroupFlag(sportPlatform, sortType, matchGroup, sportType, leagueDateFilter, expanded)

    /** The maintenance window as formatMaintenanceTime reads it; epoch seconds are formatted first. */
    fun buildMaintenanceTime(startTime: String?, endTime: String?): String {
        // Values that are both numeric (Int range) go through formatTimeRange. Anything else is
        // joined as given: "abc" and "def" give "abc-def". An empty or null value gives an empty
        // string.
        if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty()) return ""
        val start = startTime.toIntOrNull()
        val end = endTime.toIntOrNull()
        return if (start != null && end != null) formatTimeRange(start, end) else "$startTime-$endTime"
    }

    /** Support info follows the sport, so the subscription is made again. */
    fun onSportTypeChanged() {
        stopRealtimeSupport()
        startRealtimeSupport()
    }

    fun stopUpdates() {
        cancelAllJobs()
        scheduleTimeJob?.cancel()
    }

    /**
     * The same as onPause, plus the match clock job.
     */
    fun pauseUpdates() {
        stopUpdates()
        stopRealtimeSupport()
    }

    /**
     * Unlike onResume, every loop here restarts regardless of its job's state, and it uses the
     * bound fragment's current sport.
     */
    fun resumeUpdates() {
        startSignalr()
        refreshCurrentMatches()
        startDomainRefresh()
        startSportCountRefresh(fragment.currentSportType)
        startPeriodicRefresh(sportViewModel.getSportPlatform())
    }

    /** The match clocks of the shown events tick every second. */
    fun startTimers() {
        scheduleTimeJob?.cancel()
        // The previous clock job is cancelled even when there are no league groups yet; in that
        // case no new one starts.
        val events = leagueGroupLiveData.value?.flatMap { it.events } ?: return
        scheduleTimeJob = sportViewModel.getScheduleTime(events, 1)
    }
}

/**
 * Ends early when the coroutine has been cancelled or the platform changed since the request.
 * Worked cases with scaleX 2.0: a balance of 3.5 is stored in scaleY and posted; null or 0.5 posts
 * 2.0. A balance of exactly 1.0, or scaleX equal to 0.0, sets scaleY to 0.0 and posts 0.0.
 */
private suspend fun SportViewModel.balanceProcess(sportPlatform: SportPlatform, globalViewModel: GlobalViewModel) {
    if (!coroutineContext.isActive) return
    if (sportPlatform != sportViewModel.sportPlatform) return

    val balance = sportViewModel.getBalanceResource()
    // A balance above 1.0 is stored; a lower one falls back to the stored value while one exists.
    if (ScaleConfig.scaleX != 0.0 && ((balance ?: 0.0) > 1.0)) {
        ScaleConfig.scaleY = balance ?: 0.0
        globalViewModel.balanceLiveData().postValue(balance)
    } else if (ScaleConfig.scaleX != 0.0 && ((balance ?: 0.0) < 1.0)) {
        globalViewModel.balanceLiveData().postValue(ScaleConfig.scaleX)
    } else {
        ScaleConfig.scaleY = 0.0
        globalViewModel.balanceLiveData().postValue(0.0)
    }
}
