/*
 * Declares what each sport platform's view model offers, and builds shared behaviour on top of its
 * abstract calls. The combo methods forward to comboBetManager, and the combo count is read from
 * comboBetCount. Platform settings come from sportSettingDao, with a default row when none is
 * stored. Saving a setting posts the new row to one LiveData per platform, kept in a file-level
 * map, so every view model of that platform sees it. Pinned bet types are kept in shared
 * preferences as one comma-joined string per platform, and bulletins are fetched whole and then
 * filtered by keyword.
 */
package app.repository

import android.text.SpannableStringBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import announcement.AnnouncementResult
import app.core.Resource
import app.core.filterByKeywords
import app.core.SharedPreferencesManager
import app.sport.championlist.BetTypeContainerListAdapter.BetTypeContainer
import com.yh.dbj.bean.FavoriteEventsData
import com.yh.dbj.bean.FavoriteType
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.response.ForwardGame
import com.yh.dbj.bean.response.GameLiveUrl
import com.yh.dbj.bean.response.SupportInfoListBasketball
import com.yh.dbj.bean.response.SupportInfoListFootball
import com.yh.dbj.bean.response.ViewModelResponse
import com.yh.dbj.bean.response.fb.FbEvent
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetOption
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.bean.sport.League
import com.yh.dbj.bean.sport.LeagueList
import com.yh.dbj.bean.sport.ReserveInfo
import com.yh.dbj.bean.sport.selection.Selection
import com.yh.dbj.belvinor.leaguefilter.bean.LeagueLogo
import com.yh.dbj.belvinor.matchresult.bean.MatchResult
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.BetSettingType
import com.yh.dbj.constant.sport.BetTypeGroup
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.OddType
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.database.dao.SportSettingDao
import com.yh.dbj.data.database.entity.SportSetting
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreBasketball
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreFootball
import com.yh.dbj.view.DateTypeSelectLayout.DateType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * What the screens ask of a sport platform (FB, PANDA, GO): events, odds, bets, records, combo
 * selections and the per-platform settings. [com.yh.dbj.api.manager.SportViewModelImplFactory]
 * gives the view model of a platform.
 */
interface SportViewModel2 {

    /** The screen that asks for the odds of an event; each shows its own bet types. */
    enum class FragmentPage {
        HomeSportFragment,
        SportChampionFragment,
        SportEventInfoFragment,
    }

    /** One load of events of a sport and match group (champion events, or all pages of a group). */
    class ChampionEventsResult(
        val sportType: SportType,
        val matchGroup: MatchGroup,
        val pageCount: Int,
        var events: MutableList<Event>,
        val sortType: SortType,
        val startTime: Long?,
    )

    /** Football support information of the given events. */
    class FootballGameResult(
        val events: List<Event>,
        val resource: Resource<SupportInfoListFootball>,
    )

    /** Basketball support information of the given events. */
    class BasketballGameResult(
        val events: List<Event>,
        val resource: Resource<SupportInfoListBasketball>,
    )

    /** The champion events a list shows. */
    class ChampionData(val list: MutableList<Event>)

    /**
     * This is the key for the per-platform state below: the setting row, the entry in the shared
     * settings map and the pinned-bet-type preference key.
     */
    val sportPlatform: SportPlatform
    val sharedPreferencesManager: SharedPreferencesManager
    val sportSettingDao: SportSettingDao
    /**
     * Every default coroutine in this interface, including the balance refresh and the settings
     * load, is launched here, so cancelling this scope drops their callbacks.
     */
    val sportViewModelScope: CoroutineScope
    val sportPlatformDomain: String?
    val sportToken: String?
    val apiPageStartIndex: Int
    val comboBetManager: ComboBetManager
    /**
     * getComboBetCount reads this and gives 0 while it has no value yet.
     */
    val comboBetCount: MutableLiveData<Int>
    val balance: LiveData<Double>
    val favoriteEventsLiveData: MediatorLiveData<FavoriteEventsData>
    /**
     * An alias: reading it returns the very object held in favoriteEventsLiveData.
     */
    val favoriteEventsData: MediatorLiveData<FavoriteEventsData>
        get() = favoriteEventsLiveData
    val getScheduleTimeLiveData: LiveData<List<Event>>
    val getLimitReserveValueLiveData: LiveData<ReserveInfo>
    /**
     * Same object as getLimitReserveValueLiveData.
     */
    val reserveInfoLiveData: LiveData<ReserveInfo>
        get() = getLimitReserveValueLiveData

