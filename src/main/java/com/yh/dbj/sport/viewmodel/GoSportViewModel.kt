package com.yh.dbj.sport.viewmodel

import app.core.SportStateEvent
import com.yh.dbj.constant.go.GoRecordMatchType
import com.yh.dbj.constant.go.GoDefaultPeriodType
import com.yh.dbj.constant.go.GoSelectionType
import com.yh.dbj.constant.fb.BetTypeGroupAll
import com.yh.dbj.constant.sport.BetTypeGroup
import com.yh.dbj.bean.response.go.GoOrderResponse
import com.yh.dbj.bean.sport.BetOption
import android.text.SpannableStringBuilder
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreFootball
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreBasketball
import kotlinx.coroutines.isActive
import kotlinx.coroutines.delay
import kotlinx.coroutines.currentCoroutineContext
import com.yh.dbj.bean.response.go.BetPreloadResponse
import com.yh.dbj.bean.response.go.GoEvent
import com.yh.dbj.bean.sport.selection.Selection
import com.yh.dbj.bean.FavoriteType
import com.yh.dbj.bean.response.go.GoOdds
import com.yh.dbj.bean.response.go.GoMatchResultsListResponse
import com.yh.dbj.constant.CommonMatchStatus
import com.yh.dbj.bean.event.EventUtil
import app.repository.BetTypeItem
import app.sport.championlist.BetTypeContainerListAdapter
import com.yh.dbj.constant.go.GoSortType
import com.yh.dbj.constant.sport.OddType
import app.res.ResourceIds2
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.bean.sport.GoBetRecord
import announcement.AnnouncementResult
import app.core.formatDate
import com.yh.dbj.bean.response.fb.FbEvent
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.constant.go.GoBetStatus
import com.yh.dbj.constant.sport.BetStatus
import com.yh.dbj.constant.SportState
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.constant.sport.BetWay
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.core.ComboBetStore
import app.core.Resource
import app.core.SharedPreferencesManager
import app.core.SportCountStore
import app.repository.SportViewModel2
import com.yh.dbj.bean.FavoriteEventsData
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.GoEventImp
import com.yh.dbj.bean.response.ForwardGame
import com.yh.dbj.bean.response.GameLiveUrl
import com.yh.dbj.bean.response.LeagueAndTeamInfo
import com.yh.dbj.bean.response.ScoreBasketball
import com.yh.dbj.bean.livedatabus.ScoreGroupBasketball
import com.yh.dbj.bean.response.ScoreFootball
import com.yh.dbj.bean.response.ScoreGroupFootball
import com.yh.dbj.bean.response.StreamingInfo
import com.yh.dbj.bean.response.SupportInfoListBasketball
import com.yh.dbj.bean.response.SupportInfoListFootball
import com.yh.dbj.bean.response.ViewModelResponse
import com.yh.dbj.bean.response.go.GoEventListResponse
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.bean.sport.League
import com.yh.dbj.bean.sport.LeagueList
import com.yh.dbj.bean.sport.ReserveInfo
import com.yh.dbj.belvinor.leaguefilter.bean.LeagueLogo
import com.yh.dbj.belvinor.matchresult.bean.MatchResult
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.go.GoMatchGroup
import com.yh.dbj.constant.go.GoSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.database.dao.SportSettingDao
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.data.remote.source.GoRemoteSource
import com.yh.dbj.data.repository.CommunalRepository
import com.yh.dbj.view.DateTypeSelectLayout.DateType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The GO sport platform: its events, odds, bets and records through [goRemoteSource].
 */
