/*
 * Adapts FB sports data to the shared SportViewModel2 contract. It turns an event's FB market
 * lines into flat EventOddsInfo rows, one row per selectable option. It also rebuilds rows for the
 * bet slip from the combo manager's combos and loads event lists and favourite events through
 * helper calls. One-shot loads run in viewModelScope, and favourite results are posted to
 * SportCountStore's LiveData for this platform rather than returned.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.SportCountStore
import app.repository.SportViewModel2
import com.yh.dbj.bean.FavoriteEventsData
import com.yh.dbj.bean.FavoriteType
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.response.fb.FbEvent
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.bean.sport.MarketLine
import com.yh.dbj.bean.sport.PeriodType
import com.yh.dbj.bean.sport.selection.FbSelection
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.fb.FbComboStatus
import com.yh.dbj.constant.fb.FbMatchPeriodType
import com.yh.dbj.constant.fb.FbSaleStatus
import com.yh.dbj.constant.fb.FbSelectionType
import com.yh.dbj.constant.fb.FbSortType
import com.yh.dbj.constant.fb.FbSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.database.dao.SportSettingDao
import com.yh.dbj.data.remote.source.FbRemoteSource
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.data.remote.source.SportsSupportInfoRemoteSource
import com.yh.dbj.data.repository.CommunalRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FbSportViewModel(
    private val gamesRemoteSource: GamesRemoteSource,
    private val communalRepository: CommunalRepository,
    private val sportsSupportInfoRemoteSource: SportsSupportInfoRemoteSource,
    private val fbRemoteSource: FbRemoteSource,
    private val sportSettingDao: SportSettingDao
) : ViewModel(), SportViewModel2 {

    private val sportPlatform = SportPlatform.FB_SPORTS

    override val favoriteEventsData: MediatorLiveData<FavoriteEventsData> = MediatorLiveData()

    val pageSize: Int = 20

    /**
     * Unlike viewModelScope, this scope is not cancelled when the ViewModel is cleared.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    override fun getEventOddInfoList(event: Event, fragmentPage: SportViewModel2.FragmentPage): List<EventOddsInfo> {
        val eventOddsInfoList = mutableListOf<EventOddsInfo>()
        // Events that did not come from FB have no FB market data, so they yield an empty list.
        val fbEvent = event.originalEvent as? FbEvent ?: return eventOddsInfoList

        fbEvent.marketLines.forEach { marketLine ->
            val itemBetType = getBetType(event.sportType, marketLine.betTypeId, fragmentPage) ?: return@forEach

            // id 為 0 的盤口，用第一個盤口的選項設定選項類型和數量
            if (itemBetType.id == 0) {
                // Requires mks to be non-empty with a FbEvent.Market first. That market's options
                // decide the selection layout for the whole bet type.
                val margin = marketLine.mks[0] as FbEvent.Market
                val option = margin.option

                val selectionList = buildList {
                    option.forEach {
                        // Unknown selection type ids fall back to the ERROR entry, so the list
                        // length always matches the option count.
                        val fbSelectionType =
                            FbSelectionType.fromId(it.selectionTypeId.toString())
                                ?: FbSelectionType.fromId(FbSelectionType.ERROR.id)
                        add(fbSelectionType!!)
                    }
                }.toList()

                // These writes change the shared bet type's container setting, so later readers of
                // itemBetType see the layout of this market line's first market.
                itemBetType.betTypeContainerSetting.selectionTypes = selectionList
                itemBetType.betTypeContainerSetting.count = option.size
            }

            // The period name is blank when the period id has no FbMatchPeriodType entry.
            val periodType =
                PeriodType(
                    periodId = marketLine.periodId,
                    periodName = FbMatchPeriodType.fromId(marketLine.periodId)?.desc ?: ""
                )

            // Each market inside the line becomes its own MarketLine, named by its id. All of them
            // share the line's name as betCluster.
            marketLine.mks.forEach { market ->
                val marketLineNew = MarketLine(
                    originalMarketLine = marketLine,
                    id = market.id,
                    name = market.id.toString(),
                    combo = (market.comboStatus == FbComboStatus.YES),
                    betCluster = marketLine.name
                )
                market.option.forEach { opt ->
                    val lock =
                        !(opt.odd > 0.0 && market.saleStatusId == FbSaleStatus.SALE.id)
                    // One row is added per option, so a line with 2 markets of 3 options each adds
                    // 6 rows.
                    eventOddsInfoList.add(
                        EventOddsInfo(
                            betType = itemBetType,
                            marketLine = marketLineNew,
                            periodType = periodType,
                            selection = FbSelection()
                                .translateFromFb(itemBetType.id, opt, getOddsType()).build(),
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
     * Rows come from the combo manager, not from the given list. The list is only searched by
     * market id to attach selection info to each combo.
     */
    override fun getEventOddInfoListWithBetSelectionInfo(betSelectionInfoList: List<BetInfo.SelectionInfo>): List<EventOddsInfo> {
        ke.a_2.a("betSelectionInfoList FB = %s", betSelectionInfoList)
        val eventOddsInfoList = mutableListOf<EventOddsInfo>()
        val combos = getComboManager().getCombos().values.toList()
        combos.forEach { combo ->
            val selectionInfo =
                findSelectionInfoByMarketId(combo.marketLine.id, betSelectionInfoList)
            // Storing the match on the combo itself keeps the combo's state in line with the row
            // built below.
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

    override fun getEventsByFilterLeagueId(
        sportPlatform: SportPlatform,
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueIds: LongArray,
        finishAction: (List<Event>) -> Unit
    ) {
        // Tied to viewModelScope, so the load and finishAction are dropped if the ViewModel is
        // cleared first.
        viewModelScope.launch {
            leagueEvents(
                leagueIds = leagueIds,
                fbSportViewModel = this@FbSportViewModel,
                sportType = sportType,
                matchGroup = matchGroup,
                finishAction = finishAction
            )
        }
    }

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
        // Pages run in parallel from the API start index through pageCount, inclusive. With a
        // start index of 1 and pageCount 3, three loaders fetch pages 1, 2 and 3.
        val deferredList = (getApiPageStartIndex()..pageCount).map { index ->
            async {
                AllPageEventsLoader(
                    fbSportViewModel = this@FbSportViewModel,
                    sportType = sportType,
                    matchGroup = matchGroup,
                    leagueIds = leagueIds,
                    pageCount = index,
                    sortType = sortType,
                    startTime = startTime,
                    endTime = endTime
                )
            }
        }
        // Awaiting in list order keeps events in page order, whatever order the requests finish
        // in. Inside coroutineScope, a failing page cancels the others and the exception
        // propagates.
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
     * FB events are returned unchanged, with no league grouping.
     */
    override fun getEventsNeedToGroupLeague(sportType: SportType, eventList: List<Event>): List<Event> {
        return eventList
    }

    override suspend fun getEventsWithStaticSize(
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueIds: List<Long>,
    ) = withContext(Dispatchers.IO) {
        EventsWithStaticSizeBlock(
            sportType = sportType,
            matchGroup = matchGroup,
            fbSportViewModel = this@FbSportViewModel,
            leagueIds = leagueIds,
        )
    }

    override suspend fun getFBMatchMarketLine(matchId: Long) = withContext(Dispatchers.IO) {
        // A response without data gives an empty list instead of null.
        fbRemoteSource.getMatchDetail(matchId).data?.marketLines ?: arrayListOf()
    }

    override fun getFavoriteEvents(matchGroup: MatchGroup, favoriteType: FavoriteType) {
        viewModelScope.launch {
            // Every FB sport type is seeded with an empty list, so each early exit still posts an
            // entry for every sport.
            val allEventOdds = hashMapOf<SportType, ArrayList<Event>>().apply {
                FbSportType.getSportTypeList().forEach { sportType ->
                    put(sportType, ArrayList())
                }
            }

            // A sort type with no FB mapping means the odds cannot be requested, so empty
            // favourites are posted.
            val sortId = FbSortType.fromSortType(getSortType())?.id

            if (sortId == null) {
                // Setting value directly relies on viewModelScope running on the main dispatcher.
                SportCountStore.getFavoriteEventsLiveData(getSportPlatform()).value = FavoriteEventsData(favoriteType, allEventOdds)
                return@launch
            }
            // With associate, if two favourite groups share a sport type, the later one wins.
            val eventListBySportType = getSharedPreferencesManager()
                .getFavorite()?.favoriteList?.associate { favorite -> favorite.sportType to favorite.eventList }

            if (eventListBySportType.isNullOrEmpty()) {
                SportCountStore.getFavoriteEventsLiveData(getSportPlatform()).value = FavoriteEventsData(favoriteType,allEventOdds)
                return@launch
            }
            // Sport types without an FB id are dropped here. Their events still stay in
            // eventFavorite.
            val currentSportTypes = eventListBySportType.keys.mapNotNull { FbSportType.fromSportType(it)?.id }
            val eventFavorite = eventListBySportType.values.flatten()

            // This local shadows the class's pageSize field. The callback below fills it with the
            // value reported by the first load.
            var pageSize = 0
            val oddsMap = invokeLoadOdds(
                currentSportTypes,
                null,
                null,
                sortId,
                getApiPageStartIndex(),
                null,
                eventFavorite.map { it.id },
                eventFavorite
            ) { nowPageSize -> pageSize = nowPageSize }
            // The first page's odds are merged into the seeded map before deciding whether more
            // pages are needed.
            invokeUpdateEventsMap(allEventOdds, oddsMap)

            // A single page, or none, means everything is already loaded.
            if(pageSize <= 1){
                SportCountStore.getFavoriteEventsLiveData(getSportPlatform()).value = FavoriteEventsData(favoriteType, allEventOdds)
                return@launch
            }

            // 加载剩余页面
            coroutineScope{
                FavoritePagesLoop(
                    this@FbSportViewModel,
                    pageSize,
                    currentSportTypes,
                    sortId,
                    eventFavorite,
                    allEventOdds
                )
            }

            // Posted after all pages are merged, so observers get one complete update rather than
            // partial ones.
            SportCountStore.getFavoriteEventsLiveData(getSportPlatform()).value = FavoriteEventsData(favoriteType,allEventOdds)
        }
    }

}
