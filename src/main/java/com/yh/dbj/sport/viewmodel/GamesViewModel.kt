/*
 * Builds the sport home's anchor stream list and exposes the platform, stream and match requests
 * as LiveData. Raw streams are split by match type under a Title, then by sport and league run,
 * with LeagueSubTitle headers, through addSectionForType, addSportItems and buildAnchorItems.
 * updateContractionCounts then fills each header's count. The maintenance list is read in two
 * places: buildAnchorItems flags items when they are created, and the mediator flags items already
 * posted when a new list arrives. Helpers such as NeedListHandler and the coroutine classes get
 * this instance and write back through the internal mutable handles.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.core.MatchPeriodResolver
import app.core.Resource
import app.core.SharedPreferencesManager
import app.core.normalizeTimestampMillis
import app.core.saveFbSportSession
import app.core.saveGoSportSession
import app.core.saveObSportSession
import com.yh.dbj.bean.MenuList
import com.yh.dbj.bean.request.GetHiddenGameRequest
import com.yh.dbj.bean.response.ForwardGame
import com.yh.dbj.bean.response.GamePlayList
import com.yh.dbj.bean.response.SportLiveStreamButtonResponse
import com.yh.dbj.bean.response.SportMaintainResponse
import com.yh.dbj.bean.sport.RawAnchorStreamData
import com.yh.dbj.bean.sport.StreamStatus
import com.yh.dbj.bean.ui_bean.AnchorItem
import com.yh.dbj.bean.ui_bean.MatchLifeCycle
import com.yh.dbj.bean.ui_bean.MatchType
import com.yh.dbj.constant.Constant.DEFAULT_SPORT_PLATFORM
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.remote.source.ChatroomStreamsRemoteSource
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.fragment.eventinfo.bean.BGameLiveDetail
import com.yh.dbj.fragment.eventinfo.bean.GameLiveDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.yh.dbj.constant.isManuallyOpenMaintenance

/**
 * gamesRemoteSource is internal rather than private, so code in the same module that is handed
 * this instance can call it directly.
 */