class GoSportViewModel(
    internal val goRemoteSource: GoRemoteSource,
    internal val gamesRemoteSource: GamesRemoteSource,
    internal val communalRepository: CommunalRepository,
    override val sharedPreferencesManager: SharedPreferencesManager,
    override val sportSettingDao: SportSettingDao,
    internal val ioDispatcher: CoroutineDispatcher,
) : ViewModel(), SportViewModel2 {

    override val sportPlatform: SportPlatform = SportPlatform.GO

    override val sportViewModelScope: CoroutineScope get() = viewModelScope

    override val sportPlatformDomain: String?
        get() = sharedPreferencesManager.getString("KEY_GO_SPORT_DOMAIN")

    override val sportToken: String?
        get() = sharedPreferencesManager.getString("KEY_GO_SPORT_TOKEN")

    /** GO pages start at 1 ("current"), as the other platforms' and the page the list marks loaded. */
    override val apiPageStartIndex: Int = 1

    override val comboBetManager = ComboBetStore

    override val comboBetCount: MutableLiveData<Int> = comboBetManager.getComboBetCount()

    /**
     * This mirrors the shared per-platform favourites, and MediatorLiveData only forwards
     * updates while it has an active observer.
     */
    override val favoriteEventsLiveData: MediatorLiveData<FavoriteEventsData> =
        MediatorLiveData<FavoriteEventsData>().apply {
            addSource(SportCountStore.FavoriteEventsManagerInstance.getFavoriteEventsLiveData(sportPlatform)) {
                value = it
            }
        }

    private val scheduleTimeData = MutableLiveData<List<Event>>()
    /** The match clocks' ticks, as the clock piece posts them. */
    internal val mutableEvents: MutableLiveData<List<Event>> get() = scheduleTimeData
    override val getScheduleTimeLiveData: LiveData<List<Event>> = scheduleTimeData

    private val reserveInfoData = MutableLiveData<ReserveInfo>()
    override val getLimitReserveValueLiveData: LiveData<ReserveInfo> = reserveInfoData

    override val balance: LiveData<Double>
        get() = liveData(viewModelScope.coroutineContext) {
            getBalanceResource()?.let { emit(it) }
        }

    override suspend fun getBalanceResource(): Double? =
        goRemoteSource.getBalance().data?.firstOrNull()?.balance

    override fun getBalanceResource(callback: (Double?) -> Unit) {
        viewModelScope.launch { balanceResourceCoroutine(callback, this@GoSportViewModel) }
    }

    override fun init(callback: (Boolean) -> Unit) {
        viewModelScope.launch { InitDomainCoroutine(callback, this@GoSportViewModel) }
    }

    override suspend fun initDomain(): Boolean {
        val result = withContext(ioDispatcher) { communalRepository.getGoDomainList() }
        when (result.status) {
            Resource.ResourceStatus.SUCCESS -> {
                // The first entry holds the preferred domains; only its first domain is used. An
                // empty domain returns false and nothing is stored.
                val domain = result.data?.data?.firstOrNull()?.domainList?.getOrNull(0)?.domain
                if (domain.isNullOrEmpty()) return false
                sharedPreferencesManager.putString("KEY_GO_SPORT_DOMAIN", domain)
                return true
            }

            else -> {
                // 查詢失敗的話，先判定是否關站維護
                if (result.code == -30004) {
                    LiveEventBus.get(SportStateEvent::class.java).post(
                        SportStateEvent(SportPlatform.GO, SportState.MAINTENANCE, "")
                    )
                }
                return false
            }
        }
    }

    override suspend fun getBetInfo(eventOddsInfoList: List<EventOddsInfo>, betWay: BetWay): BetInfo =
        withContext(ioDispatcher) { betInfoCoroutine(betWay, this@GoSportViewModel, eventOddsInfoList) }

    override fun forwardGame(): LiveData<Resource<ForwardGame>> = liveData(viewModelScope.coroutineContext) {
        emit(forwardGameResource())
    }

    override fun forwardGame(callback: (Resource<ForwardGame>) -> Unit) {
        viewModelScope.launch { ForwardGameCoroutine(callback, this@GoSportViewModel)() }
    }

    override suspend fun getChampionEvents(sportType: SportType, pageIdx: Int, sortType: SortType): SportViewModel2.ChampionEventsResult =
        withContext(ioDispatcher) { ChampionEventsCoroutine(sportType, pageIdx, sortType) }

    override suspend fun getSaleLeagues(sportType: SportType, matchGroup: MatchGroup, startTime: String, endTime: String): List<LeagueList> =
        SaleLeaguesCoroutine(sportType, matchGroup, startTime, endTime)

    override fun getScheduleTime(eventList: List<Event>, delaySecond: Int): Job =
        viewModelScope.launch { ScheduleTimeCoroutine(this, eventList.toMutableList(), delaySecond) }

    override suspend fun getGameLiveUrl(eventId: Long, platform: SportPlatform): Resource<GameLiveUrl> =
        gameLiveUrlCoroutine(platform, eventId)

    override fun getMatchResult(sportPlatform: SportPlatform, sportType: SportType, dateIndex: List<String>): Flow<List<MatchResult>> =
        flow { matchResultCoroutine(this, sportType, this@GoSportViewModel, dateIndex) }.flowOn(ioDispatcher)

    override fun getLeagueLogo(
        sportType: SportType,
        leagueId: List<String>,
        namiSourceNumber: Int,
        allLeagueList: ArrayList<League>
    ): Flow<List<LeagueLogo>> =
        flow { leagueLogoCoroutine(this, allLeagueList, leagueId, this@GoSportViewModel) }.flowOn(ioDispatcher)

    override fun getReserveBetRecordList(isFailed: Boolean): LiveData<List<BetRecord>?> =
        liveData(viewModelScope.coroutineContext) { ReserveBetRecordListCoroutine(this) }

    override fun getSettledBetRecordList(dateType: DateType): LiveData<List<BetRecord>?> =
        liveData(viewModelScope.coroutineContext) { SettledBetRecordListCoroutine(this, dateType) }

    override fun getGameInfoListFootball(
        eventIdList: List<String>,
        sourceNumber: Int,
        eventsList: List<Event>,
        singleCallBack: (SportViewModel2.FootballGameResult) -> Unit
    ): Job = viewModelScope.launch {
        // GO events carry their own live information, so nothing is requested.
        flow { FootballGameInfoFlow(eventsList, this@GoSportViewModel, baseUrl)(this) }
            .flowOn(ioDispatcher)
            .collect(FootballGameInfoCollector(singleCallBack))
    }

    override fun getGameInfoListBasketball(
        eventIdList: List<String>,
        sourceNumber: Int,
        eventsList: List<Event>,
        singleCallBack: (SportViewModel2.BasketballGameResult) -> Unit
    ): Job = viewModelScope.launch {
        BasketballGameInfoFlowCollector(eventsList, this@GoSportViewModel, singleCallBack)()
    }

    // ---- SportViewModel2 members answered from GO's own data ----

    override suspend fun getSportCount(currentSportType: SportType): HashMap<MatchGroup, HashMap<SportType, Int>> {
        val counts = HashMap<MatchGroup, HashMap<SportType, Int>>()
        // Each stat entry counts one sport in one match group; entries GO maps to no sport or
        // group are skipped.
        withContext(ioDispatcher) { goRemoteSource.getStat() }.data?.forEach { stat ->
            val sportType = stat.sid?.let { GoSportType.fromId(it)?.sportType } ?: return@forEach
            val matchGroup = stat.mt?.let { GoMatchGroup.fromId(it)?.matchGroup } ?: return@forEach
            counts.getOrPut(matchGroup) { HashMap() }[sportType] = stat.count ?: 0
        }
        return counts
    }

    override suspend fun getEventsWithStaticSize(
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueIds: List<Long>?,
    ): ViewModelResponse<List<Event>> =
        EventsWithStaticSizeCoroutine(sportType, matchGroup, this, leagueIds.orEmpty())()

    /** GO's lists come grouped by league already. */
    override fun getEventsNeedToGroupLeague(sportType: SportType, eventList: List<Event>): List<Event> = eventList

    /** GO events carry their own markets; FB's market lines are none of theirs. */
    override suspend fun getFBMatchMarketLine(matchId: Long): List<FbEvent.MarketLine> = emptyList()

    override fun isSoccerPk(event: Event): Boolean = event.isSoccerPk

    override fun addFavouriteEvent(sportType: SportType, matchGroup: MatchGroup, id: Long): LiveData<Boolean> =
        liveData(viewModelScope.coroutineContext) {
            val goMatchGroup = GoMatchGroup.fromMatchGroup(matchGroup) ?: return@liveData
            emit(goRemoteSource.addFavorite(listOf(id), goMatchGroup.id).status == Resource.ResourceStatus.SUCCESS)
        }

    override fun removeFavouriteEvent(sportType: SportType, matchGroup: MatchGroup, eventId: Long): LiveData<Boolean> =
        liveData(viewModelScope.coroutineContext) {
            val goMatchGroup = GoMatchGroup.fromMatchGroup(matchGroup) ?: return@liveData
            emit(goRemoteSource.removeFavorite(listOf(eventId), goMatchGroup.id).status == Resource.ResourceStatus.SUCCESS)
        }

    override fun copyBetValue(newBetSettings: List<BetInfo.BetSetting>, oldBetSettings: List<BetInfo.BetSetting>) {
        // Settings keep their stake across a refresh when both lists describe the same settings.
        if (newBetSettings.size != oldBetSettings.size) return
        for (setting in newBetSettings) {
            oldBetSettings.lastOrNull { it.id == setting.id }?.let { setting.betValue = it.betValue }
        }
    }

    override suspend fun getOrderStatus(orders: List<BetPendingOrder>): List<BetPendingOrder> {
        val ids = orders.mapNotNull { it.id }
        val states = withContext(ioDispatcher) { goRemoteSource.getStakeOrderStatus(ids) }.data.orEmpty()
        // Orders GO does not answer for keep their last state.
        return orders.map { order ->
            val state = states.firstOrNull { it.id == order.id }?.state?.let { GoBetStatus.fromId(it) }
            when (state) {
                GoBetStatus.CONFIRMED -> order.copy(status = BetStatus.CONFIRMED)
                GoBetStatus.CANCELLED -> order.copy(status = BetStatus.CANCELED)
                GoBetStatus.CONFIRMING -> order.copy(status = BetStatus.CONFIRMING)
                null -> order
            }
        }
    }

    override suspend fun getBulletinAnnouncement(): AnnouncementResult {
        // The first page of up to 100 notices, newest as GO sends them.
        val items = withContext(ioDispatcher) { goRemoteSource.getAnnouncements(apiPageStartIndex, 100) }.data?.items.orEmpty()
            .map {
                AnnouncementResult.BulletinItem(
                    title = it.title.orEmpty(),
                    content = it.content.orEmpty(),
                    time = it.createAt?.formatDate("yyyy-MM-dd HH:mm:ss").orEmpty()
                )
            }
        return AnnouncementResult(items.size, 0, items)
    }

    override fun getUnSettledBetRecordList(): LiveData<List<BetRecord>?> = liveData(viewModelScope.coroutineContext) {
        val result = fetchUnSettledBetRecords()
        // As with the settled list, only a successful answer is emitted.
        if (result.status == Resource.ResourceStatus.SUCCESS) {
            emit(result.data?.items.orEmpty().map { GoBetRecord().translateFromGo(it) })
        }
    }

    override fun getPlaceBetInputViewDesc(betSettingCount: Int, betSetting: BetInfo.BetSetting): String {
        // Id 0 is the combo of all legs (legs × multiple); any other id is that many legs once.
        val separator = AppLifecycleManager.getApplicationRef().getString(ResourceIds2.combo_bet_separator)
        return if (betSetting.id == 0) "$betSettingCount$separator${betSetting.times}" else "${betSetting.id}${separator}1"
    }

    // GO takes no reserve bets (GO's API has none) and offers no cash-out: a reserve bet, its change or its
    // cancel is answered as failed, so the slip and the records page show the failure.
    override fun getReserveBetInfo(eventId: Long, betType: Int, betWay: BetWay) {
        reserveInfoData.postValue(null)
    }

    override fun getRealReserveLimitValue(reserveOdds: Double, reserveInfo: ReserveInfo?): ReserveInfo? = null

    private val reserveFailed: String get() = AppLifecycleManager.getApplicationRef().getString(app.res.StringIds.reserveBetFailed)

    override fun reserveBet(
        eventOddsInfoList: List<EventOddsInfo>,
        betSettingList: List<BetInfo.BetSetting>,
        betWay: BetWay,
        multiple: Double,
        resource: (Resource<List<BetPendingOrder>>) -> Unit
    ) {
        resource(Resource(Resource.ResourceStatus.ERROR, emptyList(), -1, reserveFailed))
    }

    override fun updateReserveBetRecord(
        reserveId: String,
        price: Double,
        currentOddType: OddType,
        mergeOdds: Double,
        action: (Boolean, String) -> Unit,
    ) {
        action(false, reserveFailed)
    }

    override fun cancelReserveBetRecord(reserveId: String, action: (Boolean) -> Unit) {
        action(false)
    }

    override fun cashOut(betRecord: BetRecord): LiveData<Pair<Boolean, String?>> = liveData(viewModelScope.coroutineContext) {
    }

    override fun getPlaceBetMatchName(event: Event): String =
        if (event.matchGroup == MatchGroup.CHAMPION) event.league.name else "${event.homeTeamName} VS ${event.awayTeamName}"

    override suspend fun getMatchDetailEvent(event: Event): Resource<Any> = goRemoteSource.getMatchDetail(
        event.id,
        GoMatchGroup.fromMatchGroup(event.matchGroup)?.id ?: -1,
        GoSportType.fromSportType(event.sportType)?.id ?: -1
    )

    /** A GO market in the event's odds list; [order] is its place among the event's markets. */
    class GoBetTypeContainer(
        id: String,
        title: String,
        mainHomeId: Long,
        homeName: String,
        mainAwayId: Long,
        awayName: String,
        betType: BetTypeItem,
        data: List<EventOddsInfo>,
        val order: Int,
    ) : BetTypeContainerListAdapter.BetTypeContainer(id, title, mainHomeId, homeName, mainAwayId, awayName, betType, data)

    /** Pinned markets first, then in GO's order. */
    override fun <T : BetTypeContainerListAdapter.BetTypeContainer?> orderBetTypeContainerList(betTypeContainerDataList: ArrayList<T>) {
        val comparator = BetTypeOrderComparator(pinnedBetTypeMap)
        betTypeContainerDataList.sortWith { o1, o2 -> comparator(o1!!, o2!!) }
    }

    /** GO events say nothing of who serves. */
    override fun getServiceSide(event: Event): Int = -1

    override suspend fun getEventsInTypeByAllPage(
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueIds: List<Long>,
        pageCount: Int,
        sortType: SortType,
        startTime: Long?,
        endTime: Long?
    ): SportViewModel2.ChampionEventsResult {
        val events = ArrayList<Event>()
        val sportId = GoSportType.fromSportType(sportType)?.id
        val matchGroupId = GoMatchGroup.fromMatchGroup(matchGroup)?.id
        val orderBy = GoSortType.fromSortType(sortType)?.id
        // A sport, group or sort GO does not know loads nothing; otherwise every page up to
        // pageCount is read in turn.
        if (sportId != null && matchGroupId != null && orderBy != null) {
            for (page in apiPageStartIndex..pageCount) {
                events.addAll(getEventsByPage(page) {
                    // a chosen day goes as GO's window in seconds
                    goRemoteSource.getEventListByFilterLeagueId(
                        matchGroupId, sportId, orderBy, leagueIds, it, 100, startTime?.let { t -> (t / 1000).toInt() }, endTime?.let { t -> (t / 1000).toInt() }
                    )
                })
            }
        }
        return SportViewModel2.ChampionEventsResult(sportType, matchGroup, pageCount, events, sortType, startTime)
    }

    /** GO's logo domain (stored with the sport domains); missing league and team logos are files under it. */
    private val baseUrl: String get() = getSportTitle()

    internal fun getSportTitle(): String = sharedPreferencesManager.getString("KEY_GO_SPORT_LOGO_DOMAIN")

    // ---- GO bet records: an order's legs are GoOrderResponse details ----

    /** A leg is described by the name GO gives its pick. */
    override fun getBetOptionDesc(betOption: BetOption): StringBuilder =
        StringBuilder((betOption.originalBetOption as? GoOrderResponse.Item.Detail)?.betName.orEmpty())

    /** A settled leg's result (ascore, bscore). */
    override fun getBetOptionResultScore(betOption: BetOption): Pair<Int?, Int?> =
        (betOption.originalBetOption as? GoOrderResponse.Item.Detail).let { Pair(it?.ascore, it?.bscore) }

    /** A live leg's score when it was taken (lsa, lsb), e.g. "(1:0)". */
    override fun getBetOptionRollingBallScore(betOption: BetOption): String? {
        val leg = betOption.originalBetOption as? GoOrderResponse.Item.Detail ?: return null
        return if (leg.lsa == null || leg.lsb == null) null else "(${leg.lsa}:${leg.lsb})"
    }

    /** A combo is described as its leg count, "串" and 1, e.g. 3串1. */
    override fun getBetRecordComboDesc(betRecord: BetRecord): StringBuilder {
        val record = betRecord.originalBetRecord as? GoOrderResponse.Item ?: return StringBuilder()
        val legs = record.parCount ?: record.details.size
        return StringBuilder("$legs${AppLifecycleManager.getApplicationRef().getString(ResourceIds2.combo_bet_separator)}1")
    }

    /** An outright is titled by its league; a match by "Home VS Away" when both names are known. */
    override fun getBetRecordSingleTitle(betRecord: BetRecord): SpannableStringBuilder {
        val betOption = betRecord.betOptionList.firstOrNull() ?: return SpannableStringBuilder("")
        val detail = betOption.originalBetOption as? GoOrderResponse.Item.Detail ?: return SpannableStringBuilder("")
        if (detail.mt == GoRecordMatchType.CHAMPION.id) return SpannableStringBuilder(detail.lname.orEmpty())
        val home = detail.aname
        val away = detail.bname
        return if (home.isNullOrEmpty() || away.isNullOrEmpty()) SpannableStringBuilder("")
        else SpannableStringBuilder().append(home).append(" VS ").append(away)
    }

    /** The live score of a basketball match from the shared live-data service, every 10 s, as PANDA's. */
    override fun getGameLiveScoreBasketballAsFlow(
        eventId: Long,
        sourceNumber: Int,
        gameInfoId: String,
        gameType: Int
    ): Flow<Resource<List<GameLiveScoreBasketball>>> = flow {
        while (currentCoroutineContext().isActive) {
            emit(withContext(ioDispatcher) { gamesRemoteSource.getGameLiveScoreBasketball(eventId, sourceNumber) })
            delay(10000L)
        }
    }

    /** The live score of a football match from the shared live-data service, every 20 s, as PANDA's. */
    override fun getGameLiveScoreFootballAsFlow(
        eventId: Long,
        sourceNumber: Int,
        gameInfoId: String,
        gameType: Int
    ): Flow<Resource<List<GameLiveScoreFootball>>> = flow {
        while (currentCoroutineContext().isActive) {
            emit(withContext(ioDispatcher) { gamesRemoteSource.getGameLiveScoreFootball(eventId, sourceNumber) })
            delay(20000L)
        }
    }

    /** GO previews bets from the selections themselves; the id form (FB's) answers nothing, as PANDA's. */
    override fun getBetInfo(matchId: Long, betTypeId: Int, optionId: Long, betWay: BetWay, action: (BetInfo) -> Unit) {
    }

    /**
     * The combo's selections, each with the bet info GO previewed for it: a selection is matched
     * by its price id, which the preview returns as the order id.
     */
    override fun getEventOddInfoListWithBetSelectionInfo(betSelectionInfoList: List<BetInfo.SelectionInfo>): List<EventOddsInfo> =
        getComboManager().getCombos().values.map { combo ->
            val oddsId = (combo.selection.originalSelection as? GoOdds)?.id
            val selectionInfo = betSelectionInfoList.firstOrNull {
                oddsId != null && (it.originalSelectionInfo as? BetPreloadResponse.Item)?.order?.id == oddsId
            }
            combo.betSelectionInfo = selectionInfo
            EventOddsInfo(
                combo.betType, combo.marketLine, combo.periodType, combo.selection, combo.event, combo.lock,
                selectionInfo
            )
        }

    /** One match with the markets and prices of its detail page; a failure goes to [onResource]. */
    override fun getEventInfo(
        id: Long,
        sportType: SportType,
        matchGroup: MatchGroup,
        onEvents: (List<Event>) -> Unit,
        onResource: ((Resource<List<Event>>) -> Unit)?,
        onFinished: (() -> Unit)?,
    ) {
        viewModelScope.launch {
            val detail = withContext(ioDispatcher) {
                goRemoteSource.getMatchDetail(
                    id,
                    GoMatchGroup.fromMatchGroup(matchGroup)?.id ?: -1,
                    GoSportType.fromSportType(sportType)?.id ?: -1
                )
            }
            if (detail.status == Resource.ResourceStatus.SUCCESS) {
                detail.data?.match?.let { match ->
                    val full = match.copy(
                        blocks = detail.data?.marketLines ?: match.blocks,
                        odds = detail.data?.odds ?: match.odds
                    )
                    onEvents(listOf(GoEventImp(full, baseUrl)))
                }
            } else {
                onResource?.invoke(Resource(detail.status, emptyList(), detail.code, detail.message))
            }
            onFinished?.invoke()
        }
    }

    /** GO keeps the favourites on its side; they are published per sport, as the other platforms do. */
    override fun getFavoriteEvents(matchGroup: MatchGroup, favoriteType: FavoriteType) {
        viewModelScope.launch {
            // Every GO sport starts with an empty list, so the published map has the same keys
            // even when the request fails.
            val events = hashMapOf<SportType, ArrayList<Event>>().apply {
                GoSportType.sportTypeList.forEach { put(it, ArrayList()) }
            }
            FavoriteListFetcher(this@GoSportViewModel)().data?.list.orEmpty().forEach { goEvent ->
                val event = GoEventImp(goEvent, baseUrl)
                events.getOrPut(event.sportType) { ArrayList() }.add(event)
            }
            SportCountStore.FavoriteEventsManagerInstance.getFavoriteEventsLiveData(sportPlatform).value =
                FavoriteEventsData(favoriteType, events)
        }
    }

    /** An outright is named by GO's event name. */
    override fun getChampionBetName(event: Event): String = (event.originalEvent as? GoEvent)?.name.orEmpty()

    /** The number of prices an outright offers. */
    override fun getChampionCount(event: Event): Int = (event.originalEvent as? GoEvent)?.odds?.size ?: 0

    override fun getChampionTeamName(selection: Selection): String = (selection.originalSelection as? GoOdds)?.name.orEmpty()

    override fun getEventOddInfoList(event: Event, fragmentPage: SportViewModel2.FragmentPage): List<EventOddsInfo> =
        buildGoEventOddInfoList(event)

    // The list's main prices, as the other platforms': page one the full-time handicap (home, away) and
    // over/under (over, under); page two the full-time win market (home, away) and the first half's over/under.
    override fun getHomePrimaryOdds(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? =
        pickGoOdds(evenOddInfoList, GO_KIND_HANDICAP, GoDefaultPeriodType.FULL_TIME, GoSelectionType.HOME)

    override fun getHomePrimaryOddsPageTwo(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? =
        pickGoOdds(evenOddInfoList, GO_KIND_TEAM_DRAW, GoDefaultPeriodType.FULL_TIME, GoSelectionType.HOME)

    override fun getHomeSecondaryOdds(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? =
        pickGoOdds(evenOddInfoList, GO_KIND_HANDICAP, GoDefaultPeriodType.FULL_TIME, GoSelectionType.AWAY)

    override fun getHomeSecondaryOddsPageTwo(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? =
        pickGoOdds(evenOddInfoList, GO_KIND_OVER_UNDER, GoDefaultPeriodType.FIRST_HALF, GoSelectionType.HOME)

    override fun getAwayPrimaryOdds(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? =
        pickGoOdds(evenOddInfoList, GO_KIND_OVER_UNDER, GoDefaultPeriodType.FULL_TIME, GoSelectionType.HOME)

    override fun getAwayPrimaryOddsPageTwo(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? =
        pickGoOdds(evenOddInfoList, GO_KIND_TEAM_DRAW, GoDefaultPeriodType.FULL_TIME, GoSelectionType.AWAY)

    override fun getAwaySecondaryOdds(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? =
        pickGoOdds(evenOddInfoList, GO_KIND_OVER_UNDER, GoDefaultPeriodType.FULL_TIME, GoSelectionType.AWAY)

    override fun getAwaySecondaryOddsPageTwo(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? =
        pickGoOdds(evenOddInfoList, GO_KIND_OVER_UNDER, GoDefaultPeriodType.FIRST_HALF, GoSelectionType.AWAY)

    override suspend fun getBetTypeContainerList(
        mainEvent: Event,
        eventList: List<Event>,
        callback: suspend (List<BetTypeContainerListAdapter.BetTypeContainer>) -> Unit
    ) {
        val containers = buildGoBetTypeContainers(mainEvent, eventList)
        orderBetTypeContainerList(containers)
        callback(containers)
    }

    /** GO's blocks carry no group ids, so every market goes under "all" only. */
    override suspend fun getBetTypeGroupListMap(
        betTypeContainerList: List<BetTypeContainerListAdapter.BetTypeContainer>,
        sportType: SportType
    ): Map<BetTypeGroup, ArrayList<BetTypeContainerListAdapter.BetTypeContainer>> =
        if (betTypeContainerList.isEmpty()) emptyMap() else mapOf(BetTypeGroupAll.ALL to ArrayList(betTypeContainerList))

    override fun getBetTypeName(
        eventOddsInfoList: List<EventOddsInfo>,
        selectionInfo: BetInfo.SelectionInfo,
        spaceSymbol: () -> String
    ): String {
        val eventOddsInfo = findGoEventOddsInfo(eventOddsInfoList, selectionInfo) ?: return ""
        return getBetTypeName(eventOddsInfo, selectionInfo, spaceSymbol)
    }

    /** GO's order legs name only the pick (betName, see getBetOptionDesc), not its market. */
    override fun getBetTypeName(betOption: BetOption): String = ""

    /** The pick as GO names it, with its handicap when it has one. */
    override fun getBetResultSelectionName(eventOddsInfoList: List<EventOddsInfo>, selectionInfo: BetInfo.SelectionInfo): String {
        val eventOddsInfo = findGoEventOddsInfo(eventOddsInfoList, selectionInfo) ?: return ""
        val goOdds = eventOddsInfo.selection.originalSelection as? GoOdds ?: return ""
        return listOfNotNull(goOdds.name, eventOddsInfo.selection.descEnd).filter { it.isNotEmpty() }.joinToString(" ")
    }

    /** A single bet is saved alone; a combo is saved as one parlay per combination with a stake. */
    override suspend fun placeBet(
        eventOddsInfoList: List<EventOddsInfo>,
        betSettingList: List<BetInfo.BetSetting>,
        betWay: BetWay
    ): Resource<List<BetPendingOrder>> = withContext(ioDispatcher) {
        when (betWay) {
            BetWay.SINGLE -> singlePass(betSettingList, eventOddsInfoList, this@GoSportViewModel)
                .let { Resource(it.status, it.data.orEmpty(), it.code, it.message) }
            else -> BetMultipleWorker(eventOddsInfoList, betSettingList, this@GoSportViewModel)
        }
    }


    /** GO's finished matches grouped by league, in the order GO lists them. */
    internal fun getMatchResults(items: List<GoMatchResultsListResponse.Item>?, sportType: SportType): List<MatchResult> {
        // GO answers only finished matches, so each is marked with the sport's end status.
        val endStatus = if (sportType == SportType.SOCCER) CommonMatchStatus.FOOT_BALL_MATCH_END.id
        else CommonMatchStatus.BASKET_BALL_MATCH_END.id
        return items.orEmpty().groupBy { it.linfo?.id ?: 0L }.map { (leagueId, matches) ->
            val league = matches.first().linfo
            MatchResult(
                leagueId = leagueId.toString(),
                league = league?.name.orEmpty(),
                leagueLogo = league?.logoUrl,
                teams = matches.map { item ->
                    MatchResult.Team(
                        matchId = item.mid?.toString().orEmpty(),
                        // GO sends the kick-off in seconds or milliseconds; the result list keeps seconds.
                        matchTime = item.bt?.let { if (it >= 100_000_000_000L) it / 1000 else it } ?: 0L,
                        matchStatus = endStatus,
                        homeTeamName = item.ainfo?.name.orEmpty(),
                        awayTeamName = item.binfo?.name.orEmpty(),
                        homeScore = item.ascore ?: 0,
                        awayScore = item.bscore ?: 0
                    )
                }
            )
        }
    }

    /** The outrights of a GO sport, in GO's order. */
    internal suspend fun getChampion(goSportId: Int, goOrder: Int) =
        withContext(ioDispatcher) { goRemoteSource.getChampionEventList(goSportId, goOrder, 100) }

    /** One page of a group's events in the given leagues and time window. */
    internal suspend fun getFilteredEvents(
        matchGroup: MatchGroup,
        sportType: SportType,
        sortType: SortType,
        leagueIds: List<Long>,
        page: Int,
        startTime: Long?,
        endTime: Long?
    ): ArrayList<Event> {
        val sportId = GoSportType.fromSportType(sportType)?.id ?: return ArrayList()
        val matchGroupId = GoMatchGroup.fromMatchGroup(matchGroup)?.id ?: return ArrayList()
        val orderBy = GoSortType.fromSortType(sortType)?.id ?: return ArrayList()
        return getEventsByPage(page) {
            goRemoteSource.getEventListByFilterLeagueId(matchGroupId, sportId, orderBy, leagueIds, it, 100, startTime?.toInt(), endTime?.toInt())
        }
    }

    override fun getEventsByFilterLeagueId(
        sportPlatform: SportPlatform,
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueIds: LongArray,
        finishAction: (List<Event>) -> Unit
    ) {
        viewModelScope.launch { collectLeagueEvents(leagueIds, this@GoSportViewModel, sportType, matchGroup, finishAction) }
    }


    inner class EventsWithStaticSizeCoroutine(
        private val sportType: SportType,
        private val matchGroup: MatchGroup,
        private val model: GoSportViewModel,
        private val ids: List<Long>
    ) {
        suspend operator fun invoke(): ViewModelResponse<List<Event>> {
            // A sport type or match group with no Go mapping is sent as -1.
            val sportTypeId = GoSportType.fromSportType(sportType)?.id ?: -1
            val matchGroupId = GoMatchGroup.fromMatchGroup(matchGroup)?.id ?: -1
            // The request sorts by time (GO's order 0) with a fixed size of 100, limited to the given ids.
            val res = model.goRemoteSource.getEventList(sportTypeId, matchGroupId, 0, ids, 100)

            val status = res.status

            // The lambda ignores the page number and returns the response already fetched, so no
            // second request is made and the page value has no effect.
            val events = model.getEventsByPage(1) { res }
            return ViewModelResponse(status, events)
        }
    }

    private suspend fun getEventsByPage(
        page: Int,
        callEvents: suspend (Int) -> Resource<GoEventListResponse>
    ): ArrayList<Event> {
        // Null data or a null list gives an empty result instead of failing.
        val goEventList = callEvents(page).data?.list.orEmpty()
        return goEventList.mapTo(ArrayList()) {
            GoEventImp(it, baseUrl)
        }
    }

    inner class ForwardGameCoroutine(
        private val callback: (Resource<ForwardGame>) -> Unit,
        private val model: GoSportViewModel
    ) {
        suspend operator fun invoke() {
            val result = model.forwardGameResource()
            callback(result)
        }
    }

    override suspend fun forwardGameResource(): Resource<ForwardGame> {
        return goRemoteSource.forwardGame()
    }

    // Home and away values of the score entry stored under the given key
    private fun getScoreByKey(event: GoEventImp, key: String): Pair<Int, Int> {
        // A missing channelInfo or score key yields (0, 0). Each side keeps only the text after
        // the last ":" as an integer, so "2:3" gives 3, "5" gives 5 and non-numeric text gives 0.
        if (event.channelInfo == null) return Pair(0, 0)
        return event.channelInfo.scoresMap[key].let {
            it ?: return Pair(0, 0)
            Pair(
                it.h.split(":").lastOrNull()?.toIntOrNull() ?: 0,
                it.a.split(":").lastOrNull()?.toIntOrNull() ?: 0
            )
        }
    }

    private fun getBasketballScore(event: GoEventImp): ScoreBasketball {
        if (event.channelInfo == null) return ScoreBasketball(ScoreGroupBasketball(0, 0, 0, 0, 0), ScoreGroupBasketball(0, 0, 0, 0, 0))
        // Both teams read from the single "odds" entry. h feeds teamA and a feeds teamB, and the
        // deuce count and bullet values are always 0.0.
        return event.channelInfo.scoresMap["odds"].let {
            it ?: return ScoreBasketball(ScoreGroupBasketball(0, 0, 0, 0, 0), ScoreGroupBasketball(0, 0, 0, 0, 0))
            val teamA = mapOf(
                "deuce_handicap" to (it.h.parseNumberOrNull() ?: 0.0),
                "deuce_count" to 0.0,
                "deuce_bullet" to 0.0,
                "full_handicap" to (it.h.parseNumberOrNull() ?: 0.0),
                "full_count" to (it.h.parseNumberOrNull() ?: 0.0),
                "full_bullet" to (it.h.parseNumberOrNull() ?: 0.0),
            )
            val teamB = mapOf(
                "deuce_handicap" to (it.a.parseNumberOrNull() ?: 0.0),
                "deuce_count" to 0.0,
                "deuce_bullet" to 0.0,
                "full_handicap" to (it.a.parseNumberOrNull() ?: 0.0),
                "full_count" to (it.a.parseNumberOrNull() ?: 0.0),
                "full_bullet" to (it.a.parseNumberOrNull() ?: 0.0),
            )
            // GO sends only the total (the "odds" entry): it stands in round1 and the other periods stay 0.
            ScoreBasketball(ScoreGroupBasketball(0, teamA.getValue("full_count").toInt(), 0, 0, 0), ScoreGroupBasketball(0, teamB.getValue("full_count").toInt(), 0, 0, 0))
        }
    }

    private fun getLeagueAndTeamInfo(event: GoEventImp): LeagueAndTeamInfo {
        val goEvent = event.goEvent
        return LeagueAndTeamInfo(
            event.awayTeamName,
            goEvent.binfo?.logoUrl ?: (baseUrl + "/logo/team/" + goEvent.bid + ".png"),
            event.homeTeamName,
            goEvent.ainfo?.logoUrl ?: (baseUrl + "/logo/team/" + goEvent.aid + ".png"),
            event.league.name,
            goEvent.linfo?.logoUrl ?: (baseUrl + "/logo/league/" + goEvent.lid + ".png"),
        )
    }

    private fun getStreamingInfo(event: GoEventImp): StreamingInfo? {
        return event.channelInfo?.streamingInfo
    }

    private class FootballGameInfoFlow(
        private val events: List<Event>,
        private val model: GoSportViewModel,
        private val baseUrl: String
    ) {
        suspend operator fun invoke(
            collector: FlowCollector<SportViewModel2.FootballGameResult>
        ) {
            var liveInfo = SupportInfoListFootball()

            events.forEach {

                // Events that are not GoEventImp get no support entry but still appear in the
                // emitted events list, so the two lists can differ in length.
                if (it !is GoEventImp) return@forEach
                val event = it

                // The first value of each pair goes to the ScoreGroupFootball built from the
                // a-side fields, and the second to the b-side group.
                val tempAAfterMarket = model.getScoreByKey(event, "corner")

                val tempAAfterAll = model.getScoreByKey(event, "1h")

                val tempYellowCard = model.getScoreByKey(event, "yc")

                val leagueLogoUrl = event.goEvent.linfo?.logoUrl ?: (baseUrl + "/logo/league/" + event.goEvent.lid + ".png")

                val awayTeamLogoUrl = event.goEvent.ainfo?.logoUrl ?: (baseUrl + "/logo/team/" + event.goEvent.aid + ".png")

                val homeTeamLogoUrl = event.goEvent.binfo?.logoUrl ?: (baseUrl + "/logo/team/" + event.goEvent.bid + ".png")

                liveInfo.add(
                    SupportInfoListFootball.GameSupportInfo(
                        event.id.toString(),
                        event.id.toString(),
                        LeagueAndTeamInfo(
                            event.awayTeamName,
                            homeTeamLogoUrl,
                            event.homeTeamName,
                            awayTeamLogoUrl,
                            event.league.name,
                            leagueLogoUrl,
                        ),
                        model.getStreamingInfo(event),
                        0L,
                        0L,
                        ScoreFootball(
                            ScoreGroupFootball(
                                tempAAfterMarket.first,
                                event.goEvent.ared ?: 0,
                                event.goEvent.ascore ?: 0,
                                tempAAfterAll.first,
                                tempYellowCard.first,
                            ),
                            ScoreGroupFootball(
                                tempAAfterMarket.second,
                                event.goEvent.bred ?: 0,
                                event.goEvent.bscore ?: 0,
                                tempAAfterAll.second,
                                tempYellowCard.second,
                            )
                        ),
                    )
                )
            }
            // The flow emits once, after every event is processed. The status is always success
            // with code 200, even when no entry was added.
            collector.emit(
                SportViewModel2.FootballGameResult(
                    events,
                    Resource.success(liveInfo, 200)
                )
            )
        }
    }
    private class FootballGameInfoCollector(
        private val callback: (SportViewModel2.FootballGameResult) -> Unit
    ) : FlowCollector<SportViewModel2.FootballGameResult> {
        override suspend fun emit(
            value: SportViewModel2.FootballGameResult
        ) {
            callback(value)
        }
    }

    private class BasketballGameInfoFlowCollector(
        private val events: List<Event>,
        private val model: GoSportViewModel,
        private val callback: (SportViewModel2.BasketballGameResult) -> Unit
    ) {
        suspend operator fun invoke() {
            // flowOn moves the list building to Dispatchers.IO. Collection, and so the callback,
            // stays in the caller's context.
            val flow = kotlinx.coroutines.flow.flow {
                val liveInfo = SupportInfoListBasketball()
                events.forEach {
                    if (it !is GoEventImp) return@forEach

                    liveInfo.add(
                        SupportInfoListBasketball.GameSupportInfo(
                            it.id.toString(),
                            model.getLeagueAndTeamInfo(it),
                            it.id.toString(),
                            model.getStreamingInfo(it),
                            0L,
                            0L,
                            1,
                            "",
                            model.getBasketballScore(it)
                        )
                    )
                }
                // As in the football flow, this emits once with success code 200 regardless of how
                // many entries were added.
                emit(
                    SportViewModel2.BasketballGameResult(
                        events,
                        Resource.success(liveInfo, 200)
                    )
                )
            }.flowOn(Dispatchers.IO)

            flow.collect { callback(it) }
        }
    }
    private class FavoriteListFetcher(private val model: GoSportViewModel) {
        suspend operator fun invoke(): Resource<GoEventListResponse> {
            return model.goRemoteSource.getFavoriteList()
        }
    }

    private class FavoriteEventsSetter(private val liveData: MediatorLiveData<FavoriteEventsData>) {
        operator fun invoke(data: FavoriteEventsData) {
            // LiveData.setValue must run on the main thread.
            liveData.value = data
        }
    }

    /**
     * Returns null for text that is not a valid number, which callers turn into 0.0.
     */
    private fun String.parseNumberOrNull(): Double? {
        return this.toDoubleOrNull()
    }
}

/** One page of a group's events in the given leagues, in GO's default order; [totalPage] gets GO's page count. */
internal suspend fun callGetEventListByFilter(
    model: GoSportViewModel,
    sportType: SportType,
    matchGroup: MatchGroup,
    leagueIds: List<Long>,
    page: Int,
    totalPage: (Int) -> Unit
): List<Event> {
    val sportId = GoSportType.fromSportType(sportType)?.id ?: return emptyList()
    val matchGroupId = GoMatchGroup.fromMatchGroup(matchGroup)?.id ?: return emptyList()
    val orderBy = GoSortType.fromSortType(model.sortType)?.id ?: return emptyList()
    val response = model.goRemoteSource.getEventListByFilterLeagueId(matchGroupId, sportId, orderBy, leagueIds, page, 100)
    response.data?.totalPage?.let(totalPage)
    return response.data?.list.orEmpty().map { EventUtil.translateEvent(sportType, matchGroup, it) }
}

internal suspend fun getEventsWithFilters(
    model: GoSportViewModel,
    sportType: SportType,
    matchGroup: MatchGroup,
    leagueIds: List<Long>,
    page: Int
): List<Event> = callGetEventListByFilter(model, sportType, matchGroup, leagueIds, page) {}
