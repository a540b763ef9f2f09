/*
 * Adapts one sports platform's repository responses to the shared sports view-model contract. Raw
 * events, market lines, wagers and bet info become the common Event, EventOddInfo, BetRecord and
 * title strings the screens use. Most requests run the repository call on the IO dispatcher and
 * publish the result in one of four ways: a private MutableLiveData, a fresh liveData block, a
 * callback, or a suspend return value. Counts, favourites and league filters are shared through
 * SportCountCache keyed by this platform, and the mediator fields mirror that cache. Private
 * extension functions at the end hold the sorting, lookup and title rules that the overridden
 * methods reuse.
 */
package com.yh.dbj.viewmodel

import android.content.Context
import android.net.Uri
import android.text.SpannableStringBuilder
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.yh.dbj.bean.response.ForwardGame
import com.yh.dbj.bean.response.ViewModelResponse
import com.yh.dbj.bean.response.im.BetInfoResponse
import com.yh.dbj.bean.response.im.BetListResponse
import com.yh.dbj.bean.response.im.ExtraInfo
import com.yh.dbj.bean.response.im.ImEvent
import com.yh.dbj.bean.response.im.LiveStreamingUrl
import com.yh.dbj.bean.response.im.SportCountDetail
import com.yh.dbj.bean.response.im.WagerSelection
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetOption
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.bean.sport.Event
import com.yh.dbj.bean.sport.EventOddInfo
import com.yh.dbj.bean.sport.League
import com.yh.dbj.bean.sport.LeagueList
import com.yh.dbj.bean.sport.PeriodType
import com.yh.dbj.bean.sport.Selection
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.fb.BetTypeGroupAll
import com.yh.dbj.constant.im.ComboSelectionType
import com.yh.dbj.constant.im.EventGroupType
import com.yh.dbj.constant.im.EventTypeId
import com.yh.dbj.constant.im.ImBetType
import com.yh.dbj.constant.im.ImBetTypeGroup
import com.yh.dbj.constant.im.ImPeriodType
import com.yh.dbj.constant.im.ImSelectionType
import com.yh.dbj.constant.im.ImSportType
import com.yh.dbj.constant.im.InPlayPeriod
import com.yh.dbj.constant.im.MarketLineStatus
import com.yh.dbj.constant.im.StatusCode
import com.yh.dbj.constant.sport.BetTypeGroup
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.belvinor.matchresult.bean.MatchResult
import com.yh.dbj.view.DateTypeSelectLayout
import e8.BetType
import e8.SportViewModelContract
import f6.SportSettingDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import m5.AppConfig
import n5.BetTypeAdapter.BetTypeContainer
import n8.ComboManager
import app.core.Resource
import app.core.SharedPreferencesManager
import n8.SportCountCache
import o6.GamesRepository
import o6.ImRepository
import q8.BetTextFormatter
import v6.BulletinAnnouncement
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Every Event, Selection, BetOption and BetRecord read here is expected to wrap an IM response
 * object in its original field. When a method finds another type there, it returns an empty, zero,
 * -1 or null result instead of failing.
 */
