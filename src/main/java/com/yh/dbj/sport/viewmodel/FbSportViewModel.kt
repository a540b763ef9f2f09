/*
 * Implements the sport view-model contract for the FB platform: it pulls FB events, odds, bet
 * records, balances, scores and announcements from the remote sources and turns them into the
 * shared Event, EventOddsInfo, BetRecord and BetPendingOrder models. Most requests run under
 * withContext(Dispatchers.IO), and results are handed back through LiveData, Flow, callbacks or
 * suspend returns from viewModelScope. Several members share state: favourites mirrored from
 * SportCountStore, combo selections in FbComboStore, reserve limits in reserveInfoData, and the FB
 * domain and token in SharedPreferencesManager. The bet-record lists return null until init or
 * initDomain has stored a domain, and event lists arrive page by page, 100 events per request,
 * before being merged per sport type.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.core.FbComboStore
import app.core.Resource
import app.core.SharedPreferencesManager
import app.core.SportCountStore
import app.core.saveFbSportSession
import app.repository.SportViewModel2
import com.yh.dbj.bean.FavoriteEventsData
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.response.ForwardGame
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.bean.sport.ReserveInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.fb.FbBetType
import com.yh.dbj.constant.fb.FbMatchPeriodType
import com.yh.dbj.constant.fb.FbOrderStatus
import com.yh.dbj.constant.fb.FbSelectionType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.database.dao.SportSettingDao
import com.yh.dbj.data.remote.source.ChatroomStreamsRemoteSource
import com.yh.dbj.data.remote.source.FbRemoteSource
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.data.remote.source.SportsSupportInfoRemoteSource
import com.yh.dbj.data.repository.CommunalRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import android.content.Context
import android.content.SharedPreferences
import android.text.SpannableStringBuilder
import announcement.AnnouncementResult
import app.core.AccountStatus
import app.core.Resource.ResourceStatus
import app.core.SportStateEvent
import app.core.buildSelectionText
import app.core.formatDate
import app.core.isDigitsOnly
import app.repository.BetTypeItem
import app.res.ResourceIds2
import app.sport.championlist.BetTypeContainerListAdapter
import app.sport.championlist.BetTypeContainerListAdapter.BetTypeContainer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.bean.FavoriteType
import com.yh.dbj.bean.event.EventUtil
import com.yh.dbj.bean.response.GameLiveUrl
import com.yh.dbj.bean.response.fb.BatchBetMatchMarketResponse
import com.yh.dbj.bean.response.fb.BetListResponse
import com.yh.dbj.bean.response.fb.FbEvent
import com.yh.dbj.bean.response.fb.FbFavorite
import com.yh.dbj.bean.response.fb.GetEventListResponse
import com.yh.dbj.bean.response.fb.GetReserveBetParameterResponse
import com.yh.dbj.bean.response.fb.GetStakeOrderStatusResponse
import com.yh.dbj.bean.response.fb.Option
import com.yh.dbj.bean.sport.BetOption
import com.yh.dbj.bean.sport.FbBetRecord
import com.yh.dbj.bean.sport.League
import com.yh.dbj.bean.sport.LeagueList
import com.yh.dbj.bean.sport.MarketLine
import com.yh.dbj.bean.sport.PeriodType
import com.yh.dbj.bean.sport.selection.FbSelection
import com.yh.dbj.bean.sport.selection.Selection
import com.yh.dbj.belvinor.leaguefilter.bean.LeagueLogo
import com.yh.dbj.belvinor.matchresult.bean.MatchResult
import com.yh.dbj.constant.SportState
import com.yh.dbj.constant.fb.BetTypeGroupAll
import com.yh.dbj.constant.fb.FbBetTypeGroup
import com.yh.dbj.constant.fb.FbComboStatus
import com.yh.dbj.constant.fb.FbMatchGroup
import com.yh.dbj.constant.fb.FbRecordMatchType
import com.yh.dbj.constant.fb.FbSaleStatus
import com.yh.dbj.constant.fb.FbSortType
import com.yh.dbj.constant.fb.FbSportType
import com.yh.dbj.constant.fb.FbStatusCode
import com.yh.dbj.constant.sport.BetTypeGroup
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.OddType
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreBasketball
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreFootball
import com.yh.dbj.view.DateTypeSelectLayout.DateType
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive
import logging.Logger
import com.yh.dbj.bean.response.fb.ReserveBetListResponse

/**
 * The remote sources are internal so that code in the same module, such as the loader and block
 * classes that receive this view model, can reach them. The two overridden stores come from the
 * SportViewModel2 contract.
 */