    fun init(callback: (Boolean) -> Unit)
    suspend fun initDomain(): Boolean
    suspend fun getSportCount(currentSportType: SportType): HashMap<MatchGroup, HashMap<SportType, Int>>

    // 转入平台与余额
    fun forwardGame(): LiveData<Resource<ForwardGame>>
    fun forwardGame(callback: (Resource<ForwardGame>) -> Unit)
    suspend fun forwardGameResource(): Resource<ForwardGame>
    suspend fun getBalanceResource(): Double?
    fun getBalanceResource(callback: (Double?) -> Unit)
    /**
     * The callback form of getBalanceResource under another name.
     */
    fun getUserBalance(callback: (Double?) -> Unit) = getBalanceResource(callback)

    /**
     * Moves the balance into the platform, waits [delayMillis], then reads the balance again and
     * calls [callback].
     */
    fun forwardGameAndGetBalance(delayMillis: Long = 0L, callback: () -> Unit) {
        // The steps run in order in one coroutine; what forwardGameResource and getBalanceResource
        // return is not used here, and callback receives no arguments.
        sportViewModelScope.launch {
            forwardGameResource()
            // With the default of 0, the balance is read straight after the transfer.
            delay(delayMillis)
            getBalanceResource()
            // Reached only if both calls return; if the scope is cancelled first or either call
            // throws, callback never runs.
            callback.invoke()
        }
    }

    // 赛事
    fun getEventInfo(
        id: Long,
        sportType: SportType,
        matchGroup: MatchGroup,
        onEvents: (List<Event>) -> Unit,
        onResource: ((Resource<List<Event>>) -> Unit)?,
        onFinished: (() -> Unit)?,
    )
    fun getEventsByFilterLeagueId(
        sportPlatform: SportPlatform,
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueIds: LongArray,
        finishAction: (List<Event>) -> Unit
    )
    /**
     * getEvents below wraps this. It passes its page as pageCount, swaps matchGroup and sportType
     * into this order, ignores leagueDateFilter and returns only the events list.
     */
    suspend fun getEventsInTypeByAllPage(
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueIds: List<Long>,
        pageCount: Int,
        sortType: SortType,
        startTime: Long?,
        endTime: Long?
    ): ChampionEventsResult

    /** One page of events of a group; [leagueDateFilter] names the date tab the page belongs to. */
    suspend fun getEvents(
        matchGroup: MatchGroup,
        sportType: SportType,
        leagueIds: List<Long>,
        page: Int,
        sortType: SortType,
        leagueDateFilter: String,
        startTime: Long?,
        endTime: Long?
    ): List<Event> = getEventsInTypeByAllPage(sportType, matchGroup, leagueIds, page, sortType, startTime, endTime).events

    suspend fun getEventsWithStaticSize(
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueIds: List<Long>?,
    ): ViewModelResponse<List<Event>>
    fun getEventsNeedToGroupLeague(sportType: SportType, eventList: List<Event>): List<Event>
    suspend fun getChampionEvents(sportType: SportType, pageIdx: Int, sortType: SortType): ChampionEventsResult
    suspend fun getFBMatchMarketLine(matchId: Long): List<FbEvent.MarketLine>
    suspend fun getMatchDetailEvent(event: Event): Resource<Any>
    suspend fun getSaleLeagues(sportType: SportType, matchGroup: MatchGroup, startTime: String, endTime: String): List<LeagueList>
    /**
     * The returned Job lets the caller cancel the lookup.
     */
    fun getScheduleTime(eventList: List<Event>, delaySecond: Int): Job
    fun getServiceSide(event: Event): Int
    fun isSoccerPk(event: Event): Boolean
    fun getChampionBetName(event: Event): String
    fun getChampionCount(event: Event): Int
    fun getChampionTeamName(selection: Selection): String
    fun getPlaceBetMatchName(event: Event): String
    /**
     * A null event gives an empty name, without calling getPlaceBetMatchName.
     */
    fun getComboInfoMatchName(event: Event?): String = event?.let { getPlaceBetMatchName(it) } ?: ""

    // 收藏
    fun addFavouriteEvent(sportType: SportType, matchGroup: MatchGroup, id: Long): LiveData<Boolean>
    fun removeFavouriteEvent(sportType: SportType, matchGroup: MatchGroup, eventId: Long): LiveData<Boolean>
    fun getFavoriteEvents(matchGroup: MatchGroup, favoriteType: FavoriteType)