class ImSportViewModel(
    private val imRepository: ImRepository,
    private val gamesRepository: GamesRepository,
    override val sharedPreferencesManager: SharedPreferencesManager,
    override val sportSettingDao: SportSettingDao
) : ViewModel(), SportViewModelContract {
    /**
     * Platform key for every SportCountCache lookup and write, so these mirrors and cache entries
     * stay separate from other platforms.
     */
    override val sportPlatform: SportPlatform = SportPlatform.IM

    // 從單例獲取數據來源
    override val favoriteEventsLiveData: MediatorLiveData<Map<SportType, List<Event>>> =
        MediatorLiveData<Map<SportType, List<Event>>>().apply { addSource(SportCountCache.favoriteEventsOf(sportPlatform)) { value = it } }
    /**
     * Each mediator re-publishes the platform's cache LiveData unchanged, so a write to
     * SportCountCache from anywhere reaches observers of this view model as well.
     */
    override val matchGroupCountLiveData: MediatorLiveData<Map<SportType, HashMap<MatchGroup, Int>>> =
        MediatorLiveData<Map<SportType, HashMap<MatchGroup, Int>>>().apply { addSource(SportCountCache.matchGroupCountOf(sportPlatform)) { value = it } }
    override val leagueFilterLiveData: MediatorLiveData<HashMap<SportType, HashMap<MatchGroup, ArrayList<League>>>> =
        MediatorLiveData<HashMap<SportType, HashMap<MatchGroup, ArrayList<League>>>>().apply { addSource(SportCountCache.leagueFilterOf(sportPlatform)) { value = it } }
    override val leagueFilterDateLiveData: MediatorLiveData<HashMap<SportType, HashMap<String, ArrayList<League>>>> =
        MediatorLiveData<HashMap<SportType, HashMap<String, ArrayList<League>>>>().apply { addSource(SportCountCache.leagueFilterDateOf(sportPlatform)) { value = it } }
    override val matchResultLeagueFilterLiveData: MediatorLiveData<HashMap<SportType, HashMap<String, ArrayList<MatchResult>>>> =
        MediatorLiveData<HashMap<SportType, HashMap<String, ArrayList<MatchResult>>>>().apply { addSource(SportCountCache.matchResultLeagueFilterOf(sportPlatform)) { value = it } }

    /**
     * ComboManager is an object, so the combo selection map and its count are shared by everything
     * that uses it rather than owned by this view model.
     */
    override val comboManager: ComboManager = ComboManager
    override val comboBetCount: MutableLiveData<Int> = comboManager.getComboBetCount()
    /**
     * This platform's API counts pages from 1, which is also the page getEventsInTypeByAllPage
     * requests.
     */
    override val apiPageStartIndex: Int = 1
    override val sportViewModelScope: CoroutineScope = viewModelScope
    override val dateSelector: MutableLiveData<Boolean> = MutableLiveData(false)
    private val secondaryDateSelector = MutableLiveData(false)

    // 各賽事分組下每個球種的賽事數量
    private val sportCountMutable = MutableLiveData<HashMap<MatchGroup, HashMap<SportType, Int>>>()
    /**
     * Written by getSportCount. The outer key is the match group, the inner key the sport type,
     * and the value that sport's event count; an empty map is published when the request fails.
     */
    override val sportCountLiveData: LiveData<HashMap<MatchGroup, HashMap<SportType, Int>>> = sportCountMutable

    // mutable LiveData 用於存放從 API 獲取的賽事
    private val eventsWithStaticSizeMutable = MutableLiveData<ViewModelResponse<List<Event>>>()
    /**
     * Holds the repository result exactly as returned, failures included.
     */
    override val eventsWithStaticSizeLiveData: LiveData<ViewModelResponse<List<Event>>> = eventsWithStaticSizeMutable

    /**
     * Fed only by the single-argument getEventInfo, which posts either the success list or the
     * failed Resource unchanged.
     */
    private val eventInfoMutable = MutableLiveData<Resource<List<Event>>>()
    override val getEventInfoLiveData: LiveData<Resource<List<Event>>> = eventInfoMutable

    /**
     * Extends the shared container with the event group type and period. Grouping by half and the
     * container ordering need these to tell apart containers of the same bet type that come from
     * different event groups or periods.
     */
    class ImBetTypeContainer(
        val eventGroupTypeId: Int,
        id: String,
        title: String,
        mainHomeId: Int,
        homeName: String,
        mainAwayId: Int,
        awayName: String,
        betType: BetType,
        val periodId: Int,
        data: List<EventOddInfo>
    ) :
        BetTypeContainer(
            id, title, mainHomeId, homeName, mainAwayId, awayName, betType, data
        )

    /**
     * Callback form of init. The callback runs on viewModelScope once the suspend init has
     * returned.
     */
    override fun init(callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            val result = init()
            callback.invoke(result)
        }
    }

    override suspend fun init(): Boolean {
        return true
    }

    /**
     * Fetches per-sport counts and builds a match-group by sport-type table. It then stores
     * per-group totals in the cache under currentSportType and finally publishes the table itself.
     */
    override fun getSportCount(currentSportType: SportType) {
        viewModelScope.launch {
            // 調用真實 API
            val response = withContext(Dispatchers.IO) { imRepository.sportCount() }

            // Starts empty and is published even on a failed or empty response, so observers
            // always receive a value after each call.
            val sportCountSortedMap = HashMap<MatchGroup, HashMap<SportType, Int>>()

            if (response.status == Resource.ResourceStatus.SUCCESS) {
                response.data?.let { sportCountResponse ->
                    val sportCountDetailList = sportCountResponse.sportCount

                    // Combo entries are skipped, so the counts only reflect single-event rows.
                    sportCountDetailList.forEach { sportCountDetail ->
                        // 過濾串關的數量
                        if (sportCountDetail.isCombo) {
                            return@forEach
                        }

                        // Sport ids unknown to ImSportType are dropped. If two entries map to the
                        // same SportType, the later one overwrites the earlier counts.
                        val imSportType = ImSportType.fromId(sportCountDetail.sportId)
                        imSportType?.let { imSportType ->
                            fillMatchGroupCounts(sportCountSortedMap, imSportType.sportType, sportCountDetail)
                        }
                    }

                    // 將每個 MatchGroup 下所有 SportType 的賽事數量加總
                    val matchGroupTotals: Map<MatchGroup, Int> = sportCountSortedMap
                        .mapValues { it.value.values.sum() }

                    // Each total sums every sport in a group. For example, ROLLING_BALL with
                    // soccer 3 and basketball 2 gives 5. The totals are copied into a HashMap for
                    // the cache call.
                    val matchGroupTotalsMutable: HashMap<MatchGroup, Int> = HashMap(matchGroupTotals)
                    SportCountCache.updateSportCount(sportPlatform, currentSportType, matchGroupTotalsMutable)
                }
            }

            sportCountMutable.value = sportCountSortedMap
        }
    }

    /**
     * Publishes the repository response unchanged; there is no status check, so observers must
     * inspect it themselves.
     */
    override fun getEventsWithStaticSize(sportType: SportType, matchGroup: MatchGroup, leagueIds: List<Int>?) {
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                imRepository.getEventsWithStaticSize(sportType, matchGroup, leagueIds)
            }
            eventsWithStaticSizeMutable.value = response
        }
    }

    // ===== 賽事 ======
    override fun getEventsInTypeByPage(
            sportType: SportType,
            matchGroup: MatchGroup,
            competitionIds: List<Int>?,
            page: Int,
            sortType: SortType,
            beginTime: Long?,
            endTime: Long?
    ): LiveData<SportViewModelContract.EventsPageResult> {
        // Fetches one page of 100 events; the requested API page and the reported page are both
        // page.
        return eventsInTypeFlow(sportType, matchGroup, competitionIds, page, page, 100, sortType, beginTime, endTime)
    }

    override fun getEventsInTypeByAllPage(
            sportType: SportType,
            matchGroup: MatchGroup,
            competitionIds: List<Int>?,
            lastPage: Int,
            sortType: SortType,
            beginTime: Long?,
            endTime: Long?
    ): LiveData<SportViewModelContract.EventsPageResult> {
        // Reloads everything up to lastPage in a single request: API page 1 with size lastPage *
        // 100. For example, lastPage 3 asks for 300 events, and the result is labelled with page 3
        // so the caller keeps its paging position.
        return eventsInTypeFlow(sportType, matchGroup, competitionIds, lastPage, 1, lastPage * 100, sortType, beginTime, endTime)
    }

    /**
     * Each call returns a new LiveData that runs the request when first observed and emits one
     * EventsPageResult. Only apiPage and size reach the repository; realPage is only echoed in the
     * result.
     */
    private fun eventsInTypeFlow(
        sportType: SportType,
        matchGroup: MatchGroup,
        competitionIds: List<Int>?,
        realPage: Int,
        apiPage: Int,
        size: Int,
        sortType: SortType,
        beginTime: Long?,
        endTime: Long?
    ): LiveData<SportViewModelContract.EventsPageResult> {
        return liveData(viewModelScope.coroutineContext) {
            val response = withContext(Dispatchers.IO) {
                imRepository.getEvents(sportType, matchGroup, apiPage, sortType, competitionIds, size, beginTime, endTime)
            }
            emit(SportViewModelContract.EventsPageResult(realPage, response))
        }
    }

    override fun getEventsByFilterLeagueId(sportPlatform: SportPlatform, sportType: SportType, matchGroup: MatchGroup, leagueIds: LongArray, finishAction: () -> Unit) {
        viewModelScope.launch { finishAction() }
    }

    /**
     * Keeps only events whose IM event group type is MAIN. Events that do not wrap an ImEvent are
     * dropped as well, and sportType is not used.
     */
    override fun getEventsNeedToGroupLeague(sportType: SportType, eventList: List<Event>): List<Event> {
        return eventList.filter { event ->
            (event.originalEvent as? ImEvent)?.eventGroupTypeId == EventGroupType.MAIN.id
        }
    }

    // ===== 球賽資訊 =====
    override fun getEventInfo(event: Event) {
        getEventInfo(event.id, event.sportType, event.matchGroup, { successList ->
            eventInfoMutable.value = Resource.success(successList)
        }, { error ->
            eventInfoMutable.value = error
        })
    }

    /**
     * A success with null data still calls list, passing an empty list. On failure only error
     * runs. finish runs afterwards in both cases.
     */
    override fun getEventInfo(eventId: Long, sportType: SportType, matchGroup: MatchGroup, list: (List<Event>) -> Unit, error: ((Resource<List<Event>>) -> Unit)?, finish: (() -> Unit)?) {
        viewModelScope.launch {
            // 調用真實 API
            val response = withContext(Dispatchers.IO) { imRepository.getEventInfoById(eventId, sportType) }
            if (response.status == Resource.ResourceStatus.SUCCESS) {
                val data = response.data ?: emptyList()
                list.invoke(data)
            } else {
                error?.invoke(response)
            }

            finish?.invoke()
        }
    }

    /**
     * Number of selections in the first market line of the event, typically the outright
     * candidates. Returns 0 when the event does not wrap an ImEvent.
     */
    override fun getChampionCount(event: Event): Int {
        val imEvent = event.originalEvent as? ImEvent ?: return 0
        return imEvent.marketLines[0].wagerSelections.size
    }

    /**
     * Returns "" for non-IM events and for match groups other than rolling ball, today and early.
     * It returns null when a rolling-ball event has no rbTime or carries an unknown single period
     * code.
     */
    override fun getEventPeriodTime(event: Event): String? {
        val imEvent = event.originalEvent as? ImEvent ?: return ""
        return when (event.matchGroup) {
            MatchGroup.ROLLING_BALL -> {
                val rbTime = imEvent.rbTime ?: return null
                // A two-part rbTime holds a period code and a clock separated by one space. For
                // example, "<code> 23" becomes "<name> 23", and for exclusive soccer games "<name>
                // 23:00". Unknown codes are kept as they are.
                val timeParts = rbTime.split(" ")
                if (timeParts.size == 2) {
                    val periodName = InPlayPeriod.fromType(timeParts[0])?.periodName ?: timeParts[0]
                    if (event.isIMExclusiveGame && event.sportType == SportType.SOCCER) {
                        // 獨家賽事的比賽時間補上秒數
                        rbTime.replace(timeParts[0], periodName).replace(timeParts[1], timeParts[1] + ":00")
                    } else {
                        rbTime.replace(timeParts[0], periodName)
                    }
                } else if (event.sportType == SportType.SOCCER) {
                    when (InPlayPeriod.fromType(rbTime)) {
                        InPlayPeriod.HT -> "上半场 45:00"
                        else -> InPlayPeriod.fromType(rbTime)?.periodName
                    }
                } else {
                    InPlayPeriod.fromType(rbTime)?.periodName
                }
            }
            MatchGroup.TODAY, MatchGroup.EARLY -> {
                // languageId 1 uses getEventListTimeFormat and every other language uses
                // getEventListTimeFormat2; both format eventDate.
                if (AppConfig.languageId != 1) {
                    getEventListTimeFormat2().format(event.eventDate)
                } else {
                    getEventListTimeFormat().format(event.eventDate)
                }
            }
            else -> ""
        }
    }

    // ===== 準備檢視賠率 =====
    override fun getEventOddInfoList(context: Context, event: Event): List<EventOddInfo> {
        // Flattens the event into one EventOddInfo per wager selection, taken from each open
        // market line whose bet type resolves. Closed lines and unresolved bet types add nothing,
        // and a non-IM event gives an empty list.
        val eventOddInfoList = mutableListOf<EventOddInfo>()

        val imEvent = event.originalEvent as? ImEvent ?: return eventOddInfoList
        val imMarketLines = imEvent.marketLines
        imMarketLines.forEach { imMarketLine ->
            // 過濾已關盤的 MarketLine
            if (imMarketLine.marketlineStatusId == MarketLineStatus.CLOSE.id) return@forEach

            val betType = getBetType(event.sportType, imMarketLine.betTypeId) ?: return@forEach
            val periodType = PeriodType(imMarketLine.periodId, imMarketLine.periodName)
            // Parlay is offered only when both the event and the bet type allow it.
            val parlayisAllowed = imEvent.openParlay && betType.canCombo
            // For outright events the market line name is the outright name after its first " - ".
            // For example, "League A - Winner" gives "Winner", and a name with no " - " is kept
            // whole. Fixtures use the bet type name.
            val marketLine = com.yh.dbj.bean.sport.MarketLine(imMarketLine, imMarketLine.marketlineId, imMarketLine.marketlineId.toString(), parlayisAllowed, if (imEvent.outrightEventName.isNullOrEmpty()) imMarketLine.betTypeName else { imEvent.outrightEventName.toString().substringAfter(" - ") })
            val wagerSelectionList = imMarketLine.wagerSelections
            // Outright selections receive empty team names, so the translated selection text is
            // not built around home and away sides.
            wagerSelectionList.forEach { selection ->
                val eventOddInfo = EventOddInfo(
                    betType = betType,
                    marketLine = marketLine,
                    periodType = periodType,
                    selection = Selection.translateFromIm(
                        context,
                        betType.id,
                        if(imEvent.outrightEventName.isNullOrEmpty()) imEvent.homeTeam else "",
                        if(imEvent.outrightEventName.isNullOrEmpty()) imEvent.awayTeam else "",
                        selection,
                        getOddType(),
                        periodType.id,
                        imEvent.eventGroupTypeId
                    ),
                    event = event,
                    lock = imMarketLine.isLocked
                )

                eventOddInfoList.add(eventOddInfo)
            }
        }

        return eventOddInfoList
    }

    /**
     * Unknown ids fall back to the bet type with id 0, which is still null if ImBetType has none.
     * sportType is not used.
     */
    override fun getBetType(sportType: SportType, id: Int): BetType? {
        return if(ImBetType.fromId(id) != null) ImBetType.fromId(id) else ImBetType.fromId(0)
    }

    /**
     * Builds one container per bet type, period and market line name of each event, titles it,
     * applies specifiers, then sorts. mainEvent supplies the team ids, while each event supplies
     * its own team names.
     */
    override fun getBetTypeContainerList(context: Context, mainEvent: Event, eventList: List<Event>): List<BetTypeContainer> {

        // 用來存儲所有類型的列表
        val containerList = ArrayList<ImBetTypeContainer>()

        // 遍歷所有事件
        eventList.forEach { event ->
            // 獲取事件的所有賠率信息
            val eventOddInfoList = getEventOddInfoList(context, event)

            // 依 BetType、periodId、盤口名稱分組
            val eventOddInfoGroupMap = mutableMapOf<Triple<BetType, Int, String>, MutableList<EventOddInfo>>()

            // The triple key splits one bet type by period and line name. For example, full-match
            // handicap and first-half handicap become two containers.
            eventOddInfoList.forEach { info ->
                eventOddInfoGroupMap.getOrPut(Triple(info.betType, info.periodType.id, info.marketLine.name)) { mutableListOf() }
                    .add(info)
            }

            // Checked after grouping. A non-IM event yields no odds anyway, so nothing is added
            // for it.
            val imEvent = event.originalEvent as? ImEvent ?: return@forEach
            eventOddInfoGroupMap.forEach { (key, value) ->
                val desc = ImBetType.fromId(key.first.id)?.getDesc(event.sportType, key.third) ?: ""
                val descWith = replaceTeamNameWithSide(desc, imEvent.homeTeam, imEvent.awayTeam)
                // Groups whose period id ImPeriodType does not know are dropped. The id joins
                // group type, bet type, period and the event's first market line id with
                // underscores, for example 1_5_2_1001, using 0 when the event has no market lines.
                ImPeriodType.fromId(key.second)?.let { periodType ->
                    containerList.add(
                        ImBetTypeContainer(
                            imEvent.eventGroupTypeId,
                            imEvent.eventGroupTypeId.toString() + "_" + key.first.id.toString() + "_" + periodType.id.toString() + "_" + (imEvent.marketLines.getOrNull(0)?.marketlineId ?: 0).toString(),
                            descWith.let { desc2 ->
                                buildString {
                                    append(desc2)
                                    // For non-main event groups, the last space-separated word of
                                    // the competition name is appended. For example, "Premier
                                    // League Corners" adds "-Corners".
                                    if (imEvent.eventGroupTypeId != EventGroupType.MAIN.id) {
                                        val competitionName = imEvent.competition.competitionName.split(" ")
                                        if (competitionName.isNotEmpty()) {
                                            append("-")
                                            append(competitionName[competitionName.size-1])
                                        }
                                    }
                                }
                            },
                            mainEvent.homeTeamId,
                            event.homeTeamName,
                            mainEvent.awayTeamId,
                            event.awayTeamName,
                            key.first,
                            key.second,
                            value
                        )
                    )
                }
            }
        }

        // Specifiers are read from the first selection only, so all selections of a container are
        // assumed to share them.
        containerList.forEach { container ->
            if (container.data.isNotEmpty()) {
                val originalSelection = container.data[0].selection.originalSelection
                if (originalSelection is WagerSelection) {
                    container.title = BetTextFormatter.applySpecifiers(container.title, originalSelection.specifiers)
                }
            }
        }

        // Sorting must come after titling, because the pinned check compares finished titles.
        orderBetTypeContainerList(containerList)

        return containerList
    }

    /**
     * A container can land in several groups. ALL takes every container, an ImBetTypeGroup takes
     * those whose bet type is in its list, and HALF also takes first- or second-half containers.
     * Groups with no match get no key.
     */
    override suspend fun getBetTypeGroupListMap(betTypeContainerList: List<BetTypeContainer>): Map<BetTypeGroup, ArrayList<BetTypeContainer>> {
        val betTypeGroupMap = mutableMapOf<BetTypeGroup, ArrayList<BetTypeContainer>>()
        // This search order fixes the order in which keys enter betTypeGroupMap.
        val searchList = arrayListOf<BetTypeGroup>() + BetTypeGroupAll.values() + ImBetTypeGroup.values()

        betTypeContainerList.forEach { betTypeContainer ->
            searchList.forEach { betTypeGroupEnum ->
                val isMatch = when {
                    // 綜合群組：全部加入
                    betTypeGroupEnum == BetTypeGroupAll.ALL -> true
                    // Checked before the HALF rule, so a bet type listed under HALF matches
                    // whatever its period.
                    betTypeGroupEnum is ImBetTypeGroup && betTypeGroupEnum.betTypeList.contains(betTypeContainer.betType) -> true
                    // 上/下半 群組：比對 ImPeriodType
                    betTypeGroupEnum == ImBetTypeGroup.HALF -> (betTypeContainer as? ImBetTypeContainer)
                        ?.let { container ->
                            container.periodId == ImPeriodType.FIRST_HALF.id ||
                            container.periodId == ImPeriodType.SECOND_HALF.id
                        } ?: false
                    else -> false
                }

                if (isMatch) {
                    betTypeGroupMap.getOrPut(betTypeGroupEnum) { ArrayList() }.add(betTypeContainer)
                }
            }
        }

        return betTypeGroupMap
    }

    /**
     * Sorts in place with pinned titles from getPinnedBetTypeMap first. Every element must be an
     * ImBetTypeContainer, because the comparator casts both sides.
     */
    override fun <T : BetTypeContainer> orderBetTypeContainerList(betTypeContainerDataList: ArrayList<T>) {
        val pinnedBetTypeMap = getPinnedBetTypeMap()
        betTypeContainerDataList.sortWith { container1, container2 ->
            compareBetTypeContainers(pinnedBetTypeMap, container1, container2)
        }
    }

    override fun forwardGame(callback: (Resource<ForwardGame>) -> Unit) {
        // Callback variant; it runs forwardGameResource on viewModelScope and passes its result
        // through.
        viewModelScope.launch { callback.invoke(forwardGameResource()) }
    }

    override fun forwardGame(): LiveData<Resource<ForwardGame>> {
        // LiveData variant that emits the forwardGameResource result once when observed.
        return liveData(viewModelScope.coroutineContext) { emit(forwardGameResource()) }
    }

    /**
     * The fixed arguments go straight to the repository. Side effects happen only on success with
     * data, and the unmodified result is always returned.
     */
    override suspend fun forwardGameResource(): Resource<ForwardGame> {
        // 1. 呼叫 API 取得原始資料
        val result = withContext(Dispatchers.IO) { gamesRepository.forwardGame(21, 36, 0) }

        // 2. 判斷是否成功
        if (result.status == Resource.ResourceStatus.SUCCESS) {
            result.data?.let { forwardGame ->
                // 3. 解析 URL
                val uri = Uri.parse(forwardGame.gameUrl)
                // token and mc are read from the game URL's query string. Each is stored only when
                // present, so a previously stored value survives a missing parameter.
                val token = uri.getQueryParameter("token")
                val mcBase64 = uri.getQueryParameter("mc")

                // 4. 儲存 Token
                if (token != null) {
                    sharedPreferencesManager.putString("KEY_IM_SPORT_TOKEN", token)
                }

                // 5. 儲存解碼後的會員代碼
                if (mcBase64 != null) {
                    // 解碼 mc
                    val decodedBytes = Base64.decode(mcBase64, Base64.DEFAULT)
                    // mc arrives as Base64 text and is stored as its UTF-8 decoded string under
                    // the member code key.
                    val decodedMc = String(decodedBytes, Charset.forName("UTF-8"))

                    sharedPreferencesManager.putString("KEY_IM_SPORT_MEMBER_CODE", decodedMc)
                }
            }
        }

        // 6. 回傳原始結果
        return result
    }

    // ===== 用戶收藏 =====
    override fun addFavouriteEvent(sportType: SportType, matchGroup: MatchGroup, eventId: Long): LiveData<Boolean> {
        return liveData(viewModelScope.coroutineContext) {
            // Emits true only when the status is SUCCESS. matchGroup is not sent to the
            // repository.
            val response = withContext(Dispatchers.IO) { imRepository.addFavouriteEvent(sportType, eventId) }
            emit(response.status == Resource.ResourceStatus.SUCCESS)
        }
    }

    override fun removeFavouriteEvent(sportType: SportType, eventId: Long): LiveData<Boolean> {
        return liveData(viewModelScope.coroutineContext) {
            val response = withContext(Dispatchers.IO) { imRepository.removeFavouriteEvent(sportType, eventId) }
            emit(response.status == Resource.ResourceStatus.SUCCESS)
        }
    }

    override fun getFirstRecommandBetTypeOdds_1(evenOddInfoList: List<EventOddInfo>): EventOddInfo? {
        // These getters return the first match of filterEventOddInfo, or null when there is none.
        // This one selects the full-match handicap on the home side.
        return filterEventOddInfo(evenOddInfoList, listOf(ImBetType.HANDICAP.id), ImPeriodType.ALL.id,
            listOf(ImSelectionType.HANDICAP_HOME.id))?.get(0)
    }

    override fun getFirstRecommandBetTypeOdds_2(evenOddInfoList: List<EventOddInfo>): EventOddInfo? {
        // Full-match handicap, away side.
        return filterEventOddInfo(evenOddInfoList, listOf(ImBetType.HANDICAP.id), ImPeriodType.ALL.id,
            listOf(ImSelectionType.HANDICAP_AWAY.id))?.get(0)
    }

    override fun getSecondRecommandBetTypeOdds_1(evenOddInfoList: List<EventOddInfo>): EventOddInfo? {
        // Full-match over/under, over side.
        return filterEventOddInfo(evenOddInfoList, listOf(ImBetType.OVER_UNDER.id), ImPeriodType.ALL.id,
            listOf(ImSelectionType.OVER.id))?.get(0)
    }

    override fun getSecondRecommandBetTypeOdds_2(evenOddInfoList: List<EventOddInfo>): EventOddInfo? {
        // Full-match over/under, under side.
        return filterEventOddInfo(evenOddInfoList, listOf(ImBetType.OVER_UNDER.id), ImPeriodType.ALL.id,
            listOf(ImSelectionType.UNDER.id))?.get(0)
    }

    override fun getSecondPageOfBetTypeOdds_1(evenOddInfoList: List<EventOddInfo>): EventOddInfo? {
        // Home selection of either the plain or the money-line three-way bet type, full match
        // only.
        return filterEventOddInfo(evenOddInfoList, listOf(ImBetType.HAD.id, ImBetType.MONEY_LINE_HAD.id),
            ImPeriodType.ALL.id, listOf(ImSelectionType.HAD_HOME.id, ImSelectionType.MONEY_LINE_HAD_HOME.id))?.get(0)
    }

    override fun getSecondPageOfBetTypeOdds_2(evenOddInfoList: List<EventOddInfo>): EventOddInfo? {
        return filterEventOddInfo(evenOddInfoList, listOf(ImBetType.ALL.id), ImPeriodType.ALL.id, emptyList())?.get(0)
    }

    override fun getSecondPageOfBetTypeOdds_3(evenOddInfoList: List<EventOddInfo>): EventOddInfo? {
        // Away selection of the same two three-way bet types.
        return filterEventOddInfo(evenOddInfoList, listOf(ImBetType.HAD.id, ImBetType.MONEY_LINE_HAD.id),
            ImPeriodType.ALL.id, listOf(ImSelectionType.HAD_AWAY.id, ImSelectionType.MONEY_LINE_HAD_AWAY.id))?.get(0)
    }

    override fun getSecondPageOfBetTypeOdds_4(evenOddInfoList: List<EventOddInfo>): EventOddInfo? {
        return filterEventOddInfo(evenOddInfoList, listOf(ImBetType.ALL.id), ImPeriodType.ALL.id, emptyList())?.get(0)
    }

    override fun getBalance(): LiveData<Double> {
        // Nothing is emitted when the balance is unavailable, so observers keep whatever value
        // they had.
        return liveData(viewModelScope.coroutineContext) { getBalanceResource()?.let { emit(it) } }
    }

    /**
     * Returns availableBalance from a successful response with data, otherwise null.
     */
    override suspend fun getBalanceResource(): Double? {
        val response = withContext(Dispatchers.IO) { imRepository.getBalance() }

        if(response.status == Resource.ResourceStatus.SUCCESS) {
            response.data?.let {
                val balance = it

                return balance.availableBalance
            }
        }

        return null
    }

    /**
     * The callback is skipped entirely when the balance is null.
     */
    override fun getBalanceResource(callback: (Double?) -> Unit) {
        viewModelScope.launch {
            val balance = getBalanceResource()
            if(balance != null) {
                callback.invoke(balance)
            }
        }
    }

    // ===== 玩法 =====
    override fun getBetInfo(eventOddInfoList: List<EventOddInfo>, betWay: BetWay): LiveData<BetInfo> {
        // Emits only when data is non-null, so a failed call leaves the LiveData without any
        // value.
        return liveData(viewModelScope.coroutineContext) {
            val response = withContext(Dispatchers.IO) { imRepository.getBetInfo(eventOddInfoList, betWay) }
            response.data?.let { emit(it) }
        }
    }

    // ============ 注單記錄 ===
    override fun getUnSettledBetRecordList(): LiveData<List<BetRecord>?> {
        // Three outcomes. Success emits the mapped list, which is empty when wagerList is missing.
        // A failure carrying CODE_102 emits null. Any other failure emits an empty list, which
        // lets callers tell that status code apart from having no bets.
        return liveData(viewModelScope.coroutineContext) {
            // 調用真實 API
            val response = withContext(Dispatchers.IO) { imRepository.unsettledWagers() }

            if (response.status == Resource.ResourceStatus.SUCCESS) {
                val betRecordList = response.data?.wagerList?.map { wager ->
                    BetRecord.translateFromIm(wager)
                } ?: arrayListOf()

                emit(betRecordList)
            } else if (response.data?.statusCode == StatusCode.CODE_102.code) {
                emit(null)
            } else {
                emit(emptyList())
            }
        }
    }

    override fun cashOut(betRecord: BetRecord): LiveData<Pair<Boolean, String>> {
        return liveData(viewModelScope.coroutineContext) {
            val response = withContext(Dispatchers.IO) { imRepository.cashOut(betRecord) }
            // Emits a pair of the success flag and the response message, with "" when there is no
            // message.
            emit(Pair(response.status == Resource.ResourceStatus.SUCCESS, response.message ?: ""))
        }
    }

    /**
     * Builds a local-day range for the chosen period and shifts both ends 12 hours earlier. It
     * then queries settled wagers with the date and time formats alongside the calendars.
     */
    override fun getSettledBetRecordList(dateType: DateTypeSelectLayout.DateType): LiveData<List<BetRecord>?> {
        // 開始時間格式
        val format1 = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val format2 = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

        // The start is 00:00:00 and the end 23:59:59 of today; milliseconds are left as they were.
        var startCalendar = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0) }
        var endCalendar = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59); set(Calendar.SECOND, 59) }

        when (dateType) {
            DateTypeSelectLayout.DateType.TYPE_TODAY -> { }
            DateTypeSelectLayout.DateType.TYPE_YESTERDAY -> { startCalendar.add(Calendar.DAY_OF_MONTH, -1); endCalendar.add(Calendar.DAY_OF_MONTH, -1) }
            // The seven-day range includes today, so the start moves back 6 days; the thirty-day
            // range likewise moves back 29.
            DateTypeSelectLayout.DateType.TYPE_SEVEN_DAYS -> { startCalendar.add(Calendar.DAY_OF_MONTH, -6) }
            DateTypeSelectLayout.DateType.TYPE_THIRTY_DAYS -> { startCalendar.add(Calendar.DAY_OF_MONTH, -29) }
            else -> { }
        }

        // IM 平台日期以 -12 小時進行校正
        startCalendar.add(Calendar.HOUR_OF_DAY, -12)
        // After both shifts, TODAY covers yesterday 12:00:00 through today 11:59:59, and YESTERDAY
        // covers the same window one day earlier.
        endCalendar.add(Calendar.HOUR_OF_DAY, -12)

        return liveData(viewModelScope.coroutineContext) {
            val response = withContext(Dispatchers.IO) { imRepository.settledWagers(format1, startCalendar, endCalendar, format2) }

            if (response.status == Resource.ResourceStatus.SUCCESS) {
                val betRecordList = response.data?.wagerList?.map { wager ->
                    BetRecord.translateFromIm(wager)
                } ?: arrayListOf()

                emit(betRecordList)
            } else if (response.data?.statusCode == StatusCode.CODE_102.code) {
                emit(null)
            } else {
                emit(emptyList())
            }
        }
    }

    /**
     * First-half wagers report half-time scores and all other periods full-time scores. Both are
     * null when the option does not wrap a WagerItem.
     */
    override fun getBetOptionResultScore(context: Context, betOption: BetOption): Pair<Int?, Int?> {
        // 檢查 BetOption 是否包含 WagerItem
        val wagerItem = betOption.originalBetOption as? BetListResponse.WagerItem
            ?: return Pair(null, null)

        // 根據 periodId 選擇比分
        val betOptionHomeScore = if (wagerItem.periodId == ImPeriodType.FIRST_HALF.id) {
            wagerItem.homeTeamHTScore
        } else {
            wagerItem.homeTeamFTScore
        }

        val betOptionAwayScore = if (wagerItem.periodId == ImPeriodType.FIRST_HALF.id) {
            wagerItem.awayTeamHTScore
        } else {
            wagerItem.awayTeamFTScore
        }

        return Pair(betOptionHomeScore, betOptionAwayScore)
    }

    override fun getBetOptionRollingBallScore(betOption: BetOption): String? {
        val wagerItem = betOption.originalBetOption as? BetListResponse.WagerItem
            ?: return null

        val wagerHomeTeamScore = wagerItem.wagerHomeTeamScore ?: 0
        val wagerAwayTeamScore = wagerItem.wagerAwayTeamScore ?: 0

        // languageId 2 formats the score as "(2:1)" and other languages as "(2-1)"; a missing
        // score shows as 0.
        return if (AppConfig.languageId == 2) {
            ("($wagerHomeTeamScore:$wagerAwayTeamScore)")
        } else {
            ("($wagerHomeTeamScore-$wagerAwayTeamScore)")
        }
    }


    // ===== Selection 處理 ====
    override fun getBetTypeName(eventOddInfo: EventOddInfo, selectionInfo: BetInfo.SelectionInfo?, spaceSymbol: () -> String, matchScore: (String) -> Unit): String {
        // Returns "" when the period is unknown, the event is not IM, the selection info wraps
        // another type, or the selection is not a WagerSelection. A null selectionInfo is allowed.
        val periodTypeId = eventOddInfo.periodType.id
        val periodType = ImPeriodType.fromId(periodTypeId) ?: return ""
        val imEvent = eventOddInfo.event.originalEvent as? ImEvent ?: return ""

        // 檢查 selectionInfo 的類型安全性
        val originalSelectionInfo = selectionInfo?.originalSelectionInfo
        if (originalSelectionInfo != null && originalSelectionInfo !is BetInfoResponse.WagerSelectionInfo) return ""
        val wagerSelectionInfo = originalSelectionInfo as? BetInfoResponse.WagerSelectionInfo

        val selection = eventOddInfo.selection.originalSelection as? WagerSelection ?: return ""
        // A market name is passed only for fixtures.
        val marketName = if (imEvent.eventTypeId.id == EventTypeId.FIXTURE.id) {
            imEvent.market.matchGroupName
        } else {
            null
        }
        // Bet-info specifiers and scores are used only when that info carries both scores.
        // Otherwise the selection's specifiers and the event's own scores are used, and all three
        // switch together.
        val specifiers = if(wagerSelectionInfo?.homeScore != null && wagerSelectionInfo.awayScore != null) wagerSelectionInfo.specifiers else selection.specifiers
        val homeScore = if(wagerSelectionInfo?.homeScore != null && wagerSelectionInfo.awayScore != null) wagerSelectionInfo.homeScore else imEvent.homeScore
        val awayScore = if(wagerSelectionInfo?.homeScore != null && wagerSelectionInfo.awayScore != null) wagerSelectionInfo.awayScore else imEvent.awayScore

        return buildBetTypeTitleWithScore(
            imEvent.eventGroupTypeId,
            imEvent.eventTypeId.id,
            eventOddInfo.betType.let { betType ->
                when (betType) {
                    is ImBetType -> {
                        // Only ImBetType descriptions have team names replaced with side labels.
                        replaceTeamNameWithSide(
                            betType.getDesc(eventOddInfo.event.sportType, eventOddInfo.marketLine.name),
                            imEvent.homeTeam,
                            imEvent.awayTeam
                        )
                    }
                    else -> betType.getDesc()
                }
            },
            marketName,
            periodType,
            specifiers,
            homeScore,
            awayScore,
            spaceSymbol,
            matchScore
        )
    }

    /**
     * Fixture handicap and over/under types get the selection text and the handicap text, joined
     * by a space. Other fixture types get the selection name with specifiers applied. Outrights
     * get the team name, and anything else an empty builder.
     */
    override fun getBetOptionDesc(context: Context, betOption: BetOption): StringBuilder {
        // 安全地將 originalBetOption 轉換為 WagerItem
        val wagerItem = betOption.originalBetOption as? BetListResponse.WagerItem
            ?: return StringBuilder()

        val dec1 = StringBuilder()
        if (wagerItem.eventTypeId == EventTypeId.FIXTURE.id) {
            if (wagerItem.betTypeId == ImBetType.HANDICAP.id || wagerItem.betTypeId == ImBetType.OVER_UNDER.id || wagerItem.betTypeId == ImBetType.OVER_UNDER_HOME.id || wagerItem.betTypeId == ImBetType.OVER_UNDER_AWAY.id) {
                dec1.append(
                    BetTextFormatter.getSelectionDesc(
                        context, 
                        wagerItem.betTypeId, 
                        wagerItem.betTypeSelectionId, 
                        wagerItem.selectionName, 
                        wagerItem.homeTeamName, 
                        wagerItem.awayTeamName, 
                        wagerItem.specifiers, 
                        wagerItem.periodId, 
                        wagerItem.eventGroupTypeId
                    )
                )
                dec1.append(" ")
                dec1.append(
                    BetTextFormatter.getHandicapDesc(
                        wagerItem.betTypeId,
                        wagerItem.betTypeSelectionId,
                        wagerItem.handicap,
                        true,
                        wagerItem.periodId,
                        wagerItem.eventGroupTypeId,
                        wagerItem.specifiers
                    )
                )
            } else {
                dec1.append(BetTextFormatter.applySpecifiers(wagerItem.selectionName, wagerItem.specifiers))
            }
        } else if (wagerItem.eventTypeId == EventTypeId.OUTRIGHT.id) {
            dec1.append(wagerItem.outrightTeamName)
        }
        return dec1
    }

    override fun getChampionEvents(sportType: SportType, page: Int, sortType: SortType): LiveData<SportViewModelContract.EventsPageResult> {
        return liveData(viewModelScope.coroutineContext) {
            // The requested page is echoed back in the result unchanged.
            val response = withContext(Dispatchers.IO) { imRepository.getOutrightEvents(sportType, page, sortType) }
            emit(SportViewModelContract.EventsPageResult(page, response))
        }
    }

    override fun getChampionTeamName(selection: Selection): String {
        val wagerSelection = selection.originalSelection as? WagerSelection ?: return ""
        return wagerSelection.selectionName
    }

    override fun getPlaceBetMatchName(event: Event): String {
        val imEvent = event.originalEvent as? ImEvent ?: return ""
        // Fixtures show "home VS away" and outrights the outright name, or "" when that is null.
        // This when expression has no else, so these two branches cover every EventTypeId value.
        return when (imEvent.eventTypeId) {
            EventTypeId.FIXTURE -> StringBuilder(imEvent.homeTeam).append(" VS ").append(imEvent.awayTeam).toString()
            EventTypeId.OUTRIGHT -> imEvent.outrightEventName ?: ""
        }
    }

    /**
     * Builds a bet-record title. Champion bets keep team names, while others replace them with
     * side labels. Only rolling ball adds the match group name, and the null scores leave out the
     * score suffix. Unknown sport ids default to soccer.
     */
    override fun getBetTypeName(betOption: BetOption): String {
        // 安全地轉型 originalBetOption 為 WagerItem
        val wagerItem = betOption.originalBetOption as? BetListResponse.WagerItem
            ?: return ""
        val betType = ImBetType.fromId(wagerItem.betTypeId) ?: return ""
        val periodType = ImPeriodType.fromId(wagerItem.periodId) ?: return ""

        val sportType = ImSportType.fromId(wagerItem.sportId)?.sportType ?: SportType.SOCCER
        val betTypeName = if(betOption.matchGroup == MatchGroup.CHAMPION) {
            betType.getDesc(sportType, wagerItem.betTypeName)
        } else {
            replaceTeamNameWithSide(betType.getDesc(sportType, wagerItem.betTypeName), wagerItem.homeTeamName, wagerItem.awayTeamName)
        }
        val marketName = if (betOption.matchGroup == MatchGroup.ROLLING_BALL) betOption.matchGroup.matchGroupName else null

        return buildBetTypeTitle(
            wagerItem.eventGroupTypeId,
            wagerItem.eventTypeId,
            betTypeName,
            marketName,
            periodType,
            wagerItem.specifiers,
            null,
            null,
            { " " }
        )
    }

    override fun getBetRecordComboDesc(betRecord: BetRecord): StringBuilder {
        val wager = betRecord.originalBetRecord as? BetListResponse.Wager ?: return StringBuilder("")

        val desc = StringBuilder()
        // For example, a combo description "<desc>" with 3 combinations gives "<desc>*3".
        desc.append(wager.comboSelection.desc)
        desc.append("*")
        desc.append(wager.noOfCombination.toString())

        return desc
    }

    override fun getBetRecordSingleTitle(betRecord: BetRecord): SpannableStringBuilder {
        val wager = betRecord.originalBetRecord as? BetListResponse.Wager ?: return SpannableStringBuilder("")

        // Reads only the first wager item, so the wager must hold at least one item.
        return when (wager.wagerItemList[0].eventTypeId) {
            EventTypeId.FIXTURE.id -> SpannableStringBuilder()
                .append(wager.wagerItemList[0].homeTeamName)
                .append(" VS ")
                .append(wager.wagerItemList[0].awayTeamName)
            EventTypeId.OUTRIGHT.id -> SpannableStringBuilder()
                .append(wager.wagerItemList[0].eventOutrightName)
            else -> SpannableStringBuilder("")
        }
    }

    override fun getBetResultSelectionName(eventOddInfoList: List<EventOddInfo>, selectionInfo: BetInfo.SelectionInfo): String {
        // 安全地將 originalSelectionInfo 轉換為 WagerSelectionInfo
        val wagerSelectionInfo = selectionInfo.originalSelectionInfo as? BetInfoResponse.WagerSelectionInfo
            ?: return ""

        // Matches by event id. When descFront is set, descFront and descEnd are joined by a space;
        // otherwise descEnd alone is used, and "" when it is missing.
        val eventOddInfoInCombo =
            findEventOddInfo(
                eventOddInfoList,
                wagerSelectionInfo
            ) ?: return ""
        return if (eventOddInfoInCombo.selection.descFront.isNotEmpty()) {
            "${eventOddInfoInCombo.selection.descFront} ${eventOddInfoInCombo.selection.descEnd ?: ""}"
        } else {
            eventOddInfoInCombo.selection.descEnd ?: ""
        }
    }

    override fun getSaleLeagues(sportId: Int, type: Int, sortType: Int, startTime: String, endTime: String): LiveData<List<LeagueList>> {
        TODO("Not yet implemented")
    }

    override fun getFavoriteEvents() {
        // Every supported sport starts with an empty list, so the cache gets an entry per sport
        // even when the request fails. Sports outside that list are ignored, because addAll then
        // runs on null.
        viewModelScope.launch {
            val list = ImSportType.getSportTypeList()

            val favoriteEvents = HashMap<SportType, ArrayList<Event>>()
            for (sportType in list) {
                favoriteEvents[sportType] = ArrayList()
            }

            // 調用真實 API
            val response = withContext(Dispatchers.IO) { imRepository.getEventInfo(sharedPreferencesManager) }

            if (response.status == Resource.ResourceStatus.SUCCESS) {
                response.data?.let {
                    it.sports?.forEach { imSport ->
                        val importSportType = ImSportType.fromId(imSport.sportId)?.sportType ?: return@forEach
                        // 轉型為 event
                        val events = imSport.events.map { Event.translateFromIm(importSportType, it) }
                        favoriteEvents[importSportType]?.addAll(events)
                    }
                }
            }

            // Written to the shared cache, which favoriteEventsLiveData mirrors.
            SportCountCache.favoriteEventsOf(sportPlatform).value = favoriteEvents
        }
    }

    override fun placeBet(eventOddInfoList: List<EventOddInfo>, betSettingList: List<BetInfo.BetSetting>, betWay: BetWay, activity: FragmentActivity): LiveData<Resource<List<BetPendingOrder>>> {
        val sportSharedPreferences = activity.getSharedPreferences("sport_setting", Context.MODE_PRIVATE)

        // acceptOdds is true only when the stored IMacceptOdds value is not 1. A missing key
        // defaults to 1, which gives false. The preference is read on the calling thread before
        // the request starts.
        val acceptOdds = (sportSharedPreferences?.getInt("IMacceptOdds", 1) == 1) == false

        return liveData(viewModelScope.coroutineContext) {
            val response = withContext(Dispatchers.IO) {
                imRepository.placeBet(eventOddInfoList, betSettingList, betWay, acceptOdds)
            }
            emit(response)
        }
    }

    override fun copyBetValue(newBetSettings: List<BetInfo.BetSetting>, oldBetSettings: List<BetInfo.BetSetting>) {
        // For each new setting, betValue is copied from any old setting with the same
        // comboSelection; when several match, the last one wins. Settings that do not wrap
        // BetInfoResponse.BetSetting keep their value.
        newBetSettings.forEach { newBetSetting ->
            oldBetSettings.forEach { oldBetSetting ->
                // 安全地將 originalBetting 轉換為 BetSetting
                val newOriginalSetting = newBetSetting.originalBetting as? BetInfoResponse.BetSetting
                val oldOriginalSetting = oldBetSetting.originalBetting as? BetInfoResponse.BetSetting
                if (newOriginalSetting != null && oldOriginalSetting != null) {
                    if (newOriginalSetting.comboSelection == oldOriginalSetting.comboSelection) {
                        newBetSetting.betValue = oldBetSetting.betValue
                    }
                }
            }
        }
    }

    override fun getPlaceBetInputViewDesc(betSettingCount: Int, betSetting: BetInfo.BetSetting): String {
        // The label comes from the combo selection type matching the setting id, or "" when
        // unknown; betSettingCount is not used.
        return ComboSelectionType.fromId(betSetting.id)?.desc ?: ""
    }

    override fun getChampionBetName(event: Event): String {
        val imEvent = event.originalEvent as? ImEvent ?: return ""
        return imEvent.outrightEventName ?: ""
    }

    override fun getBetTypeName(eventOddInfoList: List<EventOddInfo>, selectionInfo: BetInfo.SelectionInfo, spaceSymbol: () -> String): String {
        // 安全地將 originalSelectionInfo 轉換為 WagerSelectionInfo
        val wagerSelectionInfo = selectionInfo.originalSelectionInfo as? BetInfoResponse.WagerSelectionInfo
            ?: return ""

        // Finds the EventOddInfo for the selection's event and builds its title. It returns ""
        // when the selection info is not IM or no odds entry belongs to that event.
        val eventOddInfoInCombo =
            findEventOddInfo(
                eventOddInfoList,
                wagerSelectionInfo
            ) ?: return ""
        return getBetTypeName(eventOddInfoInCombo, selectionInfo, spaceSymbol)
    }

    override fun sortSelectionList(selectionLists: ArrayList<ArrayList<EventOddInfo>>) {
        // Each inner list is sorted in place with compareEventOdds; the order of the outer list is
        // unchanged.
        selectionLists.forEach { selectionList ->
            // 依讓分、盤口層級、選項順序排序
            selectionList.sortWith { eventOddInfo1, eventOddInfo2 ->
                compareEventOdds(eventOddInfo1, eventOddInfo2)
            }
        }
    }

    override fun getEventOddInfoListWithBetSelectionInfo(betSelectionInfoList: List<BetInfo.SelectionInfo>): List<EventOddInfo> {
        val eventOddInfoList = ArrayList<EventOddInfo>()
        // For each combo entry, attaches the bet-info selection with the same event id to the
        // stored entry and also returns a copy that carries it. Entries with no match get null.
        for (eventOddInfo in comboManager.getComboMap().values.toList()) {
            val selectionInfo = findSelectionInfoByEventId(eventOddInfo.event.id, betSelectionInfoList)
            eventOddInfo.betSelectionInfo = selectionInfo
            eventOddInfoList.add(
                EventOddInfo(
                    eventOddInfo.betType,
                    eventOddInfo.marketLine,
                    eventOddInfo.periodType,
                    eventOddInfo.selection,
                    eventOddInfo.event,
                    eventOddInfo.lock,
                    selectionInfo
                )
            )
        }
        return eventOddInfoList
    }

    override fun getExclusiveGameStreamInfoList(event: Event): List<LiveStreamingUrl> {
        // Copies the streaming URLs into a new list, which is empty when there are none or the
        // event is not IM.
        val streamInfoList = ArrayList<LiveStreamingUrl>()
        val imEvent = event.originalEvent as? ImEvent ?: return streamInfoList
        imEvent.liveStreamingUrl?.forEach { url ->
            streamInfoList.add(url)
        }
        return streamInfoList
    }

    /**
     * Returns 1 when server contains "H", which is checked first, and 2 when it contains "A".
     * Returns -1 otherwise or for non-IM events.
     */
    override fun getServiceSide(event: Event): Int {
        val imEvent = event.originalEvent as? ImEvent ?: return -1
        val extraInfo: ExtraInfo? = imEvent.extraInfo
        if (extraInfo != null) {
            val server = extraInfo.server
            if (!server.isNullOrEmpty()) {
                if (server.contains("H")) {
                    return 1
                }
                if (server.contains("A")) {
                    return 2
                }
            }
        }
        return -1
    }

    override suspend fun getOrderStatus(orderList: List<BetPendingOrder>): List<BetPendingOrder> {
        return withContext(Dispatchers.IO) {
            // Orders without an id are not sent. Each returned status is paired with the order of
            // the same id to keep its desc and betWay. If any status has no such order, the whole
            // call returns an empty list, as it does when the response has no status list.
            val response = imRepository.getPendingWagerStatus(orderList.filter { it.id != null }.map { it.id!! })
            val pendingWagerStatusList = response.data?.pendingWagerStatusList ?: return@withContext emptyList()
            pendingWagerStatusList.map { status ->
                val order = orderList.firstOrNull { it.id == status.wagerID } ?: return@withContext emptyList()
                BetPendingOrder(status.wagerID, status.betConfirmationStatus.betStatus, order.desc, order.betWay)
            }
        }
    }

    override suspend fun getBulletinAnnouncement(): BulletinAnnouncement {
        val bulletinItems = ArrayList<BulletinAnnouncement.BulletinItem>()
        // Requests type 2 announcements up to the current time.
        val response = withContext(Dispatchers.IO) { imRepository.getAnnouncement(2, Date().time) }
        response.data?.let { announcementResponse ->
            for (announcement in announcementResponse.announcement) {
                // 只取簡體中文公告
                announcement.announcementDetail.filter { it.languageCode == "CHS" }.map { detail ->
                    val title = extractBracketContent(detail.content)
                    // Only CHS details are kept. Each title is the text in the first brackets:
                    // "[Notice] text" gives "Notice", and content without brackets gives "".
                    bulletinItems.add(BulletinAnnouncement.BulletinItem(title, detail.content, announcement.postingDate))
                }
            }
        }
        return BulletinAnnouncement(0, 0, bulletinItems)
    }
}