class GamesViewModel(
    internal val gamesRemoteSource: GamesRemoteSource,
    private val chatroomStreamsRemoteSource: ChatroomStreamsRemoteSource,
    private val sharedPreferencesManager: SharedPreferencesManager
) : ViewModel() {

    /**
     * Items as built, before the maintenance overlay; the mediator copies every new value into
     * _anchorItems.
     */
    private val _rawAnchorItems = MutableLiveData<List<AnchorItem>>()
    /**
     * The list the screens observe: either the raw items as they are, or a copy with isMaintaining
     * set from the latest maintenance list.
     */
    private val _anchorItems = MediatorLiveData<List<AnchorItem>>()

    val anchorItems: LiveData<List<AnchorItem>> = _anchorItems

    /**
     * Written only through badgeCountSource by code outside this class.
     */
    private val _badgeCountLiveData = MutableLiveData<Int>()
    val badgeCountLiveData: LiveData<Int> = _badgeCountLiveData

    /**
     * Latest maintenance list. Items built after it arrives start with isMaintaining set; items
     * already shown are updated by the mediator.
     */
    private val _sportMaintainLiveData = MutableLiveData<List<SportMaintainResponse>>()
    val sportMaintainLiveData: LiveData<List<SportMaintainResponse>> = _sportMaintainLiveData

    private val _loadingStateLiveData = MutableLiveData<Boolean>()
    val loadingStateLiveData: LiveData<Boolean> = _loadingStateLiveData

    private val _errorStateLiveData = MutableLiveData<Boolean>()
    val errorStateLiveData: LiveData<Boolean> = _errorStateLiveData

    /** Whether the last transfer into a platform went through; the home reads the balance then. */
    val domainReadyLiveData = MutableLiveData<Boolean>()

    // The names the sport home and the pieces use for the above.
    val anchorListLiveData: LiveData<List<AnchorItem>> get() = anchorItems
    val anchorCountLiveData: LiveData<Int> get() = badgeCountLiveData
    val maintainLiveData: LiveData<List<SportMaintainResponse>> get() = sportMaintainLiveData
    /** The result of the last platform login ([loginSportPlatform]). */
    val sportLoginLiveData: LiveData<Boolean> get() = loadingStateLiveData
    /**
     * Mutable handles for helpers that receive this view model. A write to loadingState shows in
     * both loadingStateLiveData and sportLoginLiveData, and a write to rawAnchorItems reaches
     * anchorItems through the mediator.
     */
    internal val loadingState: MutableLiveData<Boolean> get() = _loadingStateLiveData
    internal val rawAnchorItems: MutableLiveData<List<AnchorItem>> get() = _rawAnchorItems
    internal val badgeCountSource: MutableLiveData<Int> get() = _badgeCountLiveData
    internal val sharedPreferences: SharedPreferencesManager get() = sharedPreferencesManager

    /** Fetches the platform's session token; [sportLoginLiveData] tells how it went. */
    fun loginSportPlatform(platform: SportPlatform) = startPlatformSync(platform)

    fun addSectionForStreams(list: MutableList<AnchorItem>, matchType: MatchType, sportList: List<RawAnchorStreamData>) =
        addSectionForType(list, matchType, sportList)

    fun updateAnchorList(items: List<AnchorItem>) = updateContractionCounts(items)

    init {
        // Each new raw list replaces the shown list unchanged, so only flags set by
        // buildAnchorItems survive it. A flag added earlier by the maintenance source is dropped
        // until the next maintenance update.
        _anchorItems.addSource(_rawAnchorItems) { rawItems ->
            _anchorItems.value = rawItems
        }

        // Runs on each maintenance update and does nothing until a raw list exists.
        _anchorItems.addSource(_sportMaintainLiveData) { maintenanceList ->
            val rawItems = _rawAnchorItems.value ?: return@addSource
            val updatedItems = rawItems.toMutableList()

            updatedItems.forEachIndexed { index, anchorItem ->
                if (anchorItem is AnchorItem.Content) {
                    val maintenanceItem =
                        maintenanceList.firstOrNull { it.platformId == anchorItem.anchorSportPlatform.platformID }
                    // A row is marked when its platform id is in the list or maintenance is opened
                    // manually for it. Rows are only ever set to true here, so a platform that
                    // leaves the list keeps its flag until the raw list is posted again.
                    if (maintenanceItem != null || anchorItem.anchorSportPlatform.isManuallyOpenMaintenance(
                            sharedPreferencesManager
                        )
                    ) {
                        // copy builds a new item, so the entries held in _rawAnchorItems keep
                        // their old flag.
                        updatedItems[index] = anchorItem.copy(
                            isMaintaining = true
                        )
                    }
                }
            }

            _anchorItems.value = updatedItems
        }
    }

    /**
     * This is a getter, so every read builds a new liveData block and repeats the request. A
     * caller should read it once and observe that instance.
     */
    val menuList: LiveData<Resource<MenuList>>
        get() = liveData(viewModelScope.coroutineContext) {
            emit(withContext(Dispatchers.IO) {
                MenuListCoroutine(this@GamesViewModel)()
            })
        }

    /**
     * Uses a fresh scope with its own SupervisorJob rather than viewModelScope, so the work is not
     * cancelled when the ViewModel is cleared.
     */
    fun startPlatformSync(platform: SportPlatform) {
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            SingleGameTokenCoroutine(platform, this@GamesViewModel)()
        }
    }

    val sportLiveStreamButton: LiveData<Resource<SportLiveStreamButtonResponse>>
        get() = liveData(viewModelScope.coroutineContext) {
            emit(withContext(Dispatchers.IO) { SportLiveStreamButtonCoroutine(this@GamesViewModel)() })
        }

    /**
     * Only a SUCCESS result replaces the list, and null data becomes an empty list. On failure the
     * previous list stays.
     */
    fun loadSportMaintain() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { SportMaintainResource() }.also {
                if (it.status == Resource.ResourceStatus.SUCCESS) {
                    // Assigning value is allowed here because the coroutine resumes on
                    // viewModelScope's main dispatcher after withContext.
                    _sportMaintainLiveData.value = it.data ?: emptyList()
                }
            }
        }
    }

    /**
     * Runs in a detached scope like startPlatformSync, so it is not tied to the ViewModel's
     * lifetime.
     */
    fun refreshStreamsFor(platform: SportPlatform) {
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            TransferAmountToPlatform(platform)
        }
    }

    /**
     * Returns true when the next item is in a different league, false when it is in the same
     * league, and null for the last item. For leagues A, A, B, indexes 0, 1 and 2 give false, true
     * and null.
     */
    fun isNewLeague(
        index: Int,
        item: RawAnchorStreamData,
        sportList: List<RawAnchorStreamData>
    ): Boolean? {
        return if (sportList.size > index + 1) item.leagueName != sportList[index + 1].leagueName
        else null
    }

    /**
     * Appends one Content per stream, in the given order. onLeagueSubTitleAdded is called before
     * the first item of each run of equal league names, so a header the caller adds lands just
     * before that run.
     */
    fun buildAnchorItems(
        list: MutableList<AnchorItem>,
        sportList: List<RawAnchorStreamData>,
        matchType: MatchType,
        sportType: SportType,
        onLeagueSubTitleAdded: ((leagueItemId: String, matchLeagueId: RawAnchorStreamData) -> Unit)?
    ) {
        // Counts how often each league id has opened a run, so a league that reappears gets a
        // different id. For league ids 7, 9, 7 the ids are text+"70", text+"90", text+"71". A null
        // id appears as "null" in the text.
        val leagueCount = HashMap<Int?, Int>()

        var lastLeagueName = ""
        var leagueItemId = ""
        var isLast = false
        sportList.forEachIndexed { index, item ->
            list.apply {

                // Becomes true only when the next item has the same league name. The final item
                // gets null from isNewLeague and so becomes false. The value is stored as
                // isContraction.
                isLast = isNewLeague(index, item, sportList) == false

                // The first item opens a run unless its name is empty. A null name is stored as
                // "", which never equals null, so consecutive null names each open a new run.
                if (lastLeagueName != item.leagueName) {
                    lastLeagueName = item.leagueName ?: ""
                    var count = leagueCount[item.leagueId]
                    if (count == null) {
                        count = 0
                        leagueCount[item.leagueId] = count
                    } else {
                        count++
                        leagueCount[item.leagueId] = count
                    }

                    leagueItemId = matchType.text + item.leagueId + count

                    onLeagueSubTitleAdded?.invoke(leagueItemId, item)
                }

                // The source number is mapped to a platform with sourceIdToSportPlatform below.
                val sourcePlatform = item.source.sourceIdToSportPlatform()

                // Maintenance is taken from the list as it is at build time; later changes reach
                // the items only through the mediator.
                val anchorIsMaintaining = _sportMaintainLiveData.value?.firstOrNull {
                    it.platformId == sourcePlatform.platformID
                } != null || sourcePlatform.isManuallyOpenMaintenance(sharedPreferencesManager = sharedPreferencesManager)

                // In itemId, the leading "" makes the + operators join source, sport type and
                // streamer id as text instead of adding them as numbers.
                add(
                    AnchorItem.Content(
                        itemId = "" + item.source + item.sportType + item.streamerId,
                        matchLeagueId = leagueItemId,
                        matchId = item.matchId,
                        m3u8Url = item.streamUrl,
                        anchorSportPlatform = sourcePlatform,
                        anchorSportType = sportType,
                        matchLifeCycle = MatchLifeCycle.getMatchLifeCycleByStatus(
                            item.matchLifeCycle
                        ),
                        anchorAvatar = item.streamerLogo,
                        anchorIsLive = item.streamStatus == StreamStatus.Live.status,
                        anchorName = item.streamerNickName ?: "",
                        leagueLogo = item.leagueLogo ?: "",
                        homeTeamLogo = item.homeTeamLogo ?: "",
                        awayTeamLogo = item.awayTeamLogo ?: "",
                        homeTeamName = item.homeTeamName,
                        awayTeamName = item.awayTeamName,
                        homeTeamScore = item.homeScore,
                        awayTeamScore = item.awayScore,
                        anchorRoomTagName = item.streamerTagName,
                        anchorRoomTagColor = item.streamerTagColor,
                        playedSeconds = MatchPeriodResolver.getPlayedSeconds(
                            namiTime = item.time,
                            sportType = sportType,
                            matchStatus = item.matchStatus,
                        ),
                        sportPeriodType = MatchPeriodResolver.resolvePeriod(
                            namiTime = item.time,
                            sportType = sportType,
                            matchStatus = item.matchStatus,
                            matchStatusText = item.matchStatusText ?: "",
                        ),
                        matchTime = item.matchTime?.normalizeTimestampMillis(),
                        matchType = matchType,
                        isContraction = isLast,
                        isMaintaining = anchorIsMaintaining,
                    )
                )
            }
        }
    }

    fun addSportItems(
        list: MutableList<AnchorItem>,
        matchType: MatchType,
        sportType: SportType,
        sportList: List<RawAnchorStreamData>
    ) {

        // Shadows the parameter with only this sport's streams.
        val sportList = sportList.filter { it.sportType == sportType.sportId }
        if (sportList.isNotEmpty()) {
            // Processing matches run oldest first and the others newest first. Null match times
            // come first in ascending order and last in descending order.
            val sortedCompetitions = if (matchType == MatchType.Processing) {
                sportList.sortedBy { it.matchTime }
            } else {
                sportList.sortedByDescending { it.matchTime }
            }
            // Read once before any rows are added, so every LeagueSubTitle of this sport stores
            // the same index. Called from addSectionForType, this is the Title for soccer and the
            // last soccer row for basketball.
            val index = list.size - 1
            buildAnchorItems(
                list, sortedCompetitions, matchType, sportType,
                onLeagueSubTitleAdded = { leagueRouteName, _ ->
                    list.add(
                        AnchorItem.LeagueSubTitle(
                            leagueRouteName, matchType, index
                        )
                    )

                }
            )
        }
    }

    // Walks the list backwards so each header counts the items that follow it.
    fun updateContractionCounts(items: List<AnchorItem>) {
        // Changes the items in place. For Title, Sub, C, C, Sub, C, the reversed walk gives the
        // last Sub 2, the first Sub 3 and the Title 6. Each count includes the header itself.
        var currentCount = 0
        var contentCount = 0

        items.reversed().forEach { item ->
            when (item) {
                is AnchorItem.Title -> {
                    currentCount++
                    item.contractionCount = currentCount
                    currentCount = 0
                }

                is AnchorItem.LeagueSubTitle -> {
                    currentCount++
                    contentCount++
                    item.contractionCount = contentCount
                    contentCount = 0
                }

                is AnchorItem.Content -> {
                    currentCount++
                    contentCount++
                }

                else -> {}
            }
        }
    }

    fun addSectionForType(
        list: MutableList<AnchorItem>,
        matchType: MatchType,
        sportList: List<RawAnchorStreamData>,
    ) {

        // Keeps only the streams whose matchType matches this section's status; with none, no
        // Title is added.
        val filteredMatchesForType =
            sportList.filter { it.matchType == matchType.status }.toMutableList()
        if (filteredMatchesForType.isEmpty()) return

        // The Title's count includes only streams whose sportType is 1 or 2.
        var matchTypeCount = 0
        filteredMatchesForType.forEach { filteredMatch ->
            if (filteredMatch.sportType == 1 || filteredMatch.sportType == 2) {
                matchTypeCount++
            }
        }
        // Must run before the Title is added, because it flags the last row of the previous
        // section.
        list.markTitleSpace()
        list.add(AnchorItem.Title(matchType, matchTypeCount))

        // Soccer rows always come before basketball rows within a section.
        listOf(SportType.SOCCER, SportType.BASKETBALL).forEach { sportType ->
            addSportItems(
                list = list,
                matchType = matchType,
                sportType = sportType,
                sportList = filteredMatchesForType
            )
        }
    }

    /**
     * Only a trailing Content row is flagged; an empty list or a list ending in a header is left
     * unchanged.
     */
    fun MutableList<AnchorItem>.markTitleSpace() {
        if (lastIndex != -1) {
            val lastItem = this[lastIndex]
            if (lastItem is AnchorItem.Content) {
                lastItem.apply {
                    titleSpace = true
                }
            }
        }
    }

    // Retries up to 5 times, one second apart, while the server answers -30002 or -30003.
    fun forwardGame(
        sportType: Int,
        matchId: Int,
        m3u8Id: Int
    ): LiveData<Resource<ForwardGame>> = liveData(viewModelScope.coroutineContext) {
        // With retry codes every time, the fifth call increments the count to 5, waits its second
        // and breaks. So there are at most five calls and about five seconds of delay, and the
        // last result is emitted whatever its code.
        var retryCount = 0

        var forwardGameResult: Resource<ForwardGame>

        while (true) {
            forwardGameResult = withContext(Dispatchers.IO) {
                ForwardGameCoroutine(this@GamesViewModel, sportType, matchId, m3u8Id)()
            }

            when (forwardGameResult.code) {
                -30002, -30003 -> {
                    retryCount++
                    delay(1000)
                    if (retryCount >= 5) break
                }

                else -> break
            }
        }

        emit(forwardGameResult)
    }

    /**
     * A single request with no retry; the result is emitted as is.
     */
    fun forwardGameTrialPlay(
        sportType: Int,
        matchId: Int,
        liveId: Int,
    ): LiveData<Resource<ForwardGame>> = liveData(viewModelScope.coroutineContext) {
        emit(withContext(Dispatchers.IO) {
            ForwardGameTrialPlayCoroutine(
                this@GamesViewModel, sportType, matchId, liveId
            )()
        })
    }

    /**
     * The first branch whose number matches wins. Any other number maps to DEFAULT_SPORT_PLATFORM.
     */
    fun Int.sourceIdToSportPlatform(): SportPlatform = when (this) {
        SportPlatform.FB.namiSourceNumber -> SportPlatform.FB
        SportPlatform.PANDA.namiSourceNumber -> SportPlatform.PANDA
        SportPlatform.GO.namiSourceNumber -> SportPlatform.GO
        else -> DEFAULT_SPORT_PLATFORM
    }

    /**
     * handle receives the data on success, or an empty list for a non-success status, null data or
     * an exception thrown while fetching. The request runs on IO, while handle runs in the
     * caller's coroutine context.
     */
    suspend fun getAnchorStreamList(
        sportType: SportType,
        handle: (List<RawAnchorStreamData>) -> Unit
    ) {
        flow {
            val awaitResult = chatroomStreamsRemoteSource.getAnchorStreamList(sportType)
            if (awaitResult.status != Resource.ResourceStatus.SUCCESS) {
                emit(emptyList())
                return@flow
            }
            emit(awaitResult.data ?: emptyList())
        }.flowOn(Dispatchers.IO)
            .catch { handle(emptyList()) }
            .collect { handle(it) }
    }

    /**
     * Fetches all sports once per call on viewModelScope. The isActive check returns early only if
     * the scope is already cancelled when the coroutine starts.
     */
    fun startAnchorStreamPolling() = viewModelScope.launch {

        if (!isActive) return@launch
        getAnchorStreamList(sportType = SportType.ALL) { sportList ->
            NeedListHandler(this@GamesViewModel)(sportList)
        }
    }

    /**
     * Every sport other than SOCCER takes the basketball path. The LiveData<*> return type leaves
     * the caller to cast according to the sport.
     */
    fun getGameLiveDetail(
        sportType: SportType,
        gameId: Long,
        sourceId: Int,
    ): LiveData<*> = when (sportType) {
        SportType.SOCCER -> footballLiveDetail(gameId, sourceId)
        else -> basketballLiveDetail(gameId, sourceId)
    }

    /**
     * Emits nothing on failure or null data, so observers receive no value at all.
     */
    private fun basketballLiveDetail(
        gameId: Long,
        sourceId: Int,
    ): LiveData<BGameLiveDetail> = liveData(viewModelScope.coroutineContext) {
        withContext(Dispatchers.IO) {
            GameLiveDetailBasketballCoroutine(
                model = this@GamesViewModel,
                matchId = gameId,
                extra = sourceId,
            )()
        }.also {
            if (it.status == Resource.ResourceStatus.SUCCESS) {
                it.data?.let { bGameLiveDetail -> emit(bGameLiveDetail) }
            }
        }
    }

    /**
     * Same pattern as the basketball detail, with the football helper and type.
     */
    private fun footballLiveDetail(
        gameId: Long,
        sourceId: Int,
    ): LiveData<GameLiveDetail> = liveData(viewModelScope.coroutineContext) {
        withContext(Dispatchers.IO) {
            GameLiveDetailFootballCoroutine(this@GamesViewModel, gameId, sourceId)()
        }.also {
            if (it.status == Resource.ResourceStatus.SUCCESS) {
                it.data?.let { gameLiveDetail -> emit(gameLiveDetail) }
            }
        }
    }

    fun getGamePlayList(
        sportType: Int,
        matchId: Int
    ): LiveData<Resource<GamePlayList>> = liveData(viewModelScope.coroutineContext) {
        emit(
            withContext(Dispatchers.IO) {
                GamePlayListCoroutine(this@GamesViewModel, sportType, matchId)()
            }
        )
    }

    /**
     * Stores each returned URL as the session of its platform. return@forEach skips only an entry
     * with a null URL, and other platforms are ignored. An exception is printed, and entries after
     * it are not saved.
     */
    fun getGameSportToken() {
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            try {
                val response = gamesRemoteSource.getGameSportToken()

                if (response.status == Resource.ResourceStatus.SUCCESS) {
                    response.data?.forEach {
                        when (it.gamePlatform?.sportPlatform) {
                            SportPlatform.FB -> (it.gameUrl ?: return@forEach).saveFbSportSession(
                                sharedPreferencesManager = sharedPreferencesManager
                            )

                            SportPlatform.PANDA -> (it.gameUrl ?: return@forEach).saveObSportSession(
                                sharedPreferencesManager = sharedPreferencesManager
                            )

                            SportPlatform.GO -> (it.gameUrl ?: return@forEach).saveGoSportSession(
                                sharedPreferencesManager = sharedPreferencesManager
                            )

                            else -> {}
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Suspends, so it must be called from a coroutine; the request runs on IO and its result is
     * returned unchanged.
     */
    suspend fun getHiddenGame(getHiddenGameRequest: GetHiddenGameRequest) =
        withContext(Dispatchers.IO) {
            gamesRemoteSource.getHiddenGame(getHiddenGameRequest = getHiddenGameRequest)
        }

}