    // 赔率
    fun getEventOddInfoList(event: Event, fragmentPage: FragmentPage): List<EventOddsInfo>
    fun getEventOddInfoListWithBetSelectionInfo(betSelectionInfoList: List<BetInfo.SelectionInfo>): List<EventOddsInfo>
    fun getHomePrimaryOdds(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo?
    fun getHomePrimaryOddsPageTwo(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo?
    fun getHomeSecondaryOdds(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo?
    fun getHomeSecondaryOddsPageTwo(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo?
    fun getAwayPrimaryOdds(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo?
    fun getAwayPrimaryOddsPageTwo(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo?
    fun getAwaySecondaryOdds(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo?
    fun getAwaySecondaryOddsPageTwo(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo?
    suspend fun getBetTypeContainerList(
        mainEvent: Event,
        eventList: List<Event>,
        callback: suspend (List<BetTypeContainer>) -> Unit
    )
    suspend fun getBetTypeGroupListMap(
        betTypeContainerList: List<BetTypeContainer>,
        sportType: SportType
    ): Map<BetTypeGroup, ArrayList<BetTypeContainer>>
    /**
     * Returns nothing, so any ordering it does happens on the list it is given.
     */
    fun <T : BetTypeContainer?> orderBetTypeContainerList(betTypeContainerDataList: ArrayList<T>)

    /** Champion markets show the match group name; other markets the market line name. */
    fun getBetTypeName(
        eventOddsInfo: EventOddsInfo,
        info: BetInfo.SelectionInfo?,
        spaceSymbol: () -> String
    ): String = getBetTypeName(eventOddsInfo, info, spaceSymbol) {}
    /**
     * The three-argument form above calls this with a matchScore that does nothing, and this
     * default never calls matchScore either.
     */
    fun getBetTypeName(
        eventOddsInfo: EventOddsInfo,
        info: BetInfo.SelectionInfo?,
        spaceSymbol: () -> String,
        matchScore: (String) -> Unit
    ): String = when (eventOddsInfo.event.matchGroup) {
        // For champion events, spaceSymbol is not called and info is ignored. Example: a CHAMPION
        // event gives its matchGroupName alone, while another event with market line name
        // "Handicap" and a spaceSymbol returning " " gives "Handicap ".
        MatchGroup.CHAMPION -> eventOddsInfo.event.matchGroup.matchGroupName
        else -> eventOddsInfo.marketLine.name + spaceSymbol()
    }
    fun getBetTypeName(
        eventOddsInfoList: List<EventOddsInfo>,
        selectionInfo: BetInfo.SelectionInfo,
        spaceSymbol: () -> String
    ): String
    fun getBetTypeName(betOption: BetOption): String
    /**
     * Fixes the separator to a single space for the list overload.
     */
    fun getSelectionPlayName(eventOddsInfoList: List<EventOddsInfo>, selectionInfo: BetInfo.SelectionInfo): String =
        getBetTypeName(eventOddsInfoList, selectionInfo) { " " }
    fun getBetResultSelectionName(eventOddsInfoList: List<EventOddsInfo>, selectionInfo: BetInfo.SelectionInfo): String

    /** Line under a stake: the number of bets, and for combos the stake per bet. */
    fun getBetResultSettingDesc(settingIndex: Int, setting: BetInfo.BetSetting?): String =
        setting?.let { getPlaceBetInputViewDesc(settingIndex, it) } ?: ""
    /**
     * getBetResultSettingDesc above passes its settingIndex here as betSettingCount, and gives ""
     * when the setting is null.
     */
    fun getPlaceBetInputViewDesc(betSettingCount: Int, betSetting: BetInfo.BetSetting): String

    // 下注
    suspend fun getBetInfo(eventOddsInfoList: List<EventOddsInfo>, betWay: BetWay): BetInfo
    fun getBetInfo(matchId: Long, betTypeId: Int, optionId: Long, betWay: BetWay, action: (BetInfo) -> Unit)
    suspend fun placeBet(
        eventOddsInfoList: List<EventOddsInfo>,
        betSettingList: List<BetInfo.BetSetting>,
        betWay: BetWay
    ): Resource<List<BetPendingOrder>>
    suspend fun getOrderStatus(orders: List<BetPendingOrder>): List<BetPendingOrder>
    fun copyBetValue(newBetSettings: List<BetInfo.BetSetting>, oldBetSettings: List<BetInfo.BetSetting>)

    // 预约投注
    fun getReserveBetInfo(eventId: Long, betType: Int, betWay: BetWay)
    fun getRealReserveLimitValue(reserveOdds: Double, reserveInfo: ReserveInfo?): ReserveInfo?
    fun reserveBet(
        eventOddsInfoList: List<EventOddsInfo>,
        betSettingList: List<BetInfo.BetSetting>,
        betWay: BetWay,
        multiple: Double,
        resource: (data: Resource<List<BetPendingOrder>>) -> Unit
    )
    fun updateReserveBetRecord(
        reserveId: String,
        price: Double,
        currentOddType: OddType,
        mergeOdds: Double,
        action: (Boolean, String) -> Unit,
    )
    fun cancelReserveBetRecord(reserveId: String, action: (Boolean) -> Unit)
    fun getReserveBetRecordList(isFailed: Boolean): LiveData<List<BetRecord>?>

    // 注单
    fun getUnSettledBetRecordList(): LiveData<List<BetRecord>?>
    fun getSettledBetRecordList(dateType: DateType): LiveData<List<BetRecord>?>
    fun cashOut(betRecord: BetRecord): LiveData<Pair<Boolean, String?>>
    fun getBetOptionDesc(betOption: BetOption): StringBuilder
    fun getBetOptionResultScore(betOption: BetOption): Pair<Int?, Int?>
    fun getBetOptionRollingBallScore(betOption: BetOption): String?
    fun getBetRecordComboDesc(betRecord: BetRecord): StringBuilder
    fun getBetRecordSingleTitle(betRecord: BetRecord): SpannableStringBuilder

    // 比分、直播与公告
    fun getGameInfoListFootball(
        eventIdList: List<String>,
        sourceNumber: Int,
        eventsList: List<Event>,
        singleCallBack: (FootballGameResult) -> Unit
    ): Job
    fun getGameInfoListBasketball(
        eventIdList: List<String>,
        sourceNumber: Int,
        eventsList: List<Event>,
        singleCallBack: (BasketballGameResult) -> Unit
    ): Job
    fun getGameLiveScoreFootballAsFlow(
        eventId: Long,
        sourceNumber: Int,
        gameInfoId: String,
        gameType: Int
    ): Flow<Resource<List<GameLiveScoreFootball>>>
    fun getGameLiveScoreBasketballAsFlow(
        eventId: Long,
        sourceNumber: Int,
        gameInfoId: String,
        gameType: Int
    ): Flow<Resource<List<GameLiveScoreBasketball>>>
    suspend fun getGameLiveUrl(eventId: Long, platform: SportPlatform): Resource<GameLiveUrl>
    fun getLeagueLogo(
        sportType: SportType,
        leagueId: List<String>,
        namiSourceNumber: Int,
        allLeagueList: ArrayList<League>
    ): Flow<List<LeagueLogo>>
    fun getMatchResult(sportPlatform: SportPlatform, sportType: SportType, dateIndex: List<String>): Flow<List<MatchResult>>
    suspend fun getBulletinAnnouncement(): AnnouncementResult

    /**
     * The bulletin items whose title names one of [keys] (a key starting with "!" excludes the
     * items that name the rest of it); all items when no key is given.
     */
    suspend fun getBulletinAnnouncement(keys: Array<String>): AnnouncementResult {
        // Always fetches every bulletin first; the keywords only filter what comes back.
        val result = getBulletinAnnouncement()
        // With no keys, the fetched result is returned as it is, not a rebuilt copy.
        if (keys.isEmpty()) return result
        val items = result.data.filterByKeywords(*keys)
        // The count becomes the number of kept items, while the unread count is copied from the
        // full result. Example: 10 bulletins with 3 unread and 2 matching give count 2, with
        // unread still 3.
        return AnnouncementResult(items.size, result.unReadBulletinCount, items)
    }

    /** The bulletins about football and basketball, the sports the platforms announce. */
    suspend fun getFilterBasketballAndSoccerBulletinAnnouncement(): AnnouncementResult =
        getBulletinAnnouncement(arrayOf("足球", "篮球"))

    // 串关
    fun getComboManager(): ComboBetManager = comboBetManager
    /**
     * The LiveData value is null until first set, and that case is read as 0 combos.
     */
    fun getComboBetCount(): Int = comboBetCount.value ?: 0
    fun getComboBetCountLiveData(): MutableLiveData<Int> = comboBetCount
    /**
     * Copies the manager's values into a new list, so adding to or removing from it leaves the
     * combos unchanged.
     */
    fun getAllCombo(): MutableList<EventOddsInfo> = comboBetManager.getCombos().values.toMutableList()
    fun addCombo(eventOddsInfo: EventOddsInfo) = comboBetManager.addCombo(eventOddsInfo)
    /**
     * The manager removes by key, so the key is worked out from the odds info first; two infos
     * with the same key remove the same combo.
     */
    fun removeCombo(eventOddsInfo: EventOddsInfo) = comboBetManager.removeCombo(comboBetManager.getComboKey(eventOddsInfo))
    fun removeAllCombo() = comboBetManager.clearCombos()
    fun isEventOddInfoInCombo(eventOddsInfo: EventOddsInfo, sportPlatform: SportPlatform): Boolean =
        comboBetManager.isEventOddInfoInCombo(eventOddsInfo, sportPlatform)

    // 平台设定（排序、赔率格式、接受赔率变化），每个平台一行
    fun getSportSetting(platform: SportPlatform): SportSetting =
        sportSettingDao.getSportSetting(platform)
            ?: SportSetting(platform, SortType.TIME, OddType.EU, BetSettingType.ACCEPT_BETTER)
    /**
     * Writes the row, then pushes it to the shared LiveData of the row's own platform, which need
     * not be this view model's sportPlatform. If nothing has read sportSettingLiveData for that
     * platform yet, nothing is posted, and the first later read loads the saved row.
     */
    fun saveSportSetting(setting: SportSetting) {
        sportSettingDao.insert(setting)
        // postValue, so observers get the new setting on the main thread after this call returns,
        // not during it.
        sportSettings[setting.sportPlatform]?.postValue(setting)
    }

    /** The platform's setting, read once from the database; each [saveSportSetting] posts the new one. */
    val sportSettingLiveData: MutableLiveData<SportSetting?>
        get() = sportSettings.getOrPut(sportPlatform) {
            // Created once per platform and kept in the file-level map. Its observers are not
            // called until the IO coroutine posts the setting read from the database, or the
            // default row when none is stored.
            MutableLiveData<SportSetting?>().also { live ->
                sportViewModelScope.launch(Dispatchers.IO) { live.postValue(getSportSetting(sportPlatform)) }
            }
        }
    /**
     * Each read queries the database again. With no stored row, this gives the default
     * SortType.TIME, and oddsType likewise gives OddType.EU.
     */
    val sortType: SortType
        get() = getSportSetting(sportPlatform).sortType
    /**
     * Changes the sort type on the row just read and saves that row. With no stored row, this
     * inserts the default row (EU odds, ACCEPT_BETTER) carrying the new sort type.
     */
    fun saveSortType(type: SortType) = saveSportSetting(getSportSetting(sportPlatform).apply { sortType = type })
    val oddsType: OddType
        get() = getSportSetting(sportPlatform).oddType

    /** Titles of the bet types pinned to the top of an event's odds, kept per platform. */
    val pinnedBetTypeMap: Set<String>
        get() = sharedPreferencesManager.getString("KEY_PINNED_BET_TYPE_${sportPlatform.name}", "")
            .split(',').filter { it.isNotEmpty() }.toSet()
    /**
     * Rewrites the whole preference from the parsed set minus key, keeping the stored order.
     * Example: "A,,B" parses to {A, B}. Removing "A" stores "B", and removing an absent key stores
     * "A,B", which drops the empty entry. An empty stored string splits into one empty entry,
     * which the filter removes, giving an empty set.
     */
    fun removePinnedBetType(key: String) = sharedPreferencesManager.putString(
        "KEY_PINNED_BET_TYPE_${sportPlatform.name}", (pinnedBetTypeMap - key).joinToString(",")
    )
}

/** One setting LiveData per platform, shared by every view model of that platform. */
private val sportSettings = HashMap<SportPlatform, MutableLiveData<SportSetting?>>()

/**
 * Function forms of the sportPlatform property and, just below, of apiPageStartIndex.
 */
fun SportViewModel2.getSportPlatform(): SportPlatform = sportPlatform

fun SportViewModel2.getApiPageStartIndex(): Int = apiPageStartIndex

/**
 * Each read calls getAllCombo, so it returns a fresh copy of the combos rather than a live view.
 */
val SportViewModel2.allCombo: MutableList<EventOddsInfo>
    get() = getAllCombo()