/**
 * Ordering: pinned titles first, then bet type id, event group type id and period id, all
 * ascending. Either container not being an ImBetTypeContainer throws ClassCastException.
 */
private fun ImSportViewModel.compareBetTypeContainers(
    favoriteTypes: Set<String>,
    thisContainer: BetTypeContainer,
    opponentContainer: BetTypeContainer
): Int {
    val thisImContainer = thisContainer as ImSportViewModel.ImBetTypeContainer
    val opponentImContainer = opponentContainer as ImSportViewModel.ImBetTypeContainer

    // A pinned title maps to 0 and an unpinned one to 1, so pinned containers sort ahead; a tie
    // falls through to the next key.
    return (if (thisImContainer.title !in favoriteTypes) 1 else 0).compareTo(
        if (opponentImContainer.title !in favoriteTypes) 1 else 0
    ).takeIf { it != 0 } ?: thisImContainer.betType.id.compareTo(
        opponentImContainer.betType.id
    ).takeIf { it != 0 } ?: thisImContainer.eventGroupTypeId.compareTo(
        opponentImContainer.eventGroupTypeId
    ).takeIf { it != 0 } ?: thisImContainer.periodId.compareTo(opponentImContainer.periodId)
}

/**
 * Handicaps decide the order only when both are non-zero and differ, for example -0.5 before 0.5.
 * Otherwise the market line level decides, then the ImSelectionType order with 0 for unknown
 * types, then the raw type id.
 */