class FbSportViewModel(
    internal val gamesRemoteSource: GamesRemoteSource,
    internal val communalRepository: CommunalRepository,
    internal val sportsSupportInfoRemoteSource: SportsSupportInfoRemoteSource,
    internal val fbRemoteSource: FbRemoteSource,
    internal val chatroomStreamsRemoteSource: ChatroomStreamsRemoteSource,
    override val sharedPreferencesManager: SharedPreferencesManager,
    override val sportSettingDao: SportSettingDao,
) : ViewModel(), SportViewModel2 {

    /**
     * fb 当前平台.
     */
    override val sportPlatform: SportPlatform = SportPlatform.FB

    /**
     * FB 最爱赛事.
     */
    override val favoriteEventsData: MediatorLiveData<FavoriteEventsData> = MediatorLiveData<FavoriteEventsData>().also {
        // The mediator copies every value the store publishes for the FB platform. Like any
        // MediatorLiveData, it only observes that source while it has an active observer of its
        // own.
        it.addSource(SportCountStore.FavoriteEventsManagerInstance.getFavoriteEventsLiveData(sportPlatform)) { favoriteEventsData ->
            it.value = favoriteEventsData
        }
    }

    /**
     * combo投注模式.
     */
    override val comboBetManager = FbComboStore

    /**
     * Taken once from the combo store when the view model is built; changes in the combo count are
     * read from that store's LiveData.
     */
    override val comboBetCount: MutableLiveData<Int> = comboBetManager.getComboBetCount()

    /**
     * FB pages are numbered from 1, so getEventsInTypeByAllPage walks
     * apiPageStartIndex..pageCount; a pageCount of 3 loads pages 1, 2 and 3.
     */
    override val apiPageStartIndex: Int = 1

    /**
     * This is the view model's own scope, so every job started through it or through
     * sportViewModelScope is cancelled when the view model is cleared.
     */
    private val coroutineScope: CoroutineScope = viewModelScope
    private val eventStore: Mutex = Mutex()
    private val eventsData = MutableLiveData<List<Event>>()
    val events: LiveData<List<Event>> = eventsData

    /**
     * Only getReserveBetInfo writes this value; getLimitReserveValueLiveData exposes the same
     * object, and getRealReserveLimitValue falls back to its current value.
     */
    private val reserveInfoData = MutableLiveData<ReserveInfo>()
    override val reserveInfoLiveData: LiveData<ReserveInfo>
        get() = reserveInfoData

    /**
     * The returned LiveData starts its block only when it is observed, and the block is cancelled
     * together with viewModelScope.
     */
    override fun addFavouriteEvent(
        sportType: SportType,
        matchGroup: MatchGroup,
        id: Long
    ): LiveData<Boolean> = liveData(viewModelScope.coroutineContext) {
        // The block gets the match group, this view model, the sport type and the event id, and is
        // then invoked with the LiveDataScope, so anything it emits becomes the value of the
        // returned LiveData.
        AddFavouriteEventBlock(matchGroup, this@FbSportViewModel, sportType, id)(this)
    }

    /**
     * placeBet uses this path for BetWay.COMBO, after it has turned the stored accept-odds setting
     * into the acceptOdds value passed here.
     */
    suspend fun betMultiple(
        eventOddsInfoList: List<EventOddsInfo>,
        betSettingList: List<BetInfo.BetSetting>,
        acceptOdds: Int
    ): Resource<List<BetPendingOrder>> = withContext(Dispatchers.IO) {
        BetMultipleBlock(eventOddsInfoList, betSettingList, acceptOdds, this@FbSportViewModel)()
    }

    /**
     * The action receives true only for a SUCCESS status and false for every other status. If the
     * view model is cleared before the request returns, the action is never called.
     */
    override fun cancelReserveBetRecord(reserveId: String, action: (Boolean) -> Unit) {
        viewModelScope.launch {
            fbRemoteSource.cancelReserveBet(reserveId).let { result ->
                if (result.status == Resource.ResourceStatus.SUCCESS) {
                    action.invoke(true)
                } else {
                    action.invoke(false)
                }
            }
        }
    }

    /**
     * Submits a cash-out, then polls its order status until the order is settled, and emits a
     * single pair whose first value tells whether the flow reached that point.
     */
    override fun cashOut(betRecord: BetRecord): LiveData<Pair<Boolean, String?>> = liveData(viewModelScope.coroutineContext) {
        val cashOutResource = withContext(Dispatchers.IO) {
            fbRemoteSource.cashOut(betRecord)
        }

        // A failed submission ends the LiveData after one (false, null).
        if (cashOutResource.status != Resource.ResourceStatus.SUCCESS) {
            emit(Pair(false, null))
            return@liveData
        }

        // A successful response with no body returns without emitting anything, so observers see
        // no value at all in that case.
        val cashOutResponse = cashOutResource.data ?: return@liveData

        // 提单结果维持 3 秒查询一次
        while (true) {
            // Only the first status item is checked; an empty or missing list counts as not yet
            // settled, so polling continues.
            val cashOutStatusResource = withContext(Dispatchers.IO) {
                fbRemoteSource.cashOutStatus(cashOutResponse)
            }
                .data
                ?.firstOrNull()

            // Any status other than CREATED or CONFIRMING ends the loop, so a rejected order and
            // an accepted one both lead to (true, null).
            if (cashOutStatusResource != null
                && cashOutStatusResource.orderStatus != FbOrderStatus.CREATED
                && cashOutStatusResource.orderStatus != FbOrderStatus.CONFIRMING
            ) {
                break
            }

            // The loop stops only on a settled status or when the liveData block is cancelled, for
            // example once the LiveData has had no observers for its timeout.
            delay(3000)
        }

        emit(Pair(true, null))
    }

    /**
     * Carries stake amounts over from a previous set of bet settings to a new one by matching ids.
     * For example, new ids [1, 2] against old [(2, 50), (1, 10)] give id 1 the value 10 and id 2
     * the value 50.
     */
    override fun copyBetValue(
        newBetSettings: List<BetInfo.BetSetting>,
        oldBetSettings: List<BetInfo.BetSetting>
    ) {
        // Lists of different sizes are left untouched, so no stake is copied at all when the
        // number of settings changes.
        if (newBetSettings.size != oldBetSettings.size) {
            return
        }
        // Every old entry is compared with every new one; if an old list holds the same id twice,
        // the later entry's value is the one that stays.
        for (setting in newBetSettings) {
            for (oldSetting in oldBetSettings) {
                if (setting.id == oldSetting.id) {
                    setting.betValue = oldSetting.betValue
                }
            }
        }
    }

    /**
     * Emits exactly one Resource, the same result that forwardGameResource returns.
     */
    override fun forwardGame(): LiveData<Resource<ForwardGame>> = liveData(viewModelScope.coroutineContext) {
        emit(forwardGameResource())
    }

    /**
     * The request runs on IO with fixed arguments; the session is stored only after that call has
     * returned.
     */
    override suspend fun forwardGameResource(): Resource<ForwardGame> = withContext(Dispatchers.IO) {
        gamesRemoteSource.forwardGame(
            33,
            64,
            0
        )
    }
        .also {
            // The session is saved only on SUCCESS with a non-null gameUrl. A failed call, or one
            // without a URL, leaves the stored session as it was.
            if (it.status == Resource.ResourceStatus.SUCCESS) {
                it.data?.gameUrl?.let { gameUrl ->
                    gameUrl.saveFbSportSession(sharedPreferencesManager)
                }
            }
        }

    /**
     * Picks the first not-started entry, in input order, whose bet type is one of the listed
     * over/under, handicap or points types and whose selection is HOME or OVER. Returns null when
     * no entry matches.
     */
    override fun getAwayPrimaryOdds(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? = filterEventOddsInfo(
        evenOddInfoList,
        listOf(
            FbBetType.SOCCER_OVER_UNDER.id,
            FbBetType.BASKETBALL_OVER_UNDER.id,
            FbBetType.TENNIS_HANDICAP_SET.id,
            FbBetType.BADMINTON_POINTS.id,
            FbBetType.TABLE_TENNIS_POINTS.id,
            FbBetType.VOLLEYBALL_HANDICAP.id,
        ),
        FbMatchPeriodType.NOT_STARTED.idList,
        listOf(
            FbSelectionType.HOME.id,
            FbSelectionType.OVER.id,
        )
    )?.get(0)

    /**
     * The second page uses the full-time result or winner markets and takes their AWAY selection,
     * again the first match among not-started periods.
     */
    override fun getAwayPrimaryOddsPageTwo(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? = filterEventOddsInfo(
        evenOddInfoList,
        listOf(
            FbBetType.SOCCER_HAD.id,
            FbBetType.WINNER.id,
        ),
        FbMatchPeriodType.NOT_STARTED.idList,
        listOf(FbSelectionType.AWAY.id)
    )?.get(0)

    // region part 2



    override fun getAwaySecondaryOdds(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? {
        // Same bet types and periods as getAwayPrimaryOdds, but it takes the AWAY or UNDER
        // selection, so a market line yields the opposite side of the primary pick.
        return filterEventOddsInfo(
            evenOddInfoList,
            listOf(
                FbBetType.SOCCER_OVER_UNDER.id,
                FbBetType.BASKETBALL_OVER_UNDER.id,
                FbBetType.TENNIS_HANDICAP_SET.id,
                FbBetType.BADMINTON_POINTS.id,
                FbBetType.TABLE_TENNIS_POINTS.id,
                FbBetType.VOLLEYBALL_HANDICAP.id,
            ),
            FbMatchPeriodType.NOT_STARTED.idList,
            listOf(FbSelectionType.AWAY.id, FbSelectionType.UNDER.id)
        )?.get(0)
    }

    /**
     * Only the corner over/under market is used here, with its UNDER selection; without that
     * market the result is null.
     */
    override fun getAwaySecondaryOddsPageTwo(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? {
        return filterEventOddsInfo(
            evenOddInfoList,
            listOf(
                FbBetType.CORNER_OVER_UNDER.id,
            ),
            FbMatchPeriodType.NOT_STARTED.idList,
            listOf(FbSelectionType.UNDER.id)
        )?.get(0)
    }


    /**
     * Each read of this property builds a new LiveData, so every observer of a fresh read triggers
     * its own balance request. A null balance emits nothing.
     */
    override val balance: LiveData<Double>
        get() = liveData(viewModelScope.coroutineContext) {
            getBalanceResource()?.let {
                emit(it)
            }
        }

    /**
     * The callback helper is constructed inside viewModelScope, so nothing happens after the view
     * model has been cleared.
     */
    override fun getBalanceResource(callback: (Double?) -> Unit) {
        viewModelScope.launch {
            BalanceResourceCallback(callback, this@FbSportViewModel)
        }
    }

    /**
     * Runs loadBetInfo on IO; the suspend caller stays suspended until the bet info is built.
     */
    override suspend fun getBetInfo(
        eventOddsInfoList: List<EventOddsInfo>,
        betWay: BetWay,
    ): BetInfo {
        return withContext(Dispatchers.IO) {
            loadBetInfo(betWay, eventOddsInfoList)
        }
    }



    /**
     * Returns an empty builder when the option is not an FB bet-list option or has no
     * optionNameMore text. Otherwise it returns that text, with a bare two-part "&" name spaced
     * out.
     */
    override fun getBetOptionDesc(betOption: BetOption): StringBuilder {
        val option = betOption.originalBetOption as? BetListResponse.Option ?: return StringBuilder()
        if (option.optionNameMore.isNullOrEmpty()) return StringBuilder()
        var recordBetOptionName = option.optionNameMore
        // "Over&Yes" becomes "Over & Yes". Text that already contains " & " is kept as it is, and
        // "A&B&C" splits into three parts, so it is also kept unchanged.
        if (recordBetOptionName.contains("&") && !recordBetOptionName.contains(" & ")) {
            val list = recordBetOptionName.split("&")
            if (list.size == 2) {
                recordBetOptionName = "${list[0]} & ${list[1]}"
            }
        }
        return StringBuilder(recordBetOptionName)
    }

    /**
     * Reads the result score from rs as "home-away". "2-1" gives (2, 1); anything that is not two
     * digit-only parts at the front gives (null, null).
     */
    override fun getBetOptionResultScore(betOption: BetOption): Pair<Int?, Int?> {
        val option = betOption.originalBetOption as? BetListResponse.Option
            ?: return Pair(null, null)
        if (option.rs.isNullOrEmpty()) return Pair(null, null)
        val list = option.rs.split("-")
        // Only the first two parts are checked, so "2-1-0" still gives (2, 1).
        return if (list.size < 2 || !list[0].isDigitsOnly() || !list[1].isDigitsOnly()) {
            Pair(null, null)
        } else {
            Pair(list[0].toInt(), list[1].toInt())
        }
    }

    /**
     * Reads the in-play score from re and formats it as "(home:away)"; "1-0" becomes "(1:0)".
     */
    override fun getBetOptionRollingBallScore(betOption: BetOption): String? {
        val option = betOption.originalBetOption as? BetListResponse.Option ?: return null
        if (option.re.isNullOrEmpty()) return null
        val list = option.re.split("-")
        // Exactly two parts are required here, unlike getBetOptionResultScore, so "1-0-0" gives
        // null.
        if (list.size != 2) return null
        val homeScore = list[0].toIntOrNull() ?: return null
        val awayScore = list[1].toIntOrNull() ?: return null
        val score = String.format("%d:%d", homeScore, awayScore)
        return "($score)"
    }

    /**
     * Builds the combo description from the record's bt text. Each "x" is replaced by the
     * localized sg string, and a missing bt gives an empty builder.
     */
    override fun getBetRecordComboDesc(betRecord: BetRecord): StringBuilder {
        val record = betRecord.originalBetRecord as? BetListResponse.Record ?: return StringBuilder()
        // Every "x" is replaced, so "3x1" becomes "3", the sg text, then "1".
        val template = record.bt?.replace("x", AppLifecycleManager.getApplicationRef().getString(
            ResourceIds2.sg
        )) ?: ""
        return StringBuilder(template)
    }

    /**
     * The title comes from the first bet option only, and its shape depends on the record's match
     * type.
     */
    override fun getBetRecordSingleTitle(betRecord: BetRecord): SpannableStringBuilder {
        val betOption = betRecord.betOptionList.first()
        val socOriginalBetOption = betOption.originalBetOption
        if (socOriginalBetOption !is BetListResponse.Option) {
            return SpannableStringBuilder("")
        }
        // A null type gives an empty title, OUTRIGHT gives the match name, and NORMAL gives "home
        // VS away" only when both team names are non-empty.
        when (socOriginalBetOption.mtp) {
            null -> return SpannableStringBuilder("")
            FbRecordMatchType.OUTRIGHT -> {
                return SpannableStringBuilder(socOriginalBetOption.matchName)
            }
            FbRecordMatchType.NORMAL -> {
                val betOptionHomeTeamName = betOption.homeTeamName
                val betOptionAwayTeamName = betOption.awayTeamName
                if (betOptionHomeTeamName.isNullOrEmpty() || betOptionAwayTeamName.isNullOrEmpty()) {
                    return SpannableStringBuilder("")
                }
                val builder = SpannableStringBuilder()
                builder
                    .append(betOption.homeTeamName)
                    .append(" VS ")
                    .append(betOption.awayTeamName)
                return builder
            }
        }
    }

    /**
     * Looks up the odds entry that shares the selection's current or old market id, then uses that
     * entry's selection text.
     */
    override fun getBetResultSelectionName(
        eventOddsInfoList: List<EventOddsInfo>,
        selectionInfo: BetInfo.SelectionInfo,
    ): String {
        val originalSelectionInfo = selectionInfo.originalSelectionInfo
        if (originalSelectionInfo !is BatchBetMatchMarketResponse.BetMatch) {
            return ""
        }
        // When no odds entry shares the market id, the name is empty.
        val eventOddsInfo = findEventOddsInfo(eventOddsInfoList, originalSelectionInfo)
            ?: return ""
        return eventOddsInfo.buildSelectionText()
    }

    override fun getBetResultSettingDesc(
        settingIndex: Int,
        setting: BetInfo.BetSetting?,
    ): String {
        return super.getBetResultSettingDesc(settingIndex, setting)
    }

    /**
     * The sport type and page are not consulted here. An unknown id falls back to the id-0 bet
     * type, which getEventOddInfoList then shapes from the market's own options.
     */
    fun getBetType(sportType: SportType?, id: Int, fragmentPage: SportViewModel2.FragmentPage): BetTypeItem? {
        return FbBetType.fromId(id) ?: FbBetType.fromId(0)
    }

    /**
     * For each event, the odds are grouped into bet-type containers keyed by bet type, market-line
     * name and FB bet-type groups. The containers of all events are then sorted and passed to the
     * callback in one call.
     */
    override suspend fun getBetTypeContainerList(
        mainEvent: Event,
        eventList: List<Event>,
        callback: suspend (
            betTypeContainerDataList: List<BetTypeContainerListAdapter.BetTypeContainer>,
        ) -> Unit,
    ) {
        val betTypeContainerDataList = arrayListOf<BetTypeContainerListAdapter.BetTypeContainer>()
        for (event in eventList) {
            val evenOddInfoList = getEventOddInfoList(
                event,
                SportViewModel2.FragmentPage.SportEventInfoFragment,
            )
            // A linked map keeps groups in first-seen order, and that order becomes each
            // container's order value.
            val eventMap =
                linkedMapOf<Triple<BetTypeItem, String, List<String>?>, MutableList<EventOddsInfo>>()
            for (info in evenOddInfoList) {
                val originalMarketLine = info.marketLine.originalMarketLine
                val betTypeGroups =
                    if (originalMarketLine is FbEvent.MarketLine) originalMarketLine.betTypeGroups else listOf()
                val key = Triple(info.betType, info.marketLine.name, betTypeGroups)
                eventMap.getOrPut(key) { arrayListOf() }.add(info)
            }
            // This check comes after grouping; a non-FB event has an empty odds list anyway,
            // because getEventOddInfoList returns nothing for it.
            if (event.originalEvent !is FbEvent) {
                continue
            }
            // The index restarts at 0 for each event. Team ids come from mainEvent while team
            // names come from the current event, and the market-line name serves as both id and
            // title.
            for ((index, betTypeItem) in eventMap.entries.withIndex()) {
                val (key, value) = betTypeItem
                val (betType, title, betTypeGroups) = key
                betTypeContainerDataList.add(
                    FbBetTypeContainer(
                        title,
                        title,
                        mainEvent.homeTeamId.toLong(),
                        event.homeTeamName,
                        mainEvent.awayTeamId.toLong(),
                        event.awayTeamName,
                        betType,
                        value,
                        betTypeGroups,
                        index
                    )
                )
            }
        }
        // Pinned titles go first, then containers sorted by order. With event A giving X(0), Y(1)
        // and event B giving Z(0), the stable sort yields X, Z, Y.
        orderBetTypeContainerList(betTypeContainerDataList)
        callback(betTypeContainerDataList)
    }

    /**
     * Builds one list per bet-type group, with the "all" groups first and the FB groups after
     * them, in their declaration order. The ALL group receives every container, each other group
     * only the FB containers that list its id, so one container can appear under several groups.
     */
    override suspend fun getBetTypeGroupListMap(
        betTypeContainerList: List<BetTypeContainerListAdapter.BetTypeContainer>,
        sportType: SportType,
    ): Map<BetTypeGroup, ArrayList<BetTypeContainerListAdapter.BetTypeContainer>> {
        val betTypeGroupListMap = linkedMapOf<BetTypeGroup, ArrayList<BetTypeContainerListAdapter.BetTypeContainer>>()
        val betTypeGroupWithAll: ArrayList<BetTypeGroup> = arrayListOf()
        betTypeGroupWithAll.addAll(BetTypeGroupAll.entries)
        betTypeGroupWithAll.addAll(FbBetTypeGroup.entries)
        // A group gets a map entry only when at least one container is added to it, so groups with
        // no matches are absent from the result.
        for (group in betTypeGroupWithAll) {
            for (betType in betTypeContainerList) {
                // 不是“全部”分组，那么按分组过滤
                if (group != BetTypeGroupAll.ALL) {
                    if (betType is FbBetTypeContainer) {
                        if (betType.betTypeGroups?.contains(group.id) != true) {
                            continue
                        }
                    } else {
                        continue
                    }
                }
                // Each group's list is created on its first match and reused afterwards.
                val betTypeList = betTypeGroupListMap.getOrPut(
                    group
                ) {
                    arrayListOf()
                }
                betTypeList.add(betType)
            }
        }
        return betTypeGroupListMap
    }

    /**
     * A champion event is named by its match group. Otherwise the market-line name plus the
     * separator is returned, and the two team scores are passed on as the pair the private
     * overload may hand to matchScore.
     */
    override fun getBetTypeName(
        eventOddsInfo: EventOddsInfo,
        info: BetInfo.SelectionInfo?,
        spaceSymbol: () -> String,
        matchScore: (String) -> Unit,
    ): String {
        // The info argument does not affect the result of this overload.
        return when (eventOddsInfo.event.matchGroup) {
            MatchGroup.CHAMPION -> eventOddsInfo.event.matchGroup.matchGroupName
            else -> getBetTypeName(
                eventOddsInfo.marketLine.name,
                eventOddsInfo.event.homeTeamScore,
                eventOddsInfo.event.awayTeamScore,
                spaceSymbol,
                matchScore
            )
        }
    }

    override suspend fun getBulletinAnnouncement(keys: Array<String>): AnnouncementResult {
        return super.getBulletinAnnouncement(keys)
    }

    /**
     * Returns an empty name when the event did not come from FB or when FB sent no champion game
     * name.
     */
    override fun getChampionBetName(event: Event): String {
        val originalEvent = event.originalEvent
        if (originalEvent !is FbEvent) return ""
        return originalEvent.championGameName ?: ""
    }

    /**
     * Returns 0 for events that are not FB events; otherwise the market-line count sent by FB.
     */
    override fun getChampionCount(event: Event): Int {
        val originalEvent = event.originalEvent
        if (originalEvent !is FbEvent) return 0
        return originalEvent.marketLinesCount
    }

    /**
     * The loader runs on IO with this view model, so its remote calls do not block the caller's
     * thread.
     */
    override suspend fun getChampionEvents(
        sportType: SportType,
        pageIdx: Int,
        sortType: SortType,
    ): SportViewModel2.ChampionEventsResult {

        return withContext(Dispatchers.IO) {
            ChampionEventsLoader(sportType, pageIdx, sortType, this@FbSportViewModel).invoke()
        }
    }

    /**
     * Returns an empty name when the selection's source is not an FB Option.
     */
    override fun getChampionTeamName(selection: Selection): String {
        val record = selection.originalSelection as? Option ?: return ""
        return record.name
    }


    override fun getComboInfoMatchName(event: Event?): String {
        return super.getComboInfoMatchName(event)
    }

    /**
     * The three callbacks are passed straight to EventInfoCoroutine, which runs in viewModelScope
     * and is cancelled along with it.
     */
    override fun getEventInfo(
        id: Long,
        sportType: SportType,
        matchGroup: MatchGroup,
        onEvents: (List<Event>) -> Unit,
        onResource: ((Resource<List<Event>>) -> Unit)?,
        onFinished: (() -> Unit)?,
    ) {
        viewModelScope.launch {
            EventInfoCoroutine(this@FbSportViewModel, id, sportType, matchGroup, onEvents, onResource, onFinished).run()
        }
    }


    /**
     * Adds two things to the shared container: the FB bet-type group ids, used by
     * getBetTypeGroupListMap to filter by group, and order, the group's position within its own
     * event, used by orderBetTypeContainerList.
     */
    class FbBetTypeContainer(
        id: String,
        title: String,
        mainHomeId: Long,
        homeName: String,
        mainAwayId: Long,
        awayName: String,
        betType: BetTypeItem,
        data: List<EventOddsInfo>,
        val betTypeGroups: List<String>?,
        val order: Int,
    ) :
        BetTypeContainerListAdapter.BetTypeContainer(
            id,
            title,
            mainHomeId,
            homeName,
            mainAwayId,
            awayName,
            betType,
            data
        )


    // region part 3
    val pageSize: Int = 20

    /**
     * Flattens an FB event into one EventOddsInfo per option of every market of every market line,
     * keeping FB order. Any other event type gives an empty list.
     */
    override fun getEventOddInfoList(event: Event, fragmentPage: SportViewModel2.FragmentPage): List<EventOddsInfo> {
        val eventOddsInfoList = mutableListOf<EventOddsInfo>()
        val fbEvent = event.originalEvent as? FbEvent ?: return eventOddsInfoList

        fbEvent.marketLines.forEach { marketLine ->
            val itemBetType = getBetType(event.sportType, marketLine.betTypeId, fragmentPage) ?: return@forEach

            // id 為 0 的盤口，用第一個盤口的選項設定選項類型和數量
            if (itemBetType.id == 0) {
                // For an id-0 bet type, the options of the first market define the selection types
                // and their count.
                val margin = marketLine.mks[0] as FbEvent.Market
                val option = margin.option

                // An option whose selectionTypeId is unknown is recorded as ERROR, so the list
                // length always equals the number of options. For example, three options give one
                // row of three types and a count of 3.
                val selectionList = buildList {
                    option.forEach {
                        val fbSelectionType =
                            FbSelectionType.fromId(it.selectionTypeId.toString())
                                ?: FbSelectionType.fromId(FbSelectionType.ERROR.id)
                        add(fbSelectionType!!)
                    }
                }.toList()

                // This writes into the container setting of the item returned by getBetType, which
                // the odds entries below then carry.
                itemBetType.betTypeContainerSetting.selectionTypes = listOf(selectionList)
                itemBetType.betTypeContainerSetting.count = option.size
            }

            // An unknown period id still produces a PeriodType, with an empty description.
            val periodType =
                PeriodType(
                    id = marketLine.periodId,
                    desc = FbMatchPeriodType.fromId(marketLine.periodId)?.desc ?: ""
                )

            // Each market becomes its own MarketLine (its id also as text), named by its market line (nm).
            marketLine.mks.forEach { market ->
                val marketLineNew = MarketLine(
                    originalMarketLine = marketLine,
                    id = market.id.toInt(),
                    strId = market.id.toString(),
                    name = marketLine.name,
                    canCombo = (market.comboStatus == FbComboStatus.YES),
                )
                // An option is locked unless its odds are above zero and its market has the SALE
                // status. Odds of 1.95 on a SALE market stay open; odds of 0.0 are locked even
                // while on sale.
                market.option.forEach { opt ->
                    val lock =
                        !(opt.odd > 0.0 && market.saleStatusId == FbSaleStatus.SALE.id)
                    // Each option's selection is translated with the current oddsType, so a change
                    // of odds display type needs this list to be rebuilt.
                    eventOddsInfoList.add(
                        EventOddsInfo(
                            betType = itemBetType,
                            marketLine = marketLineNew,
                            periodType = periodType,
                            selection = FbSelection()
                                .translateFromFb(itemBetType.id, opt, oddsType).build(),
                            event = event,
                            lock = lock
                        )
                    )
                }
            }
        }

        return eventOddsInfoList
    }

    /**
     * Rebuilds the odds list from the combos currently held in the combo store, not from an event.
     * Each combo is paired with the selection info that has the same current market id, or null
     * when none matches.
     */
    override fun getEventOddInfoListWithBetSelectionInfo(betSelectionInfoList: List<BetInfo.SelectionInfo>): List<EventOddsInfo> {
        Logger.log("betSelectionInfoList FB = %s", betSelectionInfoList)
        val eventOddsInfoList = mutableListOf<EventOddsInfo>()
        // The combos are copied to a list first, so the loop works on a snapshot of the store's
        // map values.
        val combos = getComboManager().getCombos().values.toList()
        combos.forEach { combo ->
            val selectionInfo =
                findSelectionInfoByMarketId(combo.marketLine.id, betSelectionInfoList)
            // The match is also written back onto the stored combo, so the combo keeps this
            // selection info after the call.
            combo.betSelectionInfo = selectionInfo
            eventOddsInfoList.add(
                EventOddsInfo(
                    combo.betType,
                    combo.marketLine,
                    combo.periodType,
                    combo.selection,
                    combo.event,
                    combo.lock,
                    selectionInfo
                )
            )
        }

        return eventOddsInfoList
    }

    /**
     * The league filter, sport type and match group go to LeagueEventsCoroutine, which runs in
     * viewModelScope and reports through finishAction.
     */
    override fun getEventsByFilterLeagueId(
        sportPlatform: SportPlatform,
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueIds: LongArray,
        finishAction: (List<Event>) -> Unit
    ) {
        viewModelScope.launch {
            LeagueEventsCoroutine(
                leagueIds = leagueIds,
                model = this@FbSportViewModel,
                sportType = sportType,
                matchGroup = matchGroup,
                onResult = finishAction
            ).run()
        }
    }

    /**
     * Loads every page from apiPageStartIndex to pageCount at the same time and returns them as
     * one result. A pageCount below the start index gives an empty range and no events.
     */
    override suspend fun getEventsInTypeByAllPage(
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueIds: List<Long>,
        pageCount: Int,
        sortType: SortType,
        startTime: Long?,
        endTime: Long?
    ) = coroutineScope {
        val allEventLists = mutableListOf<Event>()
        // One async per page runs inside coroutineScope, so if one page load throws, the others
        // are cancelled and the exception reaches the caller.
        val deferredList = (apiPageStartIndex..pageCount).map { index ->
            async {
                AllPageEventsLoader(
                    model = this@FbSportViewModel,
                    sportType = sportType,
                    matchGroup = matchGroup,
                    leagueIds = leagueIds,
                    page = index,
                    sortType = sortType,
                    startTime = startTime,
                    endTime = endTime
                ).load()
            }
        }
        // Results are awaited in page order, so events stay in page order whatever order the
        // requests finish in.
        deferredList.forEach { deferred ->
            allEventLists.addAll(deferred.await())
        }
        SportViewModel2.ChampionEventsResult(
            sportType = sportType,
            matchGroup = matchGroup,
            pageCount = pageCount,
            events = ArrayList(allEventLists),
            sortType = sortType,
            startTime = startTime
        )
    }

    /**
     * FB events are returned unchanged; no league grouping is applied here.
     */
    override fun getEventsNeedToGroupLeague(sportType: SportType, eventList: List<Event>): List<Event> {
        return eventList
    }

    /**
     * The league ids are passed on as eventIds, and a null list becomes empty.
     */
    override suspend fun getEventsWithStaticSize(
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueIds: List<Long>?,
    ) = withContext(Dispatchers.IO) {
        EventsWithStaticSizeBlock(
            sportType = sportType,
            matchGroup = matchGroup,
            model = this@FbSportViewModel,
            eventIds = leagueIds.orEmpty(),
        )()
    }

    /**
     * A failed or empty detail response gives an empty market-line list instead of an error.
     */
    override suspend fun getFBMatchMarketLine(matchId: Long) = withContext(Dispatchers.IO) {
        fbRemoteSource.getMatchDetail(matchId).data?.marketLines ?: arrayListOf()
    }

    /**
     * Loads the saved FB favourite events and always ends by publishing one FavoriteEventsData to
     * SportCountStore, even when there is nothing to load. Publishing happens on viewModelScope's
     * dispatcher after every page has been merged.
     */
    override fun getFavoriteEvents(matchGroup: MatchGroup, favoriteType: FavoriteType) {
        viewModelScope.launch {
            // Every FB sport type starts with an empty list, so the published map has an entry for
            // each sport even without favourites.
            val allEventOdds = hashMapOf<SportType, ArrayList<Event>>().apply {
                FbSportType.getSportTypeList().forEach { sportType ->
                    put(sportType, ArrayList())
                }
            }

            // The current sortType must map to an FB sort id; if it does not, the empty map is
            // published at once.
            val sortId = FbSortType.fromSortType(sortType)?.id

            if (sortId == null) {
                SportCountStore.getFavoriteEventsLiveData(sportPlatform).value = FavoriteEventsData(favoriteType, allEventOdds)
                return@launch
            }
            // Favourites are read from preferences as sport type to saved events; a missing or
            // empty store publishes the empty map.
            val eventListBySportType = sharedPreferencesManager
                .getFbFavorite()?.favoriteList?.associate { favorite -> favorite.sportType to favorite.eventList }

            if (eventListBySportType.isNullOrEmpty()) {
                SportCountStore.getFavoriteEventsLiveData(sportPlatform).value = FavoriteEventsData(favoriteType,allEventOdds)
                return@launch
            }
            // Sport types with no FB id are dropped from the request, but their saved events still
            // stay in eventFavorite.
            val currentSportTypes = eventListBySportType.keys.mapNotNull { FbSportType.fromSportType(it)?.id }
            val eventFavorite = eventListBySportType.values.flatten()

            // This local pageSize hides the class property of the same name; only the page-total
            // callback of the first request writes it.
            var pageSize = 0
            // The first request passes the favourite event ids and the saved favourites, which the
            // overload uses to pick each event's match group.
            val oddsMap = getEventsInTypeByPageProcess(
                currentSportTypes,
                null,
                null,
                sortId,
                apiPageStartIndex,
                null,
                eventFavorite.map { it.id },
                eventFavorite
            ) { nowPageSize -> pageSize = nowPageSize }
            // Events of a sport type that is missing from the pre-filled map get a new list, so
            // nothing from this page is dropped.
            invokeUpdateEventsMap(allEventOdds, oddsMap)

            // A page total of 0 or 1 means the first request already covered everything.
            if(pageSize <= 1){
                SportCountStore.getFavoriteEventsLiveData(sportPlatform).value = FavoriteEventsData(favoriteType, allEventOdds)
                return@launch
            }

            // 加载剩余页面
            coroutineScope{
                // The remaining pages are loaded inside coroutineScope, so all of their child work
                // finishes before the final publish below.
                favoritePagesLoop(
                    pageSize,
                    currentSportTypes,
                    sortId,
                    eventFavorite,
                    allEventOdds
                )
            }

            SportCountStore.getFavoriteEventsLiveData(sportPlatform).value = FavoriteEventsData(favoriteType,allEventOdds)
        }
    }


    // region part 4
    // the pages observe this name: the favourites the store publishes (favoriteEventsData)
    override val favoriteEventsLiveData: MediatorLiveData<FavoriteEventsData> get() = favoriteEventsData

    internal val _eventsDate = MutableLiveData<List<Event>>()
    override val getScheduleTimeLiveData: LiveData<List<Event>> = _eventsDate


    /**
     * Each collector starts its own polling loop: fetch on IO, emit, then wait 20 seconds.
     * Cancelling the collector stops the loop at the delay or at the next isActive check.
     */
    override fun getGameLiveScoreFootballAsFlow(
        eventId: Long, sourceNumber: Int, gameInfoId: String, gameType: Int
    ): Flow<Resource<List<GameLiveScoreFootball>>> {
        return flow {
            // Polls the live score while the collector stays active
            while (currentCoroutineContext().isActive) {
                // Only the event id and source number are used for the request; the other two
                // parameters do not change it.
                val resp = withContext(Dispatchers.IO) {
                    GameLiveScoreFootballFlow(this@FbSportViewModel, eventId, sourceNumber)
                }
                emit(resp)
                delay(20 * 1_000L)
            }
        }
    }

    /**
     * Same polling pattern as the football flow, but with a 10-second interval between requests.
     */
    override fun getGameLiveScoreBasketballAsFlow(
        eventId: Long, sourceNumber: Int, gameInfoId: String, gameType: Int
    ): Flow<Resource<List<GameLiveScoreBasketball>>> {
        return flow {
            // Polls the live score while the collector stays active
            while (currentCoroutineContext().isActive) {
                val resp = withContext(Dispatchers.IO) {
                    GameLiveScoreBasketballFlow(this@FbSportViewModel, eventId, sourceNumber)
                }
                emit(resp)
                delay(10 * 1_000L)
            }
        }
    }

    /**
     * The live-stream URL is fetched on IO for the given platform and event.
     */
    override suspend fun getGameLiveUrl(eventId: Long, platform: SportPlatform): Resource<GameLiveUrl> {
        return withContext(Dispatchers.IO) {
            GameLiveUrlFlow(this@FbSportViewModel, platform, eventId)
        }
    }

    /**
     * Returns the raw FB match-detail resource typed as Any, so callers must cast the data
     * themselves.
     */
    override suspend fun getMatchDetailEvent(event: Event): Resource<Any> {
        return withContext(Dispatchers.IO) {
            fbRemoteSource.getMatchDetail(event.id)
        }
    }

    override fun getMatchResult(sportPlatform: SportPlatform, sportType: SportType, dateIndex: List<String>): Flow<List<MatchResult>> {
        return matchResultFlow(sportType, sportPlatform, dateIndex)
    }

    /**
     * The upstream flow runs on IO because of flowOn, while the collector, and so singleCallBack,
     * runs in viewModelScope's context. The returned Job lets the caller stop the work.
     */
    override fun getGameInfoListFootball(
        eventIdList: List<String>, sourceNumber: Int, eventsList: List<Event>,
        singleCallBack: (SportViewModel2.FootballGameResult) -> Unit
    ): Job {
        return viewModelScope.launch {
            // The flow body delegates to GameInfoFootballFlow with the events, source number and
            // id list.
            flow {
                GameInfoFootballFlow(this@FbSportViewModel, eventsList, sourceNumber, eventIdList)
            }.flowOn(Dispatchers.IO).collect(GameInfoFootballCollector(singleCallBack))
        }
    }

    override fun getGameInfoListBasketball(
        eventIdList: List<String>, sourceNumber: Int, eventsList: List<Event>,
        singleCallBack: (SportViewModel2.BasketballGameResult) -> Unit
    ): Job {
        return viewModelScope.launch {
            flow {
                GameInfoBasketballFlow(this@FbSportViewModel, eventsList, sourceNumber, eventIdList)
            }.flowOn(Dispatchers.IO).collect(GameInfoBasketballCollector(singleCallBack))
        }
    }

    /**
     * Takes the HOME selection of the first not-started handicap or winner market among the listed
     * sports, or null when none is present.
     */
    override fun getHomePrimaryOdds(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? {
        return filterEventOddsInfo(
            evenOddInfoList = evenOddInfoList,
            betTypeId = listOf(
                FbBetType.SOCCER_HANDICAP.id,
                FbBetType.BASKETBALL_HANDICAP.id,
                FbBetType.TENNIS_WINNER.id,
                FbBetType.BADMINTON_WINNER.id,
                FbBetType.TABLE_TENNIS_WINNER.id,
                FbBetType.VOLLEYBALL_WINNER.id,
            ),
            periodIdList = FbMatchPeriodType.NOT_STARTED.idList,
             selectionId = listOf(FbSelectionType.HOME.id),
        )?.get(0)
    }

    /**
     * Uses the full-time result or winner markets and takes their HOME selection.
     */
    override fun getHomePrimaryOddsPageTwo(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? {
        return filterEventOddsInfo(
            evenOddInfoList = evenOddInfoList,
            betTypeId = listOf(FbBetType.SOCCER_HAD.id, FbBetType.WINNER.id),
            periodIdList = FbMatchPeriodType.NOT_STARTED.idList,
            selectionId = listOf(FbSelectionType.HOME.id),
        )?.get(0)
    }

    /**
     * Same markets as getHomePrimaryOdds, but it returns the AWAY selection.
     */
    override fun getHomeSecondaryOdds(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? {
        return filterEventOddsInfo(
            evenOddInfoList = evenOddInfoList,
            betTypeId = listOf(
                FbBetType.SOCCER_HANDICAP.id,
                FbBetType.BASKETBALL_HANDICAP.id,
                FbBetType.TENNIS_WINNER.id,
                FbBetType.BADMINTON_WINNER.id,
                FbBetType.TABLE_TENNIS_WINNER.id,
                FbBetType.VOLLEYBALL_WINNER.id,
            ),
            periodIdList = FbMatchPeriodType.NOT_STARTED.idList,
            selectionId = listOf(FbSelectionType.AWAY.id),
        )?.get(0)
    }

    /**
     * Takes the OVER selection of the corner over/under market, the counterpart of
     * getAwaySecondaryOddsPageTwo.
     */
    override fun getHomeSecondaryOddsPageTwo(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? {
        return filterEventOddsInfo(
            evenOddInfoList = evenOddInfoList,
            betTypeId = listOf(FbBetType.CORNER_OVER_UNDER.id),
            periodIdList = FbMatchPeriodType.NOT_STARTED.idList,
            selectionId = listOf(FbSelectionType.OVER.id),
        )?.get(0)
    }

    /**
     * Emits at most one list: the logos on success with data. On failure or missing data the flow
     * completes without emitting.
     */
    override fun getLeagueLogo(
        sportType: SportType,
        leagueId: List<String>,
        namiSourceNumber: Int,
        allLeagueList: ArrayList<League>
    ): Flow<List<LeagueLogo>> {
        return flow {
            val resp = withContext(Dispatchers.IO) {
                LeagueLogoFlow(this@FbSportViewModel, sportType, leagueId)
            }
            // Only the sport type and the league ids reach the request; the other arguments are
            // not used.
            if (resp.status == Resource.ResourceStatus.SUCCESS) {
                resp.data?.let {
                    emit(it)
                }
            }
        }
    }

    // region part 5



    override val getLimitReserveValueLiveData: LiveData<ReserveInfo> = reserveInfoData

    /**
     * 已结算订单列表
     */
    override fun getSettledBetRecordList(dateType:DateType): LiveData<List<BetRecord>?> {
        // The date range is computed when this method is called, not when the LiveData becomes
        // active. It starts at 00:00:00 of the first day and ends at 23:59:59 of the last.
        val startTime: Calendar = Calendar.getInstance()
        startTime.set(Calendar.HOUR_OF_DAY, 0)
        startTime.set(Calendar.MINUTE, 0)
        startTime.set(Calendar.SECOND, 0)
        val endTime: Calendar = Calendar.getInstance()
        endTime.set(Calendar.HOUR_OF_DAY, 23)
        endTime.set(Calendar.MINUTE, 59)
        endTime.set(Calendar.SECOND, 59)
        // Thirty days steps back 29 days and seven days steps back 6, because today is counted; on
        // the 15th, seven days covers the 9th to the 15th. Yesterday shifts both ends back one
        // day, and any other type means today only.
        when (dateType) {
            DateType.TYPE_THIRTY_DAYS ->
                startTime.add(Calendar.DAY_OF_MONTH, -29)
            DateType.TYPE_SEVEN_DAYS ->
                startTime.add(Calendar.DAY_OF_MONTH, -6)
            DateType.TYPE_YESTERDAY -> {
                startTime.add(Calendar.DAY_OF_MONTH, -1)
                endTime.add(Calendar.DAY_OF_MONTH, -1)
            }
            else -> {}
        }
        // Emits exactly one value: null, a translated list, or an empty list.
        return liveData(viewModelScope.coroutineContext) {
            //没设置域名，返回null
            val domain: String? =
                    sharedPreferencesManager.getString("KEY_FB_SPORT_DOMAIN")
            // Without a stored FB domain, the result is null and no request is made.
            if (null == domain || domain.isEmpty()) {
                emit(null)
                return@liveData
            }
            val res: Resource<BetListResponse> = withContext(Dispatchers.IO) {
                fbRemoteSource.betList(startTime, endTime)
            }
            // A success without records still emits an empty list, not null.
            if (res.status === Resource.ResourceStatus.SUCCESS) {
                val response: BetListResponse? = res.data
                val list: List<BetListResponse.Record>? = response?.records
                val dataList: MutableList<BetRecord> = ArrayList()
                if (null != list) {
                    for (item in list) {
                        dataList.add(FbBetRecord().translateFromFb(item))
                    }
                }
                emit(dataList)
            } else if (res.code == FbStatusCode.CODE_14009.code || res.code == FbStatusCode.CODE_14010.code) {
                // These two FB status codes are reported as null, the same as a missing domain;
                // any other failure gives an empty list.
                emit(null)
            } else {
                emit(emptyList())
            }
        }
    }

    /**
     * Returns the sale leagues for the sport, group and time range, loaded on IO.
     */
    override suspend fun getSaleLeagues(
        sportType: SportType,
        matchGroup: MatchGroup,
        startTime:String,
        endTime:String,
    ): List<LeagueList> {

        return withContext(Dispatchers.IO){
            // The loader's result is wrapped as a success, and a null list inside it becomes empty
            // below.
            val res:Resource<List<LeagueList>> = Resource.success(SaleLeaguesLoader(sportType, matchGroup, this@FbSportViewModel, startTime, endTime)())

            if (res.status === Resource.ResourceStatus.SUCCESS) {
                res.data.orEmpty()
            } else {
                listOf()
            }
        }

    }

    /**
     * Requests the status of every order that has an id and pairs each returned status with the
     * matching request order. Results follow the response order, not the input order.
     */
    override suspend fun getOrderStatus(
        orders: List<BetPendingOrder>
    ): List<BetPendingOrder> {
        return withContext(Dispatchers.IO) {
            // Orders without an id are not sent, and they cannot appear in the result.
            val fbResult: Resource<GetStakeOrderStatusResponse> =
                    fbRemoteSource.getStakeOrderStatus(orders.filter { it.id != null }
                            .map { it.id!! })
            val sportsResult: List<GetStakeOrderStatusResponse.GetStakeOrderStatusItem> = fbResult.data.orEmpty()
            // Each new BetPendingOrder takes the returned id and status and keeps the request
            // order's description and bet way.
            sportsResult.map {
                // If any returned item has no matching order, the whole result becomes an empty
                // list; a failed request also gives an empty list.
                orders.find { order -> order.id == it.orderId }?.let { pendingOrder ->
                    BetPendingOrder(it.orderId, it.status.betStatus, pendingOrder.desc, pendingOrder.betWay)
                }
                        ?: return@withContext emptyList<BetPendingOrder>()
            }
        }
    }

    /**
     * 获取下注限额
     */
    override fun getRealReserveLimitValue(reserveOdds:Double, reserveInfo: ReserveInfo?): ReserveInfo? {
        // Derives the reserve stake range from the current odds. The upper limit becomes the
        // smaller of maxValue and maxValue / (odds - 1), then is rounded down to a step that
        // depends on its size. With no ReserveInfo passed and none stored, the result is null.
        var reserveInfo = reserveInfo
        if (reserveInfo == null) {
            reserveInfo = getLimitReserveValueLiveData.value
        }
        if (reserveInfo == null) {
            return null
        }
        val minValue: Long = reserveInfo.minValue!!
        var maxValue = reserveInfo.maxValue!!
        var curOdds: Double? = null
        // HK odds leave out the stake, so 1 is added to get decimal odds; 0.85 HK becomes 1.85.
        curOdds = if (oddsType === OddType.HK) {
            reserveOdds + 1
        } else {
            reserveOdds
        }
        // The division is done as a Double. With maxValue 5000 and decimal odds 1.8, 5000 / 0.8 =
        // 6250, capped to 5000. Decimal odds of exactly 1 give infinity, which the cap turns back
        // into maxValue.
        var temp = maxValue / (curOdds - 1)
        temp = min(temp, maxValue.toDouble())
        maxValue = temp.toLong()
        // Values under 50 stay as they are, 50–999 round down to tens, 1000–9999 to hundreds and
        // larger values to thousands. HK 0.85 with maxValue 5000 gives 5882, then 5800.
        if (1 <= maxValue && maxValue < 50) {
            // 保持原样
        } else if (50 <= maxValue && maxValue < 1000) {
            maxValue = 10 * (maxValue / 10)
        } else if (1000 <= maxValue && maxValue < 10000) {
            maxValue = 100 * (maxValue / 100)
        } else if (10000 <= maxValue) {
            maxValue = 1000 * (maxValue / 1000)
        }
        return ReserveInfo(minValue, maxValue)
    }


    /**
     * 获取额度及单注赔率
     * 获得[ReserveInfo],为null时异常
     */
    override fun getReserveBetInfo(
        eventId: Long,
        betType: Int,
        betWay: BetWay
    ) {
        // The request runs on IO, and the value is set back on viewModelScope's dispatcher, so
        // observers are notified on that thread.
        viewModelScope.launch {
            //网络请求放到IO线程池，解析完成后处理数据，在主线程显示

            val res: Resource<GetReserveBetParameterResponse> = withContext(Dispatchers.IO) {
                fbRemoteSource.getReserveBetParameter(eventId, betType)
            }
            // When the response carries no data, null is posted, which marks the failure for
            // observers of the reserve limits.
            val response: GetReserveBetParameterResponse?  = res.data;
            val reserveInfo:ReserveInfo? = if (response != null) ReserveInfo(
                minValue = response.mis,
                maxValue = response.mly
            ) else null
            // Only the event id and bet type reach the request; betWay does not affect the result.
            reserveInfoData.value = reserveInfo
        }
    }

    /**
     * Unlike the settled and unsettled lists, this one does not check the domain and never emits
     * null: a failure emits an empty list.
     */
    override fun getReserveBetRecordList(isFailed: Boolean): LiveData<List<BetRecord>?> {

        return liveData(viewModelScope.coroutineContext) {
            val res: Resource<ReserveBetListResponse> = withContext(Dispatchers.IO) {
                fbRemoteSource.reserveBetList(isFailed)
            }
            val dataList: MutableList<BetRecord> = ArrayList()
            // Each reserve order is translated through FbBetRecord.translateFromFb in response
            // order.
            res.data?.ods?.forEach { item -> dataList.add(FbBetRecord().translateFromFb(item)) }
            emit(dataList)
        }
    }



    /**
     * Returns -1 for events that are not FB events; otherwise the serving side FB reports as an
     * int.
     */
    override fun getServiceSide(event: Event): Int {
        val originalEvent = event.originalEvent
        if (originalEvent !is FbEvent) {
            return -1
        }
        return originalEvent.serviceSideInt
    }



    /**
     * The first refresh happens at once, then one every delaySecond seconds. The loop runs until
     * the returned Job is cancelled or the view model is cleared.
     */
    override fun getScheduleTime(eventList: List<Event>, delaySecond: Int): Job {
        return viewModelScope.launch{
            // 每隔 delaySecond 秒刷新一次赛事时间
            while (isActive) {
                // The list passed in is refreshed in place on every tick, so callers see the
                // updated times on their own Event objects.
                eventList.forEach { it.refreshScheduleTime() }
                delay(delaySecond * 1000L)
            }
        }
    }

    /**
     * Champion events use the FB champion game name, or an empty string when it is missing; other
     * events use "home VS away".
     */
    override fun getPlaceBetMatchName(event: Event): String {
        val originalEvent = event.originalEvent
        if (originalEvent !is FbEvent) {
            return ""
        }
        val matchName =  when (event.matchGroup) {
            MatchGroup.CHAMPION -> originalEvent.championGameName ?: ""
            else -> "${event.homeTeamName} VS ${event.awayTeamName}"
        }
        return matchName
    }

    /**
     * Setting id 0 is shown as the selection count and its times value joined by the combo
     * separator, for example 3 and 4. Any other id is shown as that id joined with 1.
     */
    override fun getPlaceBetInputViewDesc(betSettingCount:Int, betSetting: BetInfo.BetSetting): String {
        return if (betSetting.id == 0) {
            "$betSettingCount${AppLifecycleManager.getApplicationRef().getString(ResourceIds2.combo_bet_separator)}${betSetting.times}"
        } else {
            "${betSetting.id}${AppLifecycleManager.getApplicationRef().getString(ResourceIds2.combo_bet_separator)}1"
        }
    }




    // region part 6
    override val sportViewModelScope: CoroutineScope
        get() = coroutineScope


    //region SportPlatform Domain/TokenKey
    override val sportPlatformDomain: String?
        get() = sharedPreferencesManager.getString("KEY_FB_SPORT_DOMAIN")

    /**
     * Both values are read from preferences on each access, so changes written by initDomain are
     * seen at once.
     */
    override val sportToken: String?
        get() = sharedPreferencesManager.getString("KEY_FB_SPORT_TOKEN")

    //endregion

    // region Tab Count Map
    override suspend fun getSportCount(currentSportType: SportType): HashMap<MatchGroup, HashMap<SportType, Int>> {
        // Counts events per match group and sport type from the FB statistics, and stores the
        // per-group totals in SportCountStore before returning the detailed map.
        val res = withContext(Dispatchers.IO) { fbRemoteSource.getStatistical() }
        val matchGroupCountMap = hashMapOf<MatchGroup, HashMap<SportType, Int>>()
        // On failure the map stays empty, and empty totals are still recorded for the platform.
        when (res.status) {
            ResourceStatus.SUCCESS -> {
                res.data?.let {
                    it.statisticList.forEach { responseItem ->
                        responseItem.sportList.forEach { sportCount ->
                            val fbSportType = FbSportType.fromId(sportCount.sportId) ?: return@forEach
                            // Sport ids with no FB sport type and market ids outside these four
                            // groups are skipped. A repeated group and sport pair keeps the last
                            // count.
                            when (responseItem.market) {
                                FbMatchGroup.ROLLING_BALL.id -> {
                                    setMatchGroupCountMap(
                                        matchGroupCountMap,
                                        MatchGroup.ROLLING_BALL,
                                        fbSportType.sportType,
                                        sportCount.count
                                    )
                                }

                                FbMatchGroup.TODAY_AND_LIVE.id -> {
                                    setMatchGroupCountMap(
                                        matchGroupCountMap,
                                        MatchGroup.TODAY,
                                        fbSportType.sportType,
                                        sportCount.count
                                    )
                                }

                                FbMatchGroup.EARLY.id -> {
                                    setMatchGroupCountMap(
                                        matchGroupCountMap,
                                        MatchGroup.EARLY,
                                        fbSportType.sportType,
                                        sportCount.count
                                    )
                                }

                                FbMatchGroup.CHAMPION.id -> {
                                    setMatchGroupCountMap(
                                        matchGroupCountMap,
                                        MatchGroup.CHAMPION,
                                        fbSportType.sportType,
                                        sportCount.count
                                    )
                                }
                            }
                        }
                    }
                }
            }

            else -> {}
        }
        // 儲存 FB 體育count至sportCountMap
        matchGroupCountMap.mapValues { entry ->
            entry.value.values.sum()
        }.apply {
            // The store receives one total per match group summed over sports; for example, TODAY
            // with football 12 and basketball 5 is stored as 17.
            SportCountStore.FavoriteEventsManagerInstance.recordSportCounts(
                sportPlatform,
                currentSportType,
                HashMap(this)
            )
        }
        return matchGroupCountMap
    }

    // endregion

    override fun getUnSettledBetRecordList(): LiveData<List<BetRecord>?> =
        liveData(viewModelScope.coroutineContext) {
            // Without a stored FB domain the list is null and no request is made.
            val domain = sharedPreferencesManager.getString("KEY_FB_SPORT_DOMAIN")
            if (domain.isNullOrEmpty()) {
                emit(null)
                return@liveData
            }

            // Unsettled records are fetched first, and cash-out amounts are asked for only when
            // records exist.
            val value = withContext(Dispatchers.IO) {
                fbRemoteSource.getBetList(isSettled = false)
            }

            // The two FB status codes give null, as a missing domain does; other failures give an
            // empty list.
            if (value.status != ResourceStatus.SUCCESS) {
                when (value.code) {
                    FbStatusCode.CODE_14009.code, FbStatusCode.CODE_14010.code -> {
                        emit(null)
                    }

                    else -> {
                        emit(listOf())
                    }
                }
                return@liveData
            }

            val fbBetResponse = value.data
            val betRecordList = ArrayList<BetRecord>()
            fbBetResponse?.records?.let {
                betRecordList.addAll(it.map { fbBet ->
                    FbBetRecord().translateFromFb(fbBet)
                })
            }
            // One request covers the ids of all records; if it fails, the records are still
            // emitted, only without cash-out data.
            if (betRecordList.isNotEmpty()) {
                // 如果有單，取每張單的詢問金額
                val askAmount = withContext(Dispatchers.IO) {
                    fbRemoteSource.askAmountData(betRecordList.map { it.id })
                }

                // Records are matched to ask-amount items by id; records without a match are left
                // without cash-out values.
                if (askAmount.status == ResourceStatus.SUCCESS) {
                    betRecordList.forEach { betRecord ->
                        askAmount.data?.forEach { askAmountDataResponseItem ->
                            if (betRecord.id == askAmountDataResponseItem.oid) {
                                // Only a positive amount marks a record as cashable. cashOutId is
                                // set to a single space, so it is no longer empty.
                                if (askAmountDataResponseItem.amt > 0) {
                                    // For example, an amount of 0.9 with a stake of 100 and 20
                                    // already cashed out gives 0.9 × 80 = 72; BigDecimal keeps the
                                    // product exact before it is turned back into a Double.
                                    betRecord.cashOutId = " "
                                    betRecord.cashOutUnitPrice = askAmountDataResponseItem.amt
                                    //   (可買金額/單注單價)  * (下注金額 - 已付金額)
                                    betRecord.cashOutPrice = BigDecimal(askAmountDataResponseItem.amt)
                                        .multiply(
                                            BigDecimal(betRecord.betAmount)
                                                .subtract(BigDecimal(betRecord.cashOutedCost))
                                        ).toDouble()
                                }
                            }
                        }
                    }
                }
            }

            // The list is emitted once, after any cash-out data has been merged in.
            emit(betRecordList)
        }


    /**
     * The callback runs on viewModelScope's dispatcher after the check and, when needed, the
     * domain lookup.
     */
    override fun init(callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            // A stored domain that does not equal the empty string means no network call and a
            // callback of true; otherwise the callback gets initDomain's result.
            if (sharedPreferencesManager.getString("KEY_FB_SPORT_DOMAIN") != "") {
                callback(true)
            } else {
                callback(initDomain())
            }
        }
    }

    /**
     * Fetches the FB domain list and stores the first domain of the group whose type is 1 under
     * the domain key. Returns true only when a non-empty domain was stored.
     */
    override suspend fun initDomain(): Boolean {

        // Get Domain
        val result = withContext(Dispatchers.IO) {
            communalRepository.getFbDomainList()
        }
        // Every branch returns false unless a domain was written, so the domain key is never
        // overwritten with an empty value here.
        when (result.status) {
            ResourceStatus.SUCCESS -> {
                // A missing group, an empty domain list or a null response all fall through to run
                // and return false.
                result.data?.let {
                    it.data?.firstOrNull { fbDomainType ->
                        fbDomainType.type == 1
                    }?.domainList?.getOrNull(0)?.domain
                }?.let { domain ->
                    if (domain.isEmpty()) return false
                    sharedPreferencesManager.putString(
                        "KEY_FB_SPORT_DOMAIN",
                        domain
                    )
                    return true

                } ?: run {
                    return false
                }
            }

            else -> {
                // 查詢失敗的話，先判定是否關站維護
                result.code?.let {
                    // This failure code also posts a MAINTENANCE SportStateEvent for FB, with the
                    // maintenance time or an empty string. The call still returns false.
                    if (it == -30004) {
                        LiveEventBus.get(SportStateEvent::class.java).post(
                            SportStateEvent(
                                SportPlatform.FB,
                                SportState.MAINTENANCE,
                                result.data?.maintenanceTime ?: ""
                            )
                        )
                    }
                }

                return false

            }
        }

    }

    // region part 7

    override fun isSoccerPk(event: Event): Boolean {
        return event.isSoccerPk
    }

    /** Adds each sport's events of one page to that sport's list in [map]. */
    internal fun invokeUpdateEventsMap(map: HashMap<SportType, ArrayList<Event>>, page: Map<SportType, List<Event>>) {
        // Sport types not yet in the map get a new list, unlike appendEventsByType, which ignores
        // them.
        page.forEach { (sportType, events) -> map.getOrPut(sportType) { ArrayList() }.addAll(events) }
    }

    /**
     * Events keep their input order within each sport, but the order of sports in the HashMap is
     * unspecified.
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

    /**
     * Always the same FbComboStore object that comboBetManager holds.
     */
    override fun getComboManager(): FbComboStore {
        return comboBetManager
    }

    /**
     * Sorts in place, so the caller's list is reordered. Null entries count as unpinned and as
     * having no order.
     */
    override fun <T : BetTypeContainer?> orderBetTypeContainerList(betTypeContainerDataList: ArrayList<T>) {
        val pinned: Set<String> = this.pinnedBetTypeMap
        // pinned bet types first, then by order
        val comparator: (T, T) -> Int = { o1, o2 ->
            val isPinned1 = o1 != null && pinned.contains(o1.title)
            val isPinned2 = o2 != null && pinned.contains(o2.title)
            if (isPinned1 != isPinned2) {
                if (isPinned1) -1 else 1
            } else {
                // compareValues puts a null order before any non-null order. sortWith is stable,
                // so equal orders keep their incoming order.
                compareValues((o1 as? FbBetTypeContainer)?.order, (o2 as? FbBetTypeContainer)?.order)
            }
        }

        // With no pinned titles and orders X 0, Y 1, Z 0 in that input order, the result is X, Z,
        // Y. If Y's title is pinned, it becomes Y, X, Z.
        betTypeContainerDataList.sortWith(Comparator(comparator))
    }


    /** One page of a group's events for the leagues; [totalPageProcess] gets the page count. */
    internal suspend fun loadEvents(
        sportType: SportType, matchGroup: MatchGroup,
        leagueIds: List<Long>, page: Int, totalPageProcess: ((totalPage: Int) -> Unit)? = null
    ): List<Event> = getEventListByFilterLeagueId(sportType, matchGroup, leagueIds, page, totalPageProcess).filterNotNull()

    /** One page of a group's events in the given order and time range. */
    internal suspend fun loadSortedEvents(
        sportType: SportType, matchGroup: MatchGroup?, leagueIds: List<Long>, page: Int,
        sortType: SortType?, startTime: Long?, endTime: Long?
    ): ArrayList<Event> = getEventsInTypeByPageProcess(sportType, matchGroup, leagueIds, page, sortType, startTime, endTime)

    /**
     * Loads one page of up to 100 events for the leagues and translates each with the requested
     * sport type and match group.
     */
    private suspend fun getEventListByFilterLeagueId(
        sportType: SportType, matchGroup: MatchGroup,
        leagueIds: List<Long>, page: Int, totalPageProcess: ((totalPage: Int) -> Unit)? = null
    ): List<Event?> {
        // A match group with no FB counterpart gives an empty list without a request.
        val groupType = FbMatchGroup.fromMatchGroup(matchGroup)
            ?: return emptyList()
        val matchGroupId = groupType.id
        // The page size is fixed at 100, whatever page size a caller has in mind.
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

        // The page total is reported only after a successful response with data, so on failure the
        // callback is never called.
        totalPageProcess?.invoke(responseData.pageTotal)

        return responseData.records.map { event ->
            EventUtil.translateEvent(sportType, matchGroup, event)
        }
    }

    /**
     * Reads the FB accept-odds setting from the sport_setting preferences, then sends the bet as
     * single or combo. Empty input lists return an error resource whose message is empty.
     */
    override suspend fun placeBet(
        eventOddsInfoList: List<EventOddsInfo>,
        betSettingList: List<BetInfo.BetSetting>,
        betWay: BetWay
    ): Resource<List<BetPendingOrder>> {
        val app = AppLifecycleManager.getContext()
        val sharedPreferences: SharedPreferences? = app.getSharedPreferences(
            "sport_setting", Context.MODE_PRIVATE
        )
        // The stored value 3 is sent as 0; any other value, 1 by default, is sent as it is.
        val acceptOdds = if (sharedPreferences?.getInt("FBacceptOdds", 1) == 3) {
            0
        } else {
            sharedPreferences?.getInt("FBacceptOdds", 1)!!
        }

        // The emptiness check comes after reading preferences, so empty input still reads the
        // setting before returning the error.
        if (eventOddsInfoList.isEmpty() || betSettingList.isEmpty()) {
            return Resource.error("")
        }

        // The branch follows BetWay exactly: SINGLE goes to singlePass, COMBO to betMultiple.
        return when (betWay) {
            BetWay.SINGLE -> singlePass(eventOddsInfoList, betSettingList, acceptOdds)
            BetWay.COMBO -> betMultiple(eventOddsInfoList, betSettingList, acceptOdds)
        }

    }

    /**
     * A market matches on its current id or its previous id, so a selection still resolves after
     * FB replaces the market; the first match wins.
     */
    private fun findEventOddsInfo(
        eventOddsInfoList: List<EventOddsInfo>, betMatch: BatchBetMatchMarketResponse.BetMatch
    ): EventOddsInfo? {
        return eventOddsInfoList.find {
            betMatch.marketId == it.marketLine.id || betMatch.oldMarketId == it.marketLine.id
        }
    }

    /**
     * Removes an event from the saved FB favourites and emits true.
     */
    override fun removeFavouriteEvent(
        sportType: SportType, matchGroup: MatchGroup, eventId: Long
    ): LiveData<Boolean> = liveData(viewModelScope.coroutineContext) {
        // When logged out, when no favourites are saved, or when the sport has no entry, the
        // LiveData never emits.
        if (!AccountStatus.isLoggedIn()) return@liveData

        val favoriteData = sharedPreferencesManager.getFbFavorite()
            ?: return@liveData

        val favSportType =
            favoriteData.favoriteList.firstOrNull { it.sportType == sportType }
                ?: return@liveData

        // Every entry with that id is removed. true is emitted even if none was present.
        favSportType.eventList = ArrayList(favSportType.eventList.filter { it.id != eventId })

        sharedPreferencesManager.saveFbFavorite(favoriteData)

        // The new list is saved to preferences before true is emitted, so observers reading
        // preferences see the change.
        emit(true)
    }


    /**
     * The reserve bet runs in viewModelScope; resource is handed to reserveBetAction before
     * multiple, in a different order than this method's parameters.
     */
    override fun reserveBet(
        eventOddsInfoList: List<EventOddsInfo>,
        betSettingList: List<BetInfo.BetSetting>,
        betWay: BetWay,
        multiple: Double,
        resource: (data: Resource<List<BetPendingOrder>>) -> Unit
    ) {
        viewModelScope.launch {
           reserveBetAction(eventOddsInfoList, betSettingList, resource, multiple)
        }
    }

    /**
     * Keeps the entries whose bet type, period and selection are all in the given lists, in input
     * order.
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
        // No match gives null instead of an empty list, so the callers' ?.get(0) turns into null
        // rather than throwing.
        return if (list.isEmpty()) {
            null
        } else {
            list.toList()
        }

    }


    /**
     * The inner map for a match group is created on first use; a later value for the same sport
     * type replaces the earlier one.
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
     * Runs the single-bet submission on IO with the accept-odds value chosen in placeBet.
     */
    private suspend fun singlePass(
        eventOddsInfoList: List<EventOddsInfo>,
        betSettingList: List<BetInfo.BetSetting>,
        acceptOdds: Int
    ): Resource<List<BetPendingOrder>> = withContext(Dispatchers.IO) {
        singlePassCoroutine(eventOddsInfoList, betSettingList, acceptOdds)
    }

    /**
     * Loads one page of up to 100 events for one sport, group and sort order. Any of those without
     * an FB id gives an empty list without a request.
     */
    private suspend fun getEventsInTypeByPageProcess(
        sportType: SportType, matchGroup: MatchGroup?, leagueIds: List<Long>, page: Int,
        sortType: SortType?,
        startTime: Long?,
        endTime: Long?
    ): ArrayList<Event> {
        val sportTypeId = FbSportType.fromSportType(sportType)?.id
        val matchGroupId = matchGroup?.let { FbMatchGroup.fromMatchGroup(it)?.id }
        val fbSortTypeId = sortType?.let { FbSortType.fromSortType(it) }?.id
        // A null match group or sort type also ends here, because its FB id is then null.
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

        // A page past the last one gives an empty list; with a page total of 3, page 4 returns
        // nothing, so page loops can stop there.
        if (page > eventData.pageTotal) {
            return ArrayList()
        }

        // Each event is translated with the requested sport type and match group, not with values
        // read from the event.
        eventData.records.forEach { event ->
            val filterEvent = EventUtil.translateEvent(sportType, matchGroup, event)
            filterEventList.add(filterEvent)
        }

        return filterEventList
    }


    // region part 8

    internal suspend fun getEventsInTypeByPageProcess(
        sportIdList: List<Int>?,
        leagueId: Int?,
        senIdList: List<Long>?,
        pageNo: Int,
        pageSize: Int?,
        sortType: Int?,
        betTypeIds: List<Long>?,
        matchEventList: List<FbFavorite.FbFavoriteEvent>,
        pageTotal: ((Int) -> Unit)? = null,
    ): Map<SportType, List<Event>> {
        // Loads one page of events across several sports and splits them by sport type. The
        // page-total callback is called only on success with data, and failure gives an empty map.
        val resource: Resource<GetEventListResponse> = withContext(Dispatchers.IO) {
            fbRemoteSource.getEventList(
                sportIdList,
                leagueId,
                senIdList,
                pageNo,
                pageSize,
                sortType,
                betTypeIds
            )
        }
        // Any status other than SUCCESS, and a success without data, both give an empty map.
        return when (resource.status) {
            Resource.ResourceStatus.SUCCESS -> {
                resource.data?.let { responseData ->
                    pageTotal?.invoke(responseData.pageTotal)
                    // For example, a not-started event saved as a favourite under EARLY stays
                    // EARLY, a running event becomes ROLLING_BALL, and an event without a game
                    // clock becomes TODAY. Events whose sport id has no FB sport type are dropped.
                    val eventList = responseData.records.mapNotNull { fbEvent: FbEvent ->
                        // 无比赛时钟为今日；未开赛时取收藏中保存的盘口类型，否则为滚球
                        val matchGroup: MatchGroup = fbEvent.gameClock?.let { gameClock ->
                            if (FbMatchPeriodType.NOT_STARTED.idList.contains(gameClock.matchPeriodId)) {
                                matchEventList.find { it.id == fbEvent.id }?.market?.matchGroup
                                    ?: MatchGroup.ROLLING_BALL
                            } else {
                                MatchGroup.ROLLING_BALL
                            }
                        } ?: MatchGroup.TODAY
                        val event = fbEvent.let {
                            FbSportType.fromId(it.sportId)?.let { fbSportType ->
                                EventUtil.translateEvent(fbSportType.sportType, matchGroup, it)
                            }
                        }
                        if (event != null) event else null
                    }
                    // The surviving events are grouped by the sport type they were translated
                    // with.
                    groupEventsBySportType(eventList)
                } ?: emptyMap<SportType, List<Event>>()

            }

            else -> {
                emptyMap()
            }
        }
    }


    /**
     * 更新有预约将记录
     */
    override fun updateReserveBetRecord(
        reserveId: String,
        price: Double,
        currentOddType: OddType,
        mergeOdds: Double,
        action: (Boolean, String) -> Unit,
    ) {
        // The update runs in viewModelScope, and the action is handed to reserveBetUpdateTask with
        // the price and odds values.
        viewModelScope.launch {
            reserveBetUpdateTask(
                reserveId,
                price,
                currentOddType, mergeOdds,
                action
            )
        }
    }


    /**
     * 根据 [marketId]筛选出对应的选项数据
     */
    private fun findSelectionInfoByMarketId(
        marketId: Int,
        betSelectionInfoList: List<BetInfo.SelectionInfo>,
    ): BetInfo.SelectionInfo? {
        // Returns the first selection info whose FB BetMatch has this current market id, or null.
        // Unlike findEventOddsInfo, the old market id is not checked.
        for (betSelectionInfo in betSelectionInfoList) {
            val originSelectionInfo = betSelectionInfo.originalSelectionInfo
            //原投注选项数据不是 [BatchBetMatchMarketResponse.BetMatch] 则跳过
            if (originSelectionInfo !is BatchBetMatchMarketResponse.BetMatch) continue
            val originMatch = originSelectionInfo
            // Selection infos whose source is not an FB BetMatch have already been skipped, so
            // only FB matches are compared.
            if (originMatch.marketId == marketId) {
                return betSelectionInfo
            }
        }
        return null
    }

    /**
     * 把[events]中的赛事按[SportType]追加到当前表里已有的对应列表
     */
    private fun HashMap<SportType, ArrayList<Event>>.appendEventsByType(
        events: Map<SportType, List<Event>>,
    ) {
        // Only sport types already present as keys receive events; events of any other sport type
        // are dropped.
        for (entry in events.entries) {
            this[entry.key]?.addAll(entry.value)
        }
    }


    /**
     * 获取会员线
     */
    override fun forwardGame(callback: (Resource<ForwardGame>) -> Unit) {
        // Runs forwardGameTask in viewModelScope, so the callback is not called once the view
        // model has been cleared.
        viewModelScope.launch {
            forwardGameTask(callback)
        }
    }

    /**
     * Returns the balance only on SUCCESS; any failure, or a success without data, gives null.
     */
    override suspend fun getBalanceResource(): Double? {
        val balanceResource = withContext(Dispatchers.IO) {
            fbRemoteSource.getBalance()
        }
        return when (balanceResource.status) {
            Resource.ResourceStatus.SUCCESS -> {
                balanceResource.data?.balance
            }

            else -> {
                null
            }
        }
    }

    /**
     * 校验串 /验证下注金额
     */
    override fun getBetInfo(
        matchId: Long,
        betTypeId: Int,
        optionId: Long,
        betWay: BetWay, action: (BetInfo) -> Unit,
    ) {
        // Runs the check in viewModelScope, passing betWay first, then the bet type, match and
        // option ids, then the action.
        viewModelScope.launch {
            betInfoCallbackJob(
                betWay,
                betTypeId,
                matchId,
                optionId,
                action
            )
        }
    }

    /**
     * Asks FB for announcements with the arguments 0 and 100, and formats each item's time as
     * "yyyy-MM-dd HH:mm:ss".
     */
    override suspend fun getBulletinAnnouncement(): AnnouncementResult {
        val bulletinResponse = withContext(Dispatchers.IO) {
            fbRemoteSource.getBulletinAnnouncement(0, 100)
        }
        // A response without data gives an empty result with current and total both 0.
        return bulletinResponse.data?.let {
            AnnouncementResult(it.current, it.total, it.announcement.map { ann ->
                AnnouncementResult.BulletinItem(
                    ann.title, ann.content,
                    ann.time.formatDate("yyyy-MM-dd HH:mm:ss")
                )
            })

        } ?: AnnouncementResult(0, 0, listOf())
    }

    /**
     * @return 根据盘口数据生成对用不同的投注类型
     */
    override fun getBetTypeName(
        eventOddsInfoList: List<EventOddsInfo>,
        selectionInfo: BetInfo.SelectionInfo,
        spaceSymbol: () -> String,
    ): String {
        // Returns an empty name when the selection is not an FB BetMatch or when no odds entry
        // shares its current or old market id; otherwise the name comes from that entry.
        val betSelectionInfo = selectionInfo.originalSelectionInfo
        if (betSelectionInfo !is BatchBetMatchMarketResponse.BetMatch) return ""
        val selectedEventOddsInfo =
            findEventOddsInfo(eventOddsInfoList, betSelectionInfo) ?: return ""
        return getBetTypeName(selectedEventOddsInfo, selectionInfo, spaceSymbol)
    }

    /**
     * Builds "rolling-ball group name | bet type name" for in-play options and just the bet type
     * name otherwise. An option that is not an FB bet-list option gives an empty string.
     */
    override fun getBetTypeName(betOption: BetOption): String {
        return with(StringBuilder()) {
            val matchOption =
                betOption.originalBetOption as? BetListResponse.Option
                    ?: return ""

            // The separator is added only when the builder is not empty, so a pre-match option
            // never starts with " | ".
            if (betOption.matchGroup == MatchGroup.ROLLING_BALL) {
                append(MatchGroup.ROLLING_BALL.matchGroupName)
            }
            // An in-play option without a bet type name still ends with the " | " separator.
            if (this.isNotEmpty()) append(" | ")
            if (!matchOption.betTypeName.isNullOrEmpty()) {
                append(matchOption.betTypeName)
            }
            this
        }.toString()
    }

    /**
     * 返回[name]加分隔符；[optionTypeName]和[value]都不为空时把"(类型:值)"交给[append]
     */
    private fun getBetTypeName(
        name: String?,
        optionTypeName: String?,
        value: String?,
        space: () -> String,
        append: (String) -> Unit,
    ): String {
        // With name "Handicap", a space separator and values "1" and "0", the result is "Handicap
        // " and append receives "(1:0)". Since append is a parameter, it shadows
        // StringBuilder.append, so the text goes to the caller and not into the builder.
        val builder = StringBuilder().append(name).append(space())
        if (!optionTypeName.isNullOrEmpty() && !value.isNullOrEmpty())
            append("($optionTypeName:$value)")
        return builder.toString()
    }
}