private fun ImSportViewModel.compareEventOdds(
    eventOddInfo1: EventOddInfo,
    eventOddInfo2: EventOddInfo
): Int {
    val selection1Handicap: Double =
        (eventOddInfo1.selection.originalSelection as? WagerSelection)?.handicap ?: 0.0
    val selection2Handicap: Double =
        (eventOddInfo2.selection.originalSelection as? WagerSelection)?.handicap ?: 0.0
    val marketLineLevelResult =
        getMarketLineLevel(eventOddInfo1.event, eventOddInfo1.marketLine.id).compareTo(
            getMarketLineLevel(eventOddInfo2.event, eventOddInfo2.marketLine.id)
        )
    return when {
        selection1Handicap != 0.0 && selection2Handicap != 0.0 && selection1Handicap.compareTo(
            selection2Handicap
        ) != 0 -> selection1Handicap.compareTo(selection2Handicap)

        marketLineLevelResult != 0 -> marketLineLevelResult

        else -> (ImSelectionType.fromId(eventOddInfo1.selection.type.id)?.order ?: 0).compareTo(
            ImSelectionType.fromId(eventOddInfo2.selection.type.id)?.order ?: 0
        ).takeIf { it != 0 } ?: eventOddInfo1.selection.type.id.compareTo(
            eventOddInfo2.selection.type.id
        )
    }
}

/**
 * Replaces only one side: the home name when the text contains it, otherwise the away name. Text
 * containing both names only has the home name replaced.
 */
private fun ImSportViewModel.replaceTeamNameWithSide(text: String, homeTeamName: String?, awayTeamName: String?): String {
    return when {
        homeTeamName != null && text.contains(homeTeamName) -> text.replace(homeTeamName, "主方")
        awayTeamName != null && text.contains(awayTeamName) -> text.replace(awayTeamName, "客方")
        else -> text
    }
}

// 取出公告內容中第一組方括號內的文字作為標題
private fun ImSportViewModel.extractBracketContent(content: String): String {
    val startIndex = content.indexOf("[")
    val endIndex = content.indexOf("]")
    // Uses the first "[" and the first "]". A "]" that comes before the first "[" gives "".
    if (startIndex != -1 && endIndex != -1 && startIndex < endIndex) {
        return content.substring(content.indexOf("[") + 1, content.indexOf("]"))
    }
    return ""
}

/**
 * Returns the level of the event's market line with this id, or 0 when there is no such line or
 * the event is not IM.
 */
private fun ImSportViewModel.getMarketLineLevel(
    event: Event,
    marketLineId: Int
): Int {
    val imEvent = event.originalEvent as? ImEvent ?: return 0

    imEvent.marketLines.forEach { imMarketLine ->
        if (imMarketLine.marketlineId == marketLineId) {
            return imMarketLine.marketLineLevel
        }
    }

    return 0
}

private fun ImSportViewModel.fillMatchGroupCounts(
    map: HashMap<MatchGroup, HashMap<SportType, Int>>,
    sportType: SportType,
    sportCountDetail: SportCountDetail
) {
    // Writes all four match groups for one sport; writing the same sport again overwrites its
    // earlier values.
    listOf(MatchGroup.ROLLING_BALL, MatchGroup.TODAY, MatchGroup.EARLY, MatchGroup.CHAMPION).forEach { matchGroup ->
        map.getOrPut(matchGroup) { HashMap() }[sportType] = countForMatchGroup(matchGroup, sportCountDetail)
    }
}

private fun ImSportViewModel.countForMatchGroup(
    matchGroup: MatchGroup,
    sportCountDetail: SportCountDetail
): Int {
    // Only the event group type with id 1 is counted. When it is missing, every count is 0.
    val eventGroup = sportCountDetail.eventGroupTypes
        .find { it.eventGroupTypeId == 1 }

    val rbCount = eventGroup?.rbfeCount  ?: 0
    val todayCount = eventGroup?.todayFECount ?: 0
    val earlyCount = eventGroup?.earlyFECount ?: 0
    val championCount = eventGroup?.orCount ?: 0

    return when (matchGroup) {
        MatchGroup.ROLLING_BALL -> rbCount
        // Today includes in-play events: 3 rolling and 5 today give 8.
        MatchGroup.TODAY -> rbCount + todayCount
        MatchGroup.EARLY -> earlyCount
        MatchGroup.CHAMPION -> championCount
        else -> 0
    }
}

private fun ImSportViewModel.findSelectionInfoByEventId(
    eventId: Long,
    betSelectionInfoList: List<BetInfo.SelectionInfo>
): BetInfo.SelectionInfo? {
    // Returns the first bet-info selection whose wrapped event id matches, or null.
    betSelectionInfoList.forEach { selectionInfo ->
        val wagerSelectionInfo = selectionInfo.originalSelectionInfo as? BetInfoResponse.WagerSelectionInfo
        if (wagerSelectionInfo?.eventId == eventId) {
            return selectionInfo
        }
    }

    return null
}

private fun ImSportViewModel.findEventOddInfo(
    eventOddInfoList: List<EventOddInfo>,
    selectionInfo: BetInfoResponse.WagerSelectionInfo
): EventOddInfo? {
    // Returns the first entry for that event id. With several selections from one event, only the
    // first is ever returned.
    eventOddInfoList.forEach { eventOddInfo ->
        if (selectionInfo.eventId == eventOddInfo.event.id) {
            return eventOddInfo
        }
    }

    return null
}

private fun ImSportViewModel.filterEventOddInfo(
    evenOddInfoList: List<EventOddInfo>,
    betTypeId: List<Int>,
    periodId: Int,
    selectionId: List<Long>
): List<EventOddInfo>? {
    val selectedEventOddInfo = arrayListOf<EventOddInfo>()

    // All three criteria must hold for an entry to be kept.
    evenOddInfoList.forEach { eventOddInfo ->
        if (eventOddInfo.betType.id in betTypeId && eventOddInfo.periodType.id == periodId && eventOddInfo.selection.type.id in selectionId) {
            selectedEventOddInfo.add(eventOddInfo)
        }
    }

    // Returns null instead of an empty list, so the callers' ?.get(0) yields null when nothing
    // matches.
    return if (selectedEventOddInfo.isEmpty()) null else selectedEventOddInfo.toList()
}

fun ImSportViewModel.buildBetTypeTitle(
    eventGroupTypeId: Int,
    eventTypeId: Int,
    betTypeName: String,
    marketName: String?,
    periodType: ImPeriodType,
    specifiers: String?,
    homeRollingBallScore: Int?,
    awayRollingBallScore: Int?,
    spaceSymbol: () -> String
): String {
    // Title layout: market, "-period", separator, bet name, "-group", then the score. For example,
    // market "M", period desc "P", name "B", group "G" and scores 1 and 0 give "M-P" +
    // spaceSymbol() + "B-G （1-0）". Absent parts are left out.
    val titleBuilder = StringBuilder()

    // marketName
    if (!marketName.isNullOrEmpty()) {
        titleBuilder.append(marketName)
    }

    // periodName
    if (periodType.id != ImPeriodType.ALL.id) {
        titleBuilder.append("-")
        titleBuilder.append(periodType.desc)
    }

    // betTypeName
    if (betTypeName == MatchGroup.CHAMPION.matchGroupName) {
        titleBuilder.append(betTypeName)
    } else {
        // The separator is added only when something already precedes the bet name.
        if (titleBuilder.isNotEmpty()) {
            titleBuilder.append(spaceSymbol())
        }
        titleBuilder.append(BetTextFormatter.applySpecifiers(betTypeName, specifiers))
    }

    // eventGroupTypeName
    if (eventGroupTypeId != EventGroupType.MAIN.id) {
        titleBuilder.append("-")
        titleBuilder.append(EventGroupType.fromId(eventGroupTypeId)?.typeName ?: "")
    }

    // score
    if (homeRollingBallScore != null && awayRollingBallScore != null) {
        titleBuilder.append(" ")
        // This path uses full-width parentheses, unlike the ASCII parentheses handed to matchScore
        // in the language-2 path.
        titleBuilder.append("（$homeRollingBallScore-$awayRollingBallScore）")
    }

    return titleBuilder.toString()
}

/**
 * For fixtures in languages other than 2, returns the full title with the score inline. In
 * language 2 it keeps the name with specifiers, the group suffix and a trailing separator, drops
 * market and period, and passes "(h:a)" to matchScore instead. Outrights return only the name, and
 * other types "".
 */
fun ImSportViewModel.buildBetTypeTitleWithScore(
    eventGroupTypeId: Int,
    eventTypeId: Int,
    betTypeName: String,
    marketName: String?,
    periodType: ImPeriodType,
    specifiers: String?,
    homeRollingBallScore: Int?,
    awayRollingBallScore: Int?,
    spaceSymbol: () -> String,
    matchScore: (String) -> Unit
): String {
    val stringBuilder = StringBuilder()

    if (eventTypeId == EventTypeId.FIXTURE.id) {
        if (AppConfig.languageId != 2) {
            stringBuilder.append(
                buildBetTypeTitle(
                    eventGroupTypeId,
                    eventTypeId,
                    betTypeName,
                    marketName,
                    periodType,
                    specifiers,
                    homeRollingBallScore,
                    awayRollingBallScore,
                    spaceSymbol
                )
            )
        } else {
            stringBuilder.append(BetTextFormatter.applySpecifiers(betTypeName, specifiers))
            // eventGroupTypeName
            if (eventGroupTypeId != EventGroupType.MAIN.id) {
                stringBuilder.append("-")
                stringBuilder.append(EventGroupType.fromId(eventGroupTypeId)?.typeName ?: "")
            }
            stringBuilder.append(spaceSymbol())
            if (homeRollingBallScore != null && awayRollingBallScore != null) {
                matchScore.invoke("(${homeRollingBallScore}:$awayRollingBallScore)")
            }
        }
    } else if (eventTypeId == EventTypeId.OUTRIGHT.id) {
        stringBuilder.append(betTypeName)
    }

    return stringBuilder.toString()
}
