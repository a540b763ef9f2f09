/*
 * Adapts the app's generic sport model (Event, EventOddsInfo, BetInfo, BetRecord, league and count
 * maps) to the PANDA platform by calling pandaRemoteSource and translating its raw responses. Most
 * requests run in withContext(Dispatchers.IO), and failures are folded into empty lists, null,
 * false or a LiveData that emits nothing. Betting is two-step: getBetInfo queries the latest
 * market odds and stake limits to build a BetInfo, then placeBet routes the user's stakes to
 * singlePass or betMultiple. State shared across calls lives outside the instance: the stored
 * domain and token and the cached favourite list in SharedPreferencesManager, combo selections in
 * PandaComboStore, and counts and favourites in SportCountStore. A Mutex keeps favourite add,
 * remove and refresh from interleaving. Many members hand their work to top-level functions in
 * com.yh.dbj.viewmodel and com.yh.dbj.bean.response, passing this instance as context.
 */
package com.yh.dbj.sport.viewmodel

import com.yh.dbj.viewmodel.emitBasketballGameResult
import com.yh.dbj.viewmodel.emitMatchResults
import com.yh.dbj.viewmodel.eventsInTypeByPage
import com.yh.dbj.viewmodel.isRemoveFavouriteEvent
import com.yh.dbj.viewmodel.fetchSaleLeagues
import com.yh.dbj.viewmodel.scheduleTimeUpdates
import com.yh.dbj.viewmodel.emitFootballGameResult
import com.yh.dbj.viewmodel.GameInfoFootballCollector
import kotlinx.coroutines.flow.flow
import com.yh.dbj.viewmodel.fetchGameLiveScoreBasketball
import com.yh.dbj.viewmodel.fetchGameLiveScoreFootball
import com.yh.dbj.viewmodel.fetchGameLiveUrl
import com.yh.dbj.viewmodel.fetchLeagueLogo
import com.yh.dbj.bean.response.getEventInfo as loadEventInfo
import com.yh.dbj.bean.response.getChampionEvents as loadChampionEvents
import com.yh.dbj.bean.response.getBalanceResource as getBalanceResourceBlock
import com.yh.dbj.viewmodel.addFavouriteEventIsAdd
import com.yh.dbj.viewmodel.cashOutDetail
import com.yh.dbj.viewmodel.cashOutResource
import com.yh.dbj.viewmodel.cashOutStatus
import com.yh.dbj.viewmodel.placeMultipleBet
import com.yh.dbj.viewmodel.eventsWithStaticSize
import com.yh.dbj.viewmodel.eventsByFilterLeagueId
import app.core.Resource
import app.core.Resource.ResourceStatus
import odds.OddsConverter
import com.yh.dbj.bean.request.ob.BetRequest
import com.yh.dbj.bean.request.ob.OBEvent as PandaEvent
import com.yh.dbj.bean.request.ob.matches.OddsGroup
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.constant.ob.ObOddType as PandaOddType
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.OddType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.content.Context
import android.content.SharedPreferences
import android.text.SpannableStringBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import announcement.AnnouncementResult
import app.core.AccountStatus
import app.core.PandaComboStore
import app.core.SharedPreferencesManager
import app.core.SportCountStore
import app.core.SportStateEvent
import app.core.buildSelectionText
import app.core.formatDate
import app.core.isDigitsOnly
import app.core.saveObSportSession
import app.repository.BetTypeItem
import app.repository.SportViewModel2
import app.repository.SportViewModel2.FragmentPage
import app.res.ResourceIds2
import app.sport.championlist.BetTypeContainerListAdapter
import app.sport.championlist.BetTypeContainerListAdapter.BetTypeContainer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.bean.FavoriteEventsData
import com.yh.dbj.bean.FavoriteType
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.EventUtil
import com.yh.dbj.bean.request.ob.Balance
import com.yh.dbj.bean.request.ob.DomainListResponse
import com.yh.dbj.bean.request.ob.MenuInitResponseItem
import com.yh.dbj.bean.request.ob.ObStatusCode as PandaStatusCode
import com.yh.dbj.bean.request.panda.QueryLatestMarketInfoRequest
import com.yh.dbj.bean.request.panda.QueryMarketMaxMinBetMoneyRequest
import com.yh.dbj.bean.request.ob.matches.FavResponse
import com.yh.dbj.bean.request.ob.matches.Hl
import com.yh.dbj.bean.request.ob.matches.HpX
import com.yh.dbj.bean.request.panda.matches.MatchesPageResponse
import com.yh.dbj.bean.response.ForwardGame
import com.yh.dbj.bean.response.GameLiveUrl
import com.yh.dbj.bean.response.ViewModelResponse
import com.yh.dbj.bean.response.fb.FbEvent
import com.yh.dbj.bean.response.ob.GetMatchOddsInfoResponse
import com.yh.dbj.bean.response.ob.ObBulletinResponse as PandaBulletinResponse
import com.yh.dbj.bean.response.panda.PandaFavorite
import com.yh.dbj.bean.response.panda.GetCategoryListResponse
import com.yh.dbj.bean.response.panda.GetOrderListResponse
import com.yh.dbj.bean.response.panda.QueryLatestMarketInfoResponse
import com.yh.dbj.bean.response.panda.QueryMarketMaxMinBetMoneyResponse
import com.yh.dbj.bean.sport.BetOption
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.bean.sport.League
import com.yh.dbj.bean.sport.LeagueList
import com.yh.dbj.bean.sport.MarketLine
import com.yh.dbj.bean.sport.PandaBetRecord
import com.yh.dbj.bean.sport.PeriodType
import com.yh.dbj.bean.sport.ReserveInfo
import com.yh.dbj.bean.sport.selection.PandaSelection
import com.yh.dbj.bean.sport.selection.Selection
import com.yh.dbj.belvinor.leaguefilter.bean.LeagueLogo
import com.yh.dbj.belvinor.matchresult.bean.MatchResult
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.SportState
import com.yh.dbj.constant.fb.BetTypeGroupAll
import com.yh.dbj.constant.fb.FbStatusCode
import com.yh.dbj.constant.ob.ObBetTypeGroup as PandaBetTypeGroup
import com.yh.dbj.constant.ob.ObMatchGroup as PandaMatchGroup
import com.yh.dbj.constant.ob.ObRecordMatchType as PandaRecordMatchType
import com.yh.dbj.constant.ob.ObSaleStatus as PandaSaleStatus
import com.yh.dbj.constant.ob.ObSelectionType as PandaSelectionType
import com.yh.dbj.constant.ob.ObSelectionTypeAll as PandaSelectionTypeAll
import com.yh.dbj.constant.panda.PandaBetType
import com.yh.dbj.constant.panda.PandaBetTypeBadminton
import com.yh.dbj.constant.panda.PandaBetTypeBasketBall
import com.yh.dbj.constant.panda.PandaBetTypeSoccer
import com.yh.dbj.constant.panda.PandaBetTypeTableTennis
import com.yh.dbj.constant.panda.PandaBetTypeTennis
import com.yh.dbj.constant.panda.PandaBetTypeVolleyBall
import com.yh.dbj.constant.panda.PandaBetWay
import com.yh.dbj.constant.panda.PandaCustomBetTypeGroup
import com.yh.dbj.constant.panda.PandaDefaultPeriodType
import com.yh.dbj.constant.panda.PandaSortType
import com.yh.dbj.constant.panda.PandaSportType
import com.yh.dbj.constant.sport.BetTypeGroup
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.database.AppDatabase
import com.yh.dbj.data.database.dao.SportSettingDao
import com.yh.dbj.data.database.entity.SportSetting
import com.yh.dbj.data.remote.source.ChatroomStreamsRemoteSource
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.data.remote.source.PandaRemoteSource
import com.yh.dbj.data.remote.source.SportsSupportInfoRemoteSource
import com.yh.dbj.data.repository.CommunalRepository
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreBasketball
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreFootball
import com.yh.dbj.view.DateTypeSelectLayout
import com.yh.dbj.view.DateTypeSelectLayout.DateType
import java.util.ArrayList
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.Logger.info
import logging.Logger
import util.AmountCalculator

/**
 * Only cashOut switches to ioDispatcher; every other remote call in this class uses Dispatchers.IO
 * directly.
 */
class PandaSportViewModel(
    internal val gamesRemoteSource: GamesRemoteSource,
    internal val communalRepository: CommunalRepository,
    val pandaRemoteSource: PandaRemoteSource,
    internal val sportsSupportInfoRemoteSource: SportsSupportInfoRemoteSource,
    internal val chatroomStreamsRemoteSource: ChatroomStreamsRemoteSource,
    override val sharedPreferencesManager: SharedPreferencesManager,
    override val sportSettingDao: SportSettingDao,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel(), SportViewModel2 {

    /**
     * Sends a single-bet order. Each entry whose raw selection is an OddsGroup and whose raw event
     * is a PandaEvent becomes one OrderDetailInfo, and other entries are skipped without error.
     * All details share the stake of betSettingList[0], so the list must not be empty; placeBet
     * checks this before calling. Only the first entry of the response's orderDetailRespList
     * becomes a BetPendingOrder, tagged BetWay.SINGLE.
     */
    suspend fun singlePass(
        eventOddsInfoList: List<EventOddsInfo>,
        betSettingList: List<BetInfo.BetSetting>,
        acceptOdds: Int
    ): Resource<List<BetPendingOrder>> {
        val seriesOrdersInfoList = ArrayList<BetRequest.SeriesOrdersInfo>()
        val orderDetailInfoList = ArrayList<BetRequest.OrderDetailInfo>()
        // The odds are converted from EU into the selection's own odds type and sent both as text
        // and as a number. A missing betSelectionInfo sends 0.0.
        eventOddsInfoList.forEach { it ->
            val event = it.event.originalEvent
            val selection = it.selection.originalSelection
            if (selection is OddsGroup && event is PandaEvent) {
                orderDetailInfoList.add(
                    BetRequest.OrderDetailInfo(
                        "${it.marketLine.id}",
                        "${OddsConverter.convert(OddType.EU, it.selection.oddsType, it.betSelectionInfo?.odds ?: 0.0)}",
                        OddsConverter.convert(OddType.EU, it.selection.oddsType, it.betSelectionInfo?.odds ?: 0.0),
                        "${betSettingList[0].betValue}",
                        selection.oid,
                        "${PandaOddType.fromId(PandaOddType.fromOddType(it.selection.oddsType)?.id ?: -1)}",
                        placeNumInput(event.hps, it.marketLine.strId, event.oddList),
                        it.marketLine.strId,
                        matchTypeInput(event.mcg),
                        it.event.id.toString()
                    )
                )
            }
        }
        // Every non-zero stake setting produces one SeriesOrdersInfo, and each one carries the
        // whole detail list built above.
        betSettingList.forEach {
            // 额度为0，跳过
            if (it.betValue == 0.0) {
                return@forEach
            }
            // The flag is 1 only when the stake equals the setting's maximum stake.
            val betType = fullBetInput(it.betValue, it.maxStakeAmount)
            seriesOrdersInfoList.add(BetRequest.SeriesOrdersInfo(1, 1, betType, orderDetailInfoList))
        }

        val resp = withContext(Dispatchers.IO) {
            pandaRemoteSource.getPlaceBet(acceptOdds, seriesOrdersInfoList)
        }
        // On success with null data, the result is SUCCESS with an empty list. On any other
        // status, data is null and the status, code and message are passed through unchanged.
        return when (resp.status) {
            ResourceStatus.SUCCESS -> {
                var list = listOf<BetPendingOrder>()
                resp.data?.let {
                    list = listOf(
                        BetPendingOrder(
                            it.orderDetailRespList[0].orderNo,
                            it.orderDetailRespList[0].orderStatusCode.betStatus,
                            it.orderDetailRespList[0].matchInfo,
                            BetWay.SINGLE
                        )
                    )
                }
                return Resource(
                    data = list,
                    status = resp.status,
                    code = resp.code,
                    message = resp.message,
                )
            }

            else -> {
                return Resource(
                    data = null,
                    status = resp.status,
                    code = resp.code,
                    message = resp.message,
                )
            }
        }
    }

    /**
     * Mutable backing field, exposed read-only through getScheduleTimeLiveData.
     */
    val _getScheduleTimeLiveData= MutableLiveData<List<Event>>()
    override val getScheduleTimeLiveData:LiveData<List<Event>> = _getScheduleTimeLiveData
    private val _getLimitReserveValueLiveData= MutableLiveData<ReserveInfo>()
    override val getLimitReserveValueLiveData:LiveData<ReserveInfo> = _getLimitReserveValueLiveData
    /**
     * This property must stay above favoriteEventsLiveData. Kotlin runs property initializers in
     * declaration order, and that initializer reads sportPlatform.
     */
    override val sportPlatform = SportPlatform.PANDA

    /**
     * Relays every value of the store's PANDA favourite-events LiveData, so observers here see
     * whatever the store publishes.
     */
    override val favoriteEventsLiveData: MediatorLiveData<FavoriteEventsData> =
        MediatorLiveData<FavoriteEventsData>().apply {
            addSource(SportCountStore.FavoriteEventsManagerInstance.getFavoriteEventsLiveData(sportPlatform)) {
                value = it
            }
        }

    /**
     * Combo selections are held in the shared PandaComboStore object, not in this instance.
     * getEventOddInfoListWithBetSelectionInfo reads them back from there.
     */
    override val comboBetManager = PandaComboStore
    override val comboBetCount: MutableLiveData<Int> = comboBetManager.getComboBetCount()
    /** Panda API 起始頁 */
    override val apiPageStartIndex = 1

    /**
     * Exposes viewModelScope to the SportViewModel2 contract, so work launched through it ends
     * when this ViewModel is cleared.
     */
    override val sportViewModelScope: CoroutineScope = viewModelScope

    /**
     * Held by addFavouriteEvent, removeFavouriteEvent and getFavoriteEvents. This keeps them from
     * reading and rewriting the cached favourite list at the same time.
     */
    private val mutex = Mutex()

    /**
     * Combo orders are built by the shared placeMultipleBet function. Note that it takes the stake
     * list before the odds list.
     */
    private suspend fun betMultiple(
        eventOddsInfoList: List<EventOddsInfo>,
        betSettingList: List<BetInfo.BetSetting>,
        acceptOdds: Int,
    ): Resource<List<BetPendingOrder>> = withContext(Dispatchers.IO) {
        return@withContext placeMultipleBet(betSettingList, eventOddsInfoList, acceptOdds)
    }




    /**
     * Uses exact Double equality. For example, stake 500.0 with max 500.0 gives 1, while 499.99
     * gives 0.
     */
    fun fullBetInput(betValue:Double,maxStakeAmount:Double):Int =if(betValue == maxStakeAmount){
        1
    }else 0



    /**
     * Fetches one page of bet records. On success, the reported page count goes to endPage, which
     * is not called when pages is null. On failure, codes CODE_14009 and CODE_14010 give null and
     * every other code gives an empty list. handleBetListWhetherMoreThanTwoPages folds null into
     * an empty list, so these cases look the same to it.
     */
    private suspend fun getBetList(
        dateType: DateTypeSelectLayout.DateType?,
        startPage: Int,
        size: Int,
        orderStatus: Int,
        endPage: (Int) -> Unit
    ): List<BetRecord>? {
        val pandaBetListResponse = withContext(Dispatchers.IO) {
            pandaRemoteSource.getBetList(startPage, size, dateType?.value, orderStatus)
        }
        return when (pandaBetListResponse.status) {
            ResourceStatus.SUCCESS -> {
                pandaBetListResponse.data?.pages?.apply(endPage)

                val result: List<BetRecord> =
                    pandaBetListResponse.data?.records?.map { record ->
                        val pandaBetRecordBuilder = PandaBetRecord()

                        // A fresh builder is created for each record, so no state carries over
                        // from one record to the next.
                        pandaBetRecordBuilder.translateFromOb(record).build()
                    } ?: mutableListOf()

                result
            }
            else -> {
                when (pandaBetListResponse.code) {
                    FbStatusCode.CODE_14009.code -> null
                    FbStatusCode.CODE_14010.code -> null
                    else -> emptyList()
                }
            }
        }
    }



    /**
     * Logs the message and returns an empty result, so callers never get an exception from a
     * failed bulletin request.
     */
    private fun bulletinAnnouncementError(response1: Resource<PandaBulletinResponse>): AnnouncementResult {
        Logger.log("getBulletinAnnouncement ERROR = ${response1.message}")
        return AnnouncementResult(bulletinCount = 0, unReadBulletinCount = 0, listOf())
    }

    /**
     * Maps nbList to bulletin items. A null entry or field becomes an empty string, and
     * sendTimeOther is read as an epoch number and formatted as "yyyy-MM-dd HH:mm:ss". The
     * returned counts are always zero. With null data or null nbList the list is empty.
     */
    private fun bulletinAnnouncementSuccess(response1: Resource<PandaBulletinResponse>): AnnouncementResult {
        response1.data?.apply {
            val bulletinList = mutableListOf<AnnouncementResult.BulletinItem>()
            nbList?.let { nbs ->
                nbs.forEach {
                    bulletinList.add(
                        AnnouncementResult.BulletinItem(
                            title = it?.noticeTypeName ?: "",
                            content = it?.context ?: "",
                            time = it?.sendTimeOther?.toLong()?.formatDate(format = "yyyy-MM-dd HH:mm:ss") ?: "",
                        )
                    )
                }

                return AnnouncementResult(bulletinCount = 0, unReadBulletinCount = 0, bulletinList)
            }
        }
        return AnnouncementResult(bulletinCount = 0, unReadBulletinCount = 0, emptyList())
    }


    /**
     * Makes sure every sport from PandaSportType.getSportTypeList has a CHAMPION entry by adding 0
     * where one is missing, without overwriting counts already set. getSportCount calls this
     * before storing each champion item, so that item's real count then replaces its 0.
     */
    private fun checkChampionSportType(
        allSportsMatchGroupCountMap: HashMap<MatchGroup, HashMap<SportType, Int>>,
    ) {
        val championCountMap = allSportsMatchGroupCountMap[MatchGroup.CHAMPION]
        PandaSportType.getSportTypeList().forEach {
            if (championCountMap?.get(it) == null) {
                setMatchGroupCountMap(allSportsMatchGroupCountMap, MatchGroup.CHAMPION, it, 0)
            }
        }
    }






    /**
     * Returns an empty list when the sport type or match group has no Panda mapping. Requests use
     * page size 100. The response's pages string is parsed with Integer.parseInt and passed to
     * getPages, so it must be numeric. A non-success status also gives an empty list.
     */
    suspend fun getEventListByFilterLeagueId(
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueIdStr: String,
        current: Int,
        getPages: ((Int) -> Unit)? = null
    ): List<Event> {

        val pandaSportId =
            (PandaSportType.fromSportType(sportType) ?: return emptyList()).id
        val pandaMatchGroupId = (PandaMatchGroup.fromMatchGroup(matchGroup) ?: return emptyList()).id
        val pandaEventResponse = withContext(Dispatchers.IO) {
            pandaRemoteSource.getEventListByFilterLeagueId(
                pandaSportId,
                pandaMatchGroupId,
                leagueIdStr,
                current,
                100
            )
        }

        val pandaEvent = when (pandaEventResponse.status) {
            ResourceStatus.SUCCESS -> {
                pandaEventResponse.data?.apply{
                    val pageCount = Integer.parseInt(pages)
                    getPages?.invoke(pageCount)
                }?.data?.map {
                    EventUtil.translateEvent(sportType, matchGroup, it)
                }?: emptyList()
            }
            else -> emptyList()
        }
        return pandaEvent
    }


    /**
     * Creates the inner map on first use. Otherwise it overwrites the sport's count instead of
     * adding to it: writing 5 and then 3 for (TODAY, SOCCER) leaves 3.
     */
    private fun setMatchGroupCountMap(
        matchGroupCountMap: HashMap<MatchGroup, HashMap<SportType, Int>>,
        matchGroup: MatchGroup,
        sportType: SportType,
        count: Int,
    ) {
        matchGroupCountMap[matchGroup]?.also {
            it[sportType] = count
        } ?: run {
            matchGroupCountMap[matchGroup] = hashMapOf(sportType to count)
        }
    }





    /**
     * Pairs the translated events with the request status, so callers can tell an empty success
     * apart from a failure.
     */
    inner class EventListResourceNoLiveResult(
        val list:ArrayList<Event>,
        val status: Resource.ResourceStatus
    )

    /**
     * Runs the supplied request on IO. Events are translated only on success, and only when the
     * requested page is within the reported page count. For example, page 4 with pages "3" gives
     * an empty list but still reports SUCCESS.
     */
    private suspend fun getEventListNoLiveResult(
        sportType: SportType,
        matchGroup: MatchGroup,
        page: Int,
        getEventList: suspend () -> Resource<MatchesPageResponse>
    ): EventListResourceNoLiveResult {
        val list = ArrayList<Event>()
        val requestResponse = withContext(Dispatchers.IO) {
            getEventList()
        }
        val requestStatus = requestResponse.status
        when (requestStatus) {
            Resource.ResourceStatus.SUCCESS -> {
                requestResponse.data?.let {
                    it.data?.let { eventList ->
                        // Pages beyond the last one yield an empty list
                        if (page <= it.pages.toInt()) {
                            val responseList =
                                eventList.map { EventUtil.translateEvent(sportType, matchGroup, it) }
                            list.clear()
                            list.addAll(responseList)
                        }
                    }
                }
            }
            else -> {}
        }
        return EventListResourceNoLiveResult(list, requestStatus)
    }

    /**
     * Matches on the match id only. When several entries belong to the same match, the first one
     * in the list is returned.
     */
    private fun getEventOddInfo(eventOddsInfoList: List<EventOddsInfo>, betMatch: QueryLatestMarketInfoResponse): EventOddsInfo? {
        return eventOddsInfoList.find {
            betMatch.matchInfoId.toLong() == it.event.id
        }
    }

    /**
     * Keeps the entries whose market line id is in betTypeId and whose selection id, read as a
     * Long, is in selectionId. A non-numeric selection id never matches. The result follows the
     * order of the input list, not the order of the id lists. An empty result becomes null, so
     * callers' ?.get(0) also yields null.
     */
    private fun getEventOddInfoListByCondition(
        evenOddInfoList: List<EventOddsInfo>,
        betTypeId: List<Int>,
        selectionId: List<Long>
    ): List<EventOddsInfo>? {
        val result = ArrayList<EventOddsInfo>()
        evenOddInfoList.forEach { eventOddsInfo ->
            if (betTypeId.contains(eventOddsInfo.marketLine.id) && selectionId.contains(
                    eventOddsInfo.selection.id.toLongOrNull()
                )
            ) {
                result.add(eventOddsInfo)
            }
        }
        if (result.isEmpty()) {
            return null
        }
        return result.toList()
    }

    /**
     * Loads one page of pre-match events. Unmapped sport, match group or sort type gives an empty
     * list. ROLLING_BALL also gives an empty list here, because live events come from
     * getRollingBallEventList. maxPage is only written to the log.
     */
    internal suspend fun getEventsInTypeByPageProcess(
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueIds: List<Long>?,
        page: Int,
        beginTime: String = "",
        sortType: SortType,
        maxPage: Int,
        status: ((Resource.ResourceStatus) -> Unit)? = null
    ): ArrayList<Event> {
        val pandaSportId = PandaSportType.fromSportType(sportType)?.id
        val pandaMatchGroupId = matchGroup?.let { PandaMatchGroup.fromMatchGroup(it)?.id }
        val pandaSortType = PandaSortType.fromSortType(sortType)?.id
        if (pandaSportId == null || pandaMatchGroupId == null || pandaSortType == null) {
            return arrayListOf()
        }
        var list = ArrayList<Event>()

        if (pandaMatchGroupId == PandaMatchGroup.ROLLING_BALL.id) {
            return list
        }

        // Logs the resolved ids with the inputs, which helps trace which mapping produced an empty
        // result.
        info(
            "getEventsInTypeByPageProcess sportType = ${sportType}, matchGroup = ${matchGroup}, pandaSportId = $pandaSportId, pandaMatchGroupId = $pandaMatchGroupId, pandaSortType = $pandaSortType, page = ${page}, maxPage = $maxPage"
        )

        // No league filter is sent as null
        val leagueIdsString =
            leagueIds!!.joinToString(",").let { if (it == "") null else it }
        // TODAY goes through getMatchesPageEventList without beginTime, and every other group goes
        // through getEventListNoLive with beginTime. Both use page size 100 and the same
        // page-range check in getEventListNoLiveResult.
        val requestResult =
            if (pandaMatchGroupId != PandaMatchGroup.TODAY.id) {
                getEventListNoLiveResult(
                    sportType,
                    matchGroup,
                    page
                ) { pandaRemoteSource.getEventListNoLive(pandaSportId, pandaMatchGroupId, leagueIdsString, pandaSortType, page, 100, beginTime) }
            } else {
                getEventListNoLiveResult(
                    sportType,
                    matchGroup,
                    page
                ) { pandaRemoteSource.getMatchesPageEventList(pandaSportId, pandaMatchGroupId, leagueIdsString, pandaSortType, page, 100) }
            }

        val requestStatus = requestResult.status
        list = requestResult.list
        // The status callback is invoked even when the list is empty, so callers can tell a
        // failure apart from a page with no events.
        status?.invoke(requestStatus)
        return list
    }

    /**
     * Makes one unpaged request sorted by NAME with size 100 and translates every returned event.
     * There is no page-range check. A non-success status gives an empty list with that status.
     */
    internal suspend fun getNotRollingBallEventList(
        pandaSportId: Int,
        pandaMatchGroupId: Int,
        sportType: SportType,
        matchGroup: MatchGroup
    ): Pair<Resource.ResourceStatus, List<Event>> {
        val list = mutableListOf<Event>()
        val requestResponse = withContext(Dispatchers.IO) {
            pandaRemoteSource.getEventListNoLive(pandaSportId, pandaMatchGroupId, PandaSortType.NAME.id, null, 100)
        }
        val status = requestResponse.status
        when (status) {
            Resource.ResourceStatus.SUCCESS -> {
                requestResponse.data?.let {
                    it.data?.let { eventList ->
                        val responseList = eventList.map { event ->
                            EventUtil.translateEvent(sportType, matchGroup, event)
                        }
                        list.addAll(responseList)
                    }
                }
            }
            else -> {}
        }
        return Pair(status, list)
    }


    /**
     * A null response from getEventListLive gives a null status with an empty list. This keeps "no
     * response" apart from an error status, which also comes with an empty list.
     */
    suspend fun getRollingBallEventList(
            pandaSportId: Int,
            pandaMatchGroupId: Int,
            sportType: SportType,
            matchGroup: MatchGroup
    ): Pair<ResourceStatus?, List<Event>> {
        // 先判断是否有数据 再去解析数据
        val eventPandaListResource = withContext(Dispatchers.IO) {
            pandaRemoteSource.getEventListLive(
                    pandaSportId,
                    pandaMatchGroupId,
                    PandaSortType.NAME.id
            )
        } ?: return Pair(null, emptyList())
        val eventList: List<Event> =
                when (eventPandaListResource.status) {
                    ResourceStatus.SUCCESS -> {
                        val eventPandaList = eventPandaListResource.data
                        eventPandaList?.map {
                            EventUtil.translateEvent(sportType, matchGroup, it)
                        } ?: emptyList()
                    }
                    else -> emptyList()
                }
        return Pair(eventPandaListResource.status, eventList)
    }

    /**
     * Returns the first selection info whose raw QueryLatestMarketInfoResponse has the given
     * market id. Callers pass marketLine.strId. Entries of any other raw type are ignored.
     */
    private fun getSelectionInfo(
            marketId: String,
            betSelectionInfoList: List<BetInfo.SelectionInfo>
    ): BetInfo.SelectionInfo? {
        for (it in betSelectionInfoList) {
            val selection: Any? = it.originalSelectionInfo
            if (selection is QueryLatestMarketInfoResponse) {
                if (selection.marketId == marketId) return it
            }
        }
        return null
    }

    /**
     * Gives the Panda csid, or an empty string for other events. getBetTypeGroupListMap sends this
     * as the sport id.
     */
    private fun getSportID(event: Event): String {
        return when (event.originalEvent) {
            is PandaEvent -> (event.originalEvent as PandaEvent).csid
            else -> ""
        }
    }

    /**
     * Computes the binomial coefficient C(element, combination) one factor at a time. Each step's
     * product is divisible by index, so the Int division is exact. perm(4, 2): 1*3/1 = 3, then
     * 3*4/2 = 6. A combination of 0 gives 1, and a combination above element reaches a 0 factor
     * and gives 0.
     */
    private fun perm(element: Int, combination: Int): Int {
        var pro = 1
        for (index in 1..combination) {
            pro = pro * (element - combination + index) / index
        }
        return pro
    }

    /**
     * 下注序號
     *
     * @param betValue 盤口賠率
     * @param strId List<GetMatchOddsInfoResponse> id
     * @param oddList 盤口展開後賠率後
     * @return 下注序號
     */
    fun placeNumInput(
            betValue: List<HpX>?,
            strId: String,
            oddList: List<GetMatchOddsInfoResponse>?,
    ): Int {
        var placeNum: Int?
        var hn: Int? = 1
        // With no expanded odds list, the place number comes from the event's hps. A market with
        // no hl matches when hid equals strId exactly and returns its hn. A market with hl entries
        // matches when an entry's hid contains strId, and its hn is returned only if it is an Int.
        if (oddList == null || oddList.isEmpty()) {
            betValue?.forEach { item ->
                val hl: List<Hl>? = item.hl
                if (hl == null || hl.isEmpty()) {
                    item.hid?.let {
                        if (it == strId) {
                            placeNum = item.hn
                            placeNum?.let { itt -> return itt }
                        }
                    }
                } else {
                    item.hl?.let { item1 ->
                        item1.forEach { itt ->
                            // Only an integer hn counts as a place number here
                            if (itt.hid.contains(strId)) {
                                val hlNum = itt.hn
                                if (hlNum is Int) {
                                    return hlNum
                                }
                            }
                        }
                    }
                }
            }
        }
        // The expanded odds list is searched next. It is also reached after the hps search finds
        // nothing, in which case it is empty and does nothing.
        oddList?.forEach in2@{ item2 ->
            item2?.hl?.let { item3 ->
                if (item3.isNotEmpty()) {
                    item2?.let { item4 ->
                        val hl: List<Hl>? = item4.hl
                        hl?.forEach { item5 ->
                            if (item5.hid.contains(strId)) {
                                // The hn goes through text and Double before Int, so 3 and 3.0
                                // both give 3. A null hn falls back to hn, which is 1.
                                placeNum = item5.hn?.toString()?.toDouble()?.toInt() ?: hn
                                placeNum?.let {
                                    return it
                                }
                            }
                        }
                    }
                }
            }
        }
        // With no match at all, the place number defaults to 1.
        return 1
    }

    /**
     * 查詢賽事最終賠率資訊
     */
    private suspend fun queryLatestMarketInfo(eventOddsInfoList: List<EventOddsInfo>) = run {
        // Builds one id entry per Panda selection, with the same market id, selection oid, box id
        // and match type that singlePass sends when the order is placed.
        val betMatchMarketList: ArrayList<QueryLatestMarketInfoRequest.IdListInfo> =
                ArrayList()
        for (item in eventOddsInfoList) {
            val eventResponse = item.event.originalEvent
            val selectionResponse = item.selection.originalSelection
            if (selectionResponse is OddsGroup) {
                if (eventResponse is PandaEvent) {
                    betMatchMarketList.add(
                            QueryLatestMarketInfoRequest.IdListInfo(
                                    marketId = item.marketLine.id.toString(),
                                    selectionId = selectionResponse.oid,
                                    boxId = item.marketLine.strId,
                                    matchType = matchTypeInput(eventResponse.mcg),
                                    matchId = item.event.id.toString(),
                            )
                    )
                }
            }
        }
        val response: ArrayList<QueryLatestMarketInfoResponse> =
                ArrayList()
        val queryLatestMarketInfoList =
                withContext(Dispatchers.IO) {
                    pandaRemoteSource.getQueryLatestMarketInfo(
                            QueryLatestMarketInfoRequest(betMatchMarketList)
                    )
                }
        val responseData = queryLatestMarketInfoList.data
        // A non-success status or null data gives an empty list. getBetInfo treats that as "no
        // latest market info".
        when (queryLatestMarketInfoList.status) {
            ResourceStatus.SUCCESS -> {
                responseData?.let { response.addAll(it) }
            }
            else -> {}
        }
        response
    }

    // Maps an event's mcg value to the match type sent with market queries
    fun matchTypeInput(mcgValue: Int): Int {
        // Used by singlePass, queryLatestMarketInfo and queryMarketMaxMinBetMoney. For example,
        // mcg 1 gives 2, mcg 4 gives 1, 100 gives 3, and any unlisted value gives 0.
        return when (mcgValue) {
            1, 2 -> 2
            3, 4 -> 1
            100 -> 3
            else -> 0
        }
    }

    /**
     * Always requests page 1. Starting at size 50, while the response reports two or more pages,
     * size is multiplied by the page count and the request repeats until everything fits on one
     * page. For example, 120 records: size 50 reports 3 pages, so size becomes 150, which reports
     * 1 page and stops.
     */
    private suspend fun handleBetListWhetherMoreThanTwoPages(
            dateType: DateType? = null,
            orderStatus: Int,
    ): List<BetRecord> {
        val passTypeEndPage = Ref.IntRef()
        passTypeEndPage.element = 1
        var size = 50
        var startPage = 1
        var list: List<BetRecord>
        // Query again with a larger page size while more than one page is reported
        do {
            // Reset before each request, so a response without a page count, or a failed one, ends
            // the loop.
            passTypeEndPage.element = 1
            val response = getBetList(
                    dateType,
                    startPage,
                    size,
                    orderStatus
            ) {
                passTypeEndPage.element = it
            }
            list = response.orEmpty()

            if (passTypeEndPage.element >= 2) {
                size *= passTypeEndPage.element
            }
        } while (passTypeEndPage.element >= 2)
        return list
    }

    /**
     * Runs under the mutex. Emits the add result only for a logged-in account; otherwise the
     * returned LiveData never emits.
     */
    override fun addFavouriteEvent(sportType: SportType, matchGroup: MatchGroup, id: Long): LiveData<Boolean> {
        return liveData(viewModelScope.coroutineContext) {
            mutex.withLock {
                if (AccountStatus.isLoggedIn()) {
                    val isAdd = withContext(Dispatchers.IO) {
                        addFavouriteEventIsAdd(matchGroup, sportType, id)
                    }
                    emit(isAdd)
                }
            }
        }
    }

    /**
     * Requests stake limits for each Panda selection. The raw oddsOriValue is scaled down by
     * 100000 to three decimals, so 185000 becomes 1.85. This EU value is converted to the
     * selection's odds type, or stays EU for combos, and is sent as odds and through
     * AmountCalculator.applyLimit as maxBetAmount. A failed request gives an empty list.
     */
    private suspend fun queryMarketMaxMinBetMoney(betWay: BetWay, eventOddsInfoList: List<EventOddsInfo>): ArrayList<QueryMarketMaxMinBetMoneyResponse> {
        val betMatchMarketList: ArrayList<QueryMarketMaxMinBetMoneyRequest.OrderMaxBetMoneyInfo> = ArrayList()
        eventOddsInfoList.forEach {
            val event = it.event.originalEvent
            val selection = it.selection.originalSelection
            if (selection !is OddsGroup || event !is PandaEvent) return@forEach
            // Combo bets are always quoted in EU odds
            val oddType: OddType = if (betWay == BetWay.COMBO) OddType.EU else it.selection.oddsType
            betMatchMarketList.add(
                QueryMarketMaxMinBetMoneyRequest.OrderMaxBetMoneyInfo(
                    selectLimit = 3,
                    optionUsed = 1,
                    maxBetAmount = AmountCalculator.applyLimit(
                        OddsConverter.convert(
                            from = OddType.EU,
                            to = oddType,
                            value = AmountCalculator.divide(selection.oddsOriValue.toDouble(), 100000.0, 3)
                        ),
                        100000.0
                    ),
                    odds = OddsConverter.convert(
                        from = OddType.EU,
                        to = oddType,
                        value = AmountCalculator.divide(selection.oddsOriValue.toDouble(), 100000.0, 3)
                    ).toString(),
                    markId = it.marketLine.id.toString(),
                    oid = selection.oid,
                    marketStringId = it.marketLine.strId,
                    mcg = matchTypeInput(event.mcg),
                    eventMatchId = it.event.id.toString()
                )
            )
        }
        val maxMinBetMoneyList: ArrayList<QueryMarketMaxMinBetMoneyResponse> = ArrayList()

        val response = withContext(Dispatchers.IO) {
            pandaRemoteSource.getQueryMarketMaxMinBetMoney(
                queryMarketMaxMinBetMoneyBean = QueryMarketMaxMinBetMoneyRequest(
                    betMatchMarketList = betMatchMarketList
                )
            )
        }
        when (response.status) {
            Resource.ResourceStatus.SUCCESS -> {
                response.data?.let {
                    maxMinBetMoneyList.addAll(
                        it
                    )
                }
            }

            else -> {
            }
        }
        return maxMinBetMoneyList
    }


    /**
     * Adds each container whose bet type id is in the category's plays to that group's list,
     * creating the list on first use. A group with no matching play never gets a key.
     */
    private fun setBetTypeContainerData(
        currentBetType: List<BetTypeContainerListAdapter.BetTypeContainer>,
        getCategoryListResponse: GetCategoryListResponse,
        groupMap: MutableMap<BetTypeGroup, ArrayList<BetTypeContainerListAdapter.BetTypeContainer>>,
        betTypeGroup: BetTypeGroup
    ) {
        currentBetType.forEach {
            if (getCategoryListResponse.plays.contains(it.betType.id.toLong())) {
                groupMap.getOrPut(betTypeGroup, {
                    arrayListOf()
                }).add(it)
            }
        }
    }

    // Drops events whose add did not go through and marks the remaining ones as added
    private fun setFailToFavoriteList(favorite: PandaFavorite) {
        // The filter builds a new list, while the status change is made on the shared entry
        // objects. The group's list is then replaced, and the whole favourite object is saved once
        // after all groups are handled.
        favorite.favoriteList.forEach { favoriteGroup ->

            val favoriteList = favoriteGroup.eventList.filter {
                it.cacheStatus != PandaFavorite.CacheStatus.PrepareAdd
            }
            favoriteList.forEach {
                it.cacheStatus = PandaFavorite.CacheStatus.Add
            }


            favoriteGroup.eventList = ArrayList(favoriteList)
        }


        sharedPreferencesManager.savePandaFavorite(favorite)

    }


    // Drops events whose removal went through and marks the remaining ones as added
    private fun setSuccessToFavoriteList(favorite: PandaFavorite) {
        // Entries marked PrepareAdd become Add here. This commits pending adds together with
        // pending removals.
        favorite.favoriteList.forEach { favoriteGroup ->
            val favoriteList = favoriteGroup.eventList.filter {
                it.cacheStatus != PandaFavorite.CacheStatus.PrepareRemove
            }
            favoriteList.forEach {
                it.cacheStatus = PandaFavorite.CacheStatus.Add
            }
            favoriteGroup.eventList = ArrayList(favoriteList)
        }
        sharedPreferencesManager.savePandaFavorite(favorite)
    }




    override fun cancelReserveBetRecord(reserveId: String, action: (Boolean) -> Unit) {
    }



    /**
     * Dispatches on the response code of cashOutResource. The follow-up code queries the cash-out
     * status and then the detail of the first order number. A failed status query emits nothing,
     * and a failed detail query emits false with the description of CODE_401038. CODE_400496
     * counts as success, the listed error codes emit false with their own description, and any
     * other code emits nothing.
     */
    override fun cashOut(betRecord: BetRecord): LiveData<Pair<Boolean, String?>> =
        liveData(viewModelScope.coroutineContext) {
            val resource = withContext(ioDispatcher) { cashOutResource(betRecord) }
            when (resource.code) {
                // This code is followed up by querying the cash-out status and then the order detail
                PandaStatusCode.CODE_400524.code -> {
                    val statusResource = withContext(ioDispatcher) { cashOutStatus() }

                    if (statusResource.status == Resource.ResourceStatus.SUCCESS) {
                        val orderNo = statusResource.data?.getOrNull(0)?.orderNo
                        val detailResource =
                            withContext(ioDispatcher) { cashOutDetail(orderNo, betRecord) }

                        if (detailResource.status == Resource.ResourceStatus.SUCCESS) {
                            emit(Pair(true, null))
                        } else {
                            emit(Pair(false, PandaStatusCode.CODE_401038.desc))
                        }
                    }
                }
                PandaStatusCode.CODE_400496.code -> emit(Pair(true, null))
                PandaStatusCode.CODE_400476.code -> emit(Pair(false, PandaStatusCode.CODE_400476.desc))
                PandaStatusCode.CODE_400500.code -> emit(Pair(false, PandaStatusCode.CODE_400500.desc))
                PandaStatusCode.CODE_400527.code -> emit(Pair(false, PandaStatusCode.CODE_400527.desc))
                PandaStatusCode.CODE_400531.code -> emit(Pair(false, PandaStatusCode.CODE_400531.desc))
                PandaStatusCode.CODE_400537.code -> emit(Pair(false, PandaStatusCode.CODE_400537.desc))
            }
        }

    /**
     * Does nothing when the two lists differ in size. Otherwise each new setting takes the stake
     * of the old setting with the same id, and a new setting with no match keeps its current
     * stake.
     */
    override fun copyBetValue(
        newBetSettings: List<BetInfo.BetSetting>,
        oldBetSettings: List<BetInfo.BetSetting>
    ) {
        if (newBetSettings.size != oldBetSettings.size) {
            return
        }

        for (newBetSetting in newBetSettings) {
            for (oldBetSetting in oldBetSettings) {
                if (newBetSetting.id == oldBetSetting.id) {
                    newBetSetting.betValue = oldBetSetting.betValue
                }
            }
        }
    }

    /**
     * Emits a single value per observation start, with the same result forwardGameResource gives.
     */
    override fun forwardGame(): LiveData<Resource<ForwardGame>> =
        liveData(viewModelScope.coroutineContext) {
            emit(forwardGameResource())
        }

    override fun forwardGameAndGetBalance(amount: Long, callback: () -> Unit) {
        super.forwardGameAndGetBalance(amount, callback)
    }

    /**
     * On success, the session carried in gameUrl is stored through saveObSportSession. The
     * resource is returned unchanged either way.
     */
    override suspend fun forwardGameResource(): Resource<ForwardGame> {
        val forwardGameResource = withContext(Dispatchers.IO) {
            gamesRemoteSource.forwardGame(
                39,
                73,
                0
            )
        }

        if (forwardGameResource.status == Resource.ResourceStatus.SUCCESS) {
            forwardGameResource.data?.gameUrl?.let {
                it.saveObSportSession(sharedPreferencesManager)
            }
        }

        return forwardGameResource
    }


    /**
     * Picks the first over-side selection among the listed over/under and points markets. Which
     * entry comes first depends on the order of the input list. Gives null when nothing matches.
     */
    override fun getAwayPrimaryOdds(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? {
        val result = getEventOddInfoListByCondition(
            evenOddInfoList,
            listOf(
                PandaBetType.S_OVER_UNDER.id,
                PandaBetType.B_OVER_UNDER.id,
                PandaBetType.TENNIS_SET_HANDICAP.id,
                PandaBetType.BADMINTON_POINTS.id,
                PandaBetType.TABLE_TENNIS_POINTS.id,
                PandaBetType.VOLLEYBALL_POINTS.id
            ),
            listOf(
                PandaSelectionType.S_OVER_UNDER_OVER.id,
                PandaSelectionType.B_OVER_UNDER_OVER.id,
                PandaSelectionType.OVERALL_SCORE_OVER.id,
                PandaSelectionType.FULL_HANDICAP_OVER.id
            )
        )

        return result?.get(0)
    }

    /**
     * Picks the first away or draw selection of the listed win/draw/lose markets, in input order.
     */
    override fun getAwayPrimaryOddsPageTwo(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? {
        val result = getEventOddInfoListByCondition(
            evenOddInfoList, listOf(
                PandaBetType.S_HAD.id,
                PandaBetType.B_HAD.id
            ), listOf(
                PandaSelectionType.S_HAD_AWAY.id,
                PandaSelectionType.S_HAD_DRAW.id,
                PandaSelectionType.B_HAD_AWAY.id
            )
        )

        return result?.get(0)
    }

    /**
     * Picks the first under-side selection among the same markets getAwayPrimaryOdds uses.
     */
    override fun getAwaySecondaryOdds(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? {
        val result = getEventOddInfoListByCondition(
            evenOddInfoList,
            listOf(
                PandaBetType.S_OVER_UNDER.id,
                PandaBetType.B_OVER_UNDER.id,
                PandaBetType.TENNIS_SET_HANDICAP.id,
                PandaBetType.BADMINTON_POINTS.id,
                PandaBetType.TABLE_TENNIS_POINTS.id,
                PandaBetType.VOLLEYBALL_POINTS.id
            ),
            listOf(
                PandaSelectionType.S_OVER_UNDER_UNDER.id,
                PandaSelectionType.B_OVER_UNDER_UNDER.id,
                PandaSelectionType.OVERALL_SCORE_UNDER.id,
                PandaSelectionType.FULL_HANDICAP_UNDER.id
            )
        )

        return result?.get(0)
    }

    /**
     * Picks the first away or draw selection of the corner market.
     */
    override fun getAwaySecondaryOddsPageTwo(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? {
        val result = getEventOddInfoListByCondition(
            evenOddInfoList, listOf(
                PandaBetType.S_CORNER.id
            ), listOf(
                PandaSelectionType.S_CORNER_HAD_AWAY.id,
                PandaSelectionType.S_CORNER_HAD_DRAW.id
            )
        )

        return result?.get(0)
    }

    /**
     * The getter builds a new LiveData on every read, so each read starts a fresh balance request.
     * A failed request emits nothing.
     */
    override val balance: LiveData<Double>
        get() = liveData(viewModelScope.coroutineContext) {
            val balance = getBalanceResource()
            if (balance != null) emit(balance)
        }


    /**
     * Adds order, which getBetTypeContainerList numbers from 0 for each sub-event in the order its
     * groups are first seen.
     */
    class PandaBetTypeContainer(
        id: String,
        title: String,
        mainHomeId: Long,
        homeName: String,
        mainAwayId: Long,
        awayName: String,
        betType: BetTypeItem,
        data: List<EventOddsInfo>,
        val order: Int
    ) : BetTypeContainer(
        id,
        title,
        mainHomeId,
        homeName,
        mainAwayId,
        awayName,
        betType,
        data
    )

    override fun getBalanceResource(callback: (Double?) -> Unit) {
        viewModelScope.launch {
            getBalanceResourceBlock(callback)
        }
    }

    override fun getBetInfo(
        eventId: Long,
        selectionSourceId: Int,
        selectionId: Long,
        betWay: BetWay,
        action: (BetInfo) -> Unit
    ) {
    }

    /**
     * Replaces the old market-value text with the new one, both read from app resources. Options
     * that are not Panda order details give an empty builder.
     */
    override fun getBetOptionDesc(betOption: BetOption): StringBuilder {
        val betDetail = (betOption.originalBetOption as? GetOrderListResponse.Records.DetailList)
        if (betDetail == null) return StringBuilder("")

        val isAdd = betDetail.marketValue.replace(
            AppLifecycleManager.getApplicationContext().getString(ResourceIds2.marketValueOldText),
            AppLifecycleManager.getApplicationContext().getString(ResourceIds2.marketValueNewText)
        )
        return StringBuilder(isAdd)
    }

    /**
     * Reads the final score from settleScore. When the score label is present, text starts three
     * characters after it; otherwise a leading space is dropped. The last comma-separated part is
     * split on "-". For example, "1-0,2-1" gives (2, 1), and "1-2-3" gives (1, 2). Text with
     * neither the label nor a "-", or non-digit halves such as "2 - 1", gives (null, null).
     */
    override fun getBetOptionResultScore(betOption: BetOption): Pair<Int?, Int?> {
        val betDetail = (betOption.originalBetOption as? GetOrderListResponse.Records.DetailList)
        if (betDetail == null) return Pair(null, null)

        if (betDetail.settleScore.isNullOrEmpty()) return Pair(null, null)

        val startIndex = betDetail.settleScore.indexOf(
            AppLifecycleManager.getApplicationContext().getString(ResourceIds2.settleScoreLabel)
        )

        if ((startIndex == -1) && betDetail.settleScore.contains("-").not()) {
            return Pair(null, null)
        }

        val splitString = if (startIndex == -1) {
            betDetail.settleScore.removePrefix(" ").toString()
        } else {
            // skip the three-character score label
            betDetail.settleScore.substring(startIndex + 3).trim().toString()
        }.split(",").last().split("-")

        val successRetSize = 2
        if (splitString.size >= successRetSize) {
            val retFormat0 = splitString[0]
            val retFormat1 = splitString[1]
            if (retFormat0.isDigitsOnly() && retFormat1.isDigitsOnly()) {
                return Pair(retFormat0.toInt(), retFormat1.toInt())
            }
        }

        return Pair(null, null)
    }

    /**
     * Wraps the score benchmark in parentheses, so "1:0" becomes "(1:0)". A null or empty
     * benchmark, or a non-Panda option, gives null.
     */
    override fun getBetOptionRollingBallScore(betOption: BetOption): String? {
        val betDetail = (betOption.originalBetOption as? GetOrderListResponse.Records.DetailList)
        if (betDetail == null) return null

        val originalScore = betDetail.scoreBenchmark ?: return null
        if (originalScore.isEmpty()) return null

        return "($originalScore)"
    }

    /**
     * Joins seriesValue and seriesSum with "*", so 3 and 4 give "3*4".
     */
    override fun getBetRecordComboDesc(betRecord: BetRecord): StringBuilder {
        val betDetail = (betRecord.originalBetRecord as? GetOrderListResponse.Records)
        if (betDetail == null) return StringBuilder("")

        return StringBuilder("${betDetail.seriesValue}*${betDetail.seriesSum}")
    }

    override fun getBetRecordSingleTitle(betRecord: BetRecord): SpannableStringBuilder {
        // first() requires the record to have at least one option.
        val betOption = betRecord.betOptionList.first()
        val betDetail = (betOption.originalBetOption as? GetOrderListResponse.Records.DetailList)
        if (betDetail == null) return SpannableStringBuilder("")

        // Champion records show the match name. Other records show "home VS away" only when both
        // team names are present, and an empty title otherwise.
        return if (betDetail.matchType == PandaRecordMatchType.CHAMPION.id.toString()) {
            SpannableStringBuilder(betDetail.matchName)
        } else {
            if (betOption.homeTeamName.isNullOrEmpty().not() && betOption.awayTeamName.isNullOrEmpty().not())
                SpannableStringBuilder().append(betOption.homeTeamName).append(" VS ").append(betOption.awayTeamName)
            else SpannableStringBuilder("")
        }
    }

    /**
     * Finds the event entry by match id and builds its selection text. A non-Panda selection info,
     * or no matching entry, gives an empty string.
     */
    override fun getBetResultSelectionName(
        eventOddsInfoList: List<EventOddsInfo>,
        selectionInfo: BetInfo.SelectionInfo
    ): String {
        val betRecord =
            selectionInfo.originalSelectionInfo as? QueryLatestMarketInfoResponse ?: return ""
        val eventOddInfo =
            getEventOddInfo(eventOddsInfoList, betRecord) ?: return ""
        return eventOddInfo.buildSelectionText()
    }

    /**
     * Looks the id up in the table for the event's sport. An unknown id falls back to id 0 of the
     * same table. Sports without their own table use PandaBetType. Null is returned only when id 0
     * is also missing.
     */
    fun getBetType(sportType: SportType?, id: Int, fragmentPage: FragmentPage): BetTypeItem? {
        return when (sportType) {
            SportType.SOCCER -> {
                if (PandaBetTypeSoccer.fromId(id) == null) PandaBetTypeSoccer.fromId(0)
                else PandaBetTypeSoccer.fromId(id)
            }

            SportType.BASKETBALL -> {
                if (PandaBetTypeBasketBall.fromId(id) == null) PandaBetTypeBasketBall.fromId(0)
                else PandaBetTypeBasketBall.fromId(id)
            }

            SportType.TENNIS -> {
                if (PandaBetTypeTennis.fromId(id) == null) PandaBetTypeTennis.fromId(0)
                else PandaBetTypeTennis.fromId(id)
            }

            SportType.PING_PONG -> {
                if (PandaBetTypeTableTennis.fromId(id) == null) PandaBetTypeTableTennis.fromId(0)
                else PandaBetTypeTableTennis.fromId(id)
            }

            SportType.VOLLEYBALL -> {
                if (PandaBetTypeVolleyBall.fromId(id) == null) PandaBetTypeVolleyBall.fromId(0)
                else PandaBetTypeVolleyBall.fromId(id)
            }

            SportType.BADMINTON -> {
                if (PandaBetTypeBadminton.fromId(id) == null) PandaBetTypeBadminton.fromId(0)
                else PandaBetTypeBadminton.fromId(id)
            }

            else -> {
                if (PandaBetType.fromId(id) == null) PandaBetType.fromId(0)
                else PandaBetType.fromId(id)
            }
        }
    }

    /**
     * For each sub-event, groups its odds by bet type and market line name. groupBy keeps
     * first-appearance order. The market line name is both the container's id and its title. Team
     * ids come from mainEvent, but names come from the sub-event. The finished list is then
     * reordered so pinned types come first, and passed to callback.
     */
    override suspend fun getBetTypeContainerList(
        mainEvent: Event,
        eventList: List<Event>,
        callback: suspend (List<BetTypeContainer>) -> Unit
    ) {
        val betTypeContainerDataList = arrayListOf<BetTypeContainer>().apply {
            for (subEvent in eventList) {
                val eventOddsInfoList =
                    getEventOddInfoList(subEvent, FragmentPage.SportEventInfoFragment)
                var order = 0
                eventOddsInfoList
                    .groupBy<EventOddsInfo, Pair<BetTypeItem, String>> { it.betType to it.marketLine.name }
                    .forEach { (betType, list) ->
                        add(
                            PandaBetTypeContainer(
                                betType.second,
                                betType.second,
                                mainEvent.homeTeamId.toLong(),
                                subEvent.homeTeamName,
                                mainEvent.awayTeamId.toLong(),
                                subEvent.awayTeamName,
                                betType.first,
                                list,
                                order++
                            )
                        )
                    }
            }
        }
        this.orderBetTypeContainerList(betTypeContainerDataList)
        callback.invoke(betTypeContainerDataList)
    }

    /**
     * Builds the tab groups for the bet-type page. With no containers, or no event in the first
     * one, the empty map is returned without a request. On success, ALL receives every container,
     * predefined groups receive containers whose type is in the server category with the same id,
     * and the remaining categories become custom groups. A failed request returns an empty map,
     * without even ALL.
     */
    override suspend fun getBetTypeGroupListMap(
        betTypeContainerList: List<BetTypeContainer>,
        sportType: SportType
    ): Map<BetTypeGroup, ArrayList<BetTypeContainer>> {

        val betTypeGroupListMap =
            linkedMapOf<BetTypeGroup, ArrayList<BetTypeContainer>>()

        // BetTypeGroupAll entries come before PandaBetTypeGroup entries, and the LinkedHashMap
        // keeps this order in the result.
        val betTypeGroupList = buildList<BetTypeGroup> {
            this.addAll(BetTypeGroupAll.entries.toTypedArray())
            this.addAll(PandaBetTypeGroup.entries.toTypedArray())
        }

        val event = betTypeContainerList.getOrNull(0)?.data?.getOrNull(0)?.event ?: return betTypeGroupListMap

        val sportId = getSportID(event)
        val matchId = event.id.toString()

        val result = withContext(Dispatchers.IO) {
            pandaRemoteSource.getCategoryList(sportId, matchId)
        }

        when (result.status) {
            Resource.ResourceStatus.SUCCESS -> {
                result.data?.let { response ->
                    val allBetCategory = response.filter {
                        it.id != "0"
                    }.toMutableList()
                    betTypeGroupList.forEach { betTypeGroup->
                        if(betTypeGroup == BetTypeGroupAll.ALL){
                            betTypeContainerList.forEach { obj ->
                                betTypeGroupListMap.getOrPut(betTypeGroup) {
                                    arrayListOf()
                                }.add(obj)
                            }
                        }
                        else{
                            val getCategoryListResponse = response.find { it.id != "0" && it.id == betTypeGroup.id }
                            if(getCategoryListResponse != null){
                                // Removing matched categories leaves only unmatched ones for the
                                // custom-group pass below.
                                allBetCategory.remove(getCategoryListResponse)
                                setBetTypeContainerData(
                                    betTypeContainerList,
                                    getCategoryListResponse,
                                    betTypeGroupListMap,
                                    betTypeGroup
                                )
                            }
                        }
                    }
                    // Categories the server returned that match no predefined group become custom
                    // groups under their own name. They are added after all predefined groups.
                    allBetCategory.forEach { betTypeGroup ->
                        setBetTypeContainerData(
                            betTypeContainerList,
                            betTypeGroup,
                            betTypeGroupListMap,
                            PandaCustomBetTypeGroup(
                                betTypeGroup.id,
                                betTypeGroup.name
                            )
                        )
                    }
                }
            }

            else -> {}
        }
        return betTypeGroupListMap
    }

    /**
     * Champion events show the match group name. Other events show the market line name followed
     * by spaceSymbol(), and pass "(home:away)" to matchScore when both scores are present.
     */
    override fun getBetTypeName(
        eventOddsInfo: EventOddsInfo,
        info: BetInfo.SelectionInfo?,
        spaceSymbol: () -> String,
        matchScore: (String) -> Unit
    ) =
        when (eventOddsInfo.event.matchGroup) {
            MatchGroup.CHAMPION -> {
                eventOddsInfo.event.matchGroup.matchGroupName
            }

            else -> {
                getBetTypeName(
                    eventOddsInfo.marketLine.name,
                    eventOddsInfo.event.homeTeamScore,
                    eventOddsInfo.event.awayTeamScore,
                    spaceSymbol,
                    matchScore
                )
            }
        }


    /**
     * Fire-and-forget: the work runs in viewModelScope, and results come back through list,
     * onResult and onFinish.
     */
    override fun getEventInfo(
        leagueId: Long,
        sportType: SportType,
        matchGroup: MatchGroup,
        list: (List<Event>) -> Unit,
        onResult: ((Resource<List<Event>>) -> Unit)?,
        onFinish: (() -> Unit)?
    ) {
        viewModelScope.launch {
            loadEventInfo(onResult, onFinish, leagueId, list, sportType, matchGroup)
        }
    }

    override fun getEventsByFilterLeagueId(
        sportPlatform: SportPlatform,
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueIds: LongArray,
        finishAction: (List<Event>) -> Unit
    ) {
        viewModelScope.launch {
            eventsByFilterLeagueId(leagueIds, this@PandaSportViewModel, sportType, matchGroup, finishAction)
        }
    }

    override suspend fun getChampionEvents(
        sportType: SportType,
        page: Int,
        sortType: SortType
    ): SportViewModel2.ChampionEventsResult {
        return withContext(Dispatchers.IO) {
            loadChampionEvents(sportType, page, sortType)
        }
    }

    override fun getChampionBetName(event: Event): String {
        val originalEvent = event.originalEvent
        if (originalEvent !is PandaEvent) return ""
        return originalEvent.onTn
    }

    /**
     * Counts every ol entry across all hps. hps with 3 and 5 entries give 8, and null hps gives 0.
     */
    override fun getChampionCount(event: Event): Int {
        val originalEvent = event.originalEvent
        if (originalEvent !is PandaEvent) return 0
        return originalEvent.hps?.sumOf { it.ol.size } ?: 0
    }

    override fun getChampionTeamName(selection: Selection): String {
        val originalSelection = selection.originalSelection
        if (originalSelection !is OddsGroup) return ""
        return originalSelection.on
    }


    /**
     * Expands an event's raw markets into one EventOddsInfo per selection. It reads the first
     * non-empty source in this order: oddList, then hps, then the first hpsData entry. A market
     * whose hpid maps to no bet type is skipped. The BetTypeItem returned by getBetType is changed
     * in place: its id is set to hpid and, for the selection-type bet name, its container items
     * and count are set. Non-Panda events give an empty list.
     */
    override fun getEventOddInfoList(
        event: Event,
        fragmentPage: SportViewModel2.FragmentPage
    ): List<EventOddsInfo> {
        val eventOddsInfoList = mutableListOf<EventOddsInfo>()
        val originalEvent = event.originalEvent
        if (originalEvent !is PandaEvent) return eventOddsInfoList
        if (!originalEvent.oddList.isNullOrEmpty() ) {
            originalEvent.oddList?.forEach { response ->
                val betType = getBetType(event.sportType, response.hpid.toInt(), fragmentPage) ?: return@forEach
                betType.id = response.hpid.toInt()
                if(betType.desc== AppLifecycleManager.applicationRef.getString(ResourceIds2.selectionTypeBetName)){
                    var selectionTypeAll= listOf<PandaSelectionTypeAll>()
                    // Builds one display row from the first hl's odds, mapping an unknown otd to
                    // the "-1" entry. For example, otd values 1, 99, 2 with 99 unknown give
                    // entries for 1, -1, 2.
                    for (group in response.hl[0].oddsList){
                        if(PandaSelectionTypeAll.fromId(group.otd.toString())==null){
                            val kk=PandaSelectionTypeAll.fromId("-1")!!
                            selectionTypeAll+=kk
                        }else{
                            val kk=PandaSelectionTypeAll.fromId(group.otd.toString())!!
                            selectionTypeAll+=kk
                        }
                    }
                    betType.betTypeContainerSetting.setItems( listOf(selectionTypeAll))
                    betType.betTypeContainerSetting.setCount(response.hl[0].oddsList.size)
                }
                // This branch requires mmp to be non-null.
                val periodType = PeriodType(
                    originalEvent.mmp!!.toInt(),
                    PandaDefaultPeriodType.fromId(originalEvent.mmp!!.toInt())?.desc ?: ""
                )
                // Each hl becomes its own market line. The handicap is shown when hids is not "0".
                for (hl in response.hl) {
                    val marketLine = MarketLine(
                        response.hl,
                        response.hpid.toInt(),//匹配Type,
                        hl.hid ?: "",
                        response.hids != "0" ,
                        response.hpn
                    )
                    hl.oddsList.forEach { odds ->
                        val lock = (odds.os != 1 || response.hl[0].hs != PandaSaleStatus.ACTIVE.id)
                        val selection = PandaSelection().translateFromPanda(event.sportType, betType.id, odds,oddsType,originalEvent.mhn.toString(),originalEvent.man.toString()).build()
                        val eventOddsInfo = EventOddsInfo(betType, marketLine, periodType, selection, event, lock)
                        eventOddsInfoList.add(eventOddsInfo)
                    }
                }
            }
        }else if(!originalEvent.hps.isNullOrEmpty()){
            originalEvent.hps!!.forEach { thps ->
                val betType = getBetType(event.sportType, thps.hpid.toInt(), fragmentPage) ?: return@forEach
                // Here a missing mmp hides the handicap and uses period 0.
                val displayHandicap =  originalEvent.mmp != null
                val periodType = PeriodType(
                    originalEvent.mmp?.toInt() ?:0,
                    PandaDefaultPeriodType.fromId(originalEvent.mmp?.toInt() ?:0)?.desc ?: ""
                )
                if (thps.hl.isNullOrEmpty()) {
                    val marketLine = MarketLine(thps,
                            thps.hpid.toInt(),//匹配Type,
                        thps.hid,
                        displayHandicap,
                        thps.hps
                        )
                    val oddsBetType = getBetType(event.sportType, thps.hpid.toInt(), fragmentPage) ?: return@forEach
                    oddsBetType.id = thps.hpid.toInt()
                    // The id was just set to hpid, so the second operand holds and every ol entry
                    // of such a market is always added.
                    if(oddsBetType.desc== AppLifecycleManager.applicationRef.getString(ResourceIds2.selectionTypeBetName) || oddsBetType.id==thps.hpid.toInt()){
                        var selectionTypeAll= listOf<PandaSelectionTypeAll>()
                        for (group in thps.ol){
                            if(PandaSelectionTypeAll.fromId(group.otd.toString())==null){
                               val kk=PandaSelectionTypeAll.fromId("-1")!!
                                selectionTypeAll+= kk
                            }else{
                                val kk=PandaSelectionTypeAll.fromId(group.otd.toString())!!
                                selectionTypeAll+= kk
                            }

                        }
                        oddsBetType.betTypeContainerSetting.setItems(listOf(selectionTypeAll))
                        oddsBetType.betTypeContainerSetting.setCount(thps.ol.size)
                        thps.ol.forEach { odds ->
                            val selection = PandaSelection().translateFromPanda(event.sportType, oddsBetType.id,odds,oddsType,originalEvent.mhn.toString(),originalEvent.man.toString()).build()
                                // Markets without hl have no sale status, so only each selection's
                                // os decides the lock.
                                val lock = odds.os != 1
                                val betInfo = EventOddsInfo(oddsBetType, marketLine, periodType, selection, event, lock)
                                eventOddsInfoList.add(betInfo)
                        }
                    }
                } else {
                    thps.hl.forEach { hl ->
                        val marketLine = MarketLine(thps,
                            thps.hpid.toInt(),//匹配Type,
                            hl.hid ?: "",
                            displayHandicap,
                            thps.hpn ?: ""
                            )
                        hl.oddsList?.forEach { odds ->
                                val selection = PandaSelection().translateFromPanda(event.sportType, betType.id,odds,oddsType,originalEvent.mhn.toString(),originalEvent.man.toString()).build()
                                val lock = (odds.os != 1 || thps.hl[0].hs != PandaSaleStatus.ACTIVE.id)
                                val betInfo = EventOddsInfo(betType, marketLine, periodType, selection, event, lock)
                                eventOddsInfoList.add(betInfo)
                            }
                    }
                }
            }
        }else{

            val hpsData=originalEvent.hpsData
            if(!hpsData.isNullOrEmpty()){
                // hpsPns is matched to hps by position
                var index=0
                // hpsPns is read at the same position as the current hps entry. index therefore
                // advances even for skipped markets, and the two lists must line up.
                hpsData[0].hps.forEach { thps ->
                    val betType = getBetType(event.sportType, thps.hpid.toInt(), fragmentPage) ?: run {
                        index++
                        return@forEach
                    }
                    val periodType = PeriodType(
                        originalEvent.mmp!!.toInt(),
                        PandaDefaultPeriodType.fromId(originalEvent.mmp!!.toInt())?.desc ?: ""
                    )
                    // This branch also requires mmp to be non-null.
                    val hpn=originalEvent.hpsPns[index].hpn
                    thps.hl.let { hl ->
                        val marketLine = MarketLine(thps,
                            thps.hpid.toInt(),//匹配Type,
                            hl.hid ?: "",
                            originalEvent.hpsPns[index].hids!=0,
                            hpn
                        )
                        hl.oddsList?.forEach { odds ->
                            val selection = PandaSelection().translateFromPanda(event.sportType, betType.id,odds,oddsType,originalEvent.mhn.toString(),originalEvent.man.toString()).build()
                            val lock = (odds.os != 1 || hl.hs != PandaSaleStatus.ACTIVE.id)
                            val betInfo = EventOddsInfo(betType, marketLine, periodType, selection, event, lock)
                            eventOddsInfoList.add(betInfo)
                        }
                        index++
                    }
                }
            }

        }
        return eventOddsInfoList
    }

    /**
     * 設定 combo 投注
     */
    override fun getEventOddInfoListWithBetSelectionInfo(
        betSelectionInfoList: List<BetInfo.SelectionInfo>
    ): List<EventOddsInfo> {
        // Starts from the combo store, not from the argument. Each stored combo gets the selection
        // info whose market id equals its strId, or null when there is none. The stored entry is
        // updated in place, and a copy carrying the same info is returned.
        val eventOddsInfoList = mutableListOf<EventOddsInfo>()
        comboBetManager.getCombos().values.toList().forEach { eventOddsInfo ->
            val betSelectionInfo = getSelectionInfo(eventOddsInfo.marketLine.strId, betSelectionInfoList)
            eventOddsInfo.betSelectionInfo = betSelectionInfo
            eventOddsInfoList.add(
                EventOddsInfo(
                    eventOddsInfo.betType,
                    eventOddsInfo.marketLine,
                    eventOddsInfo.periodType,
                    eventOddsInfo.selection,
                    eventOddsInfo.event,
                    eventOddsInfo.lock,
                    betSelectionInfo
                )
            )
        }
        return eventOddsInfoList
    }

    override suspend fun getEventsWithStaticSize(
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueIds: List<Long>?
    ): ViewModelResponse<List<Event>> {
        return withContext(Dispatchers.IO) { eventsWithStaticSize(sportType, matchGroup, this@PandaSportViewModel) }
    }

    /**
     * Requests every page from apiPageStartIndex to lastPage at the same time, then appends the
     * results in page order. For example, lastPage 3 runs pages 1, 2 and 3 together. A lastPage
     * below the start index makes no request. Inside coroutineScope, one failing page cancels the
     * others and the exception propagates.
     */
    override suspend fun getEventsInTypeByAllPage(
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueIds: List<Long>,
        lastPage: Int,
        sortType: SortType,
        beginTime: Long?,
        endTime: Long?
    ) : SportViewModel2.ChampionEventsResult {
        val events: MutableList<Event> = mutableListOf()
        coroutineScope {
            // Start every page request first, then collect the results in page order
            val deferredList = (this@PandaSportViewModel.apiPageStartIndex .. lastPage).map { page ->
                async {
                    eventsInTypeByPage(beginTime, this@PandaSportViewModel, sportType, matchGroup, leagueIds, page, sortType, lastPage)
                }
            }
            for (deferred in deferredList) {
                events.addAll(deferred.await())
            }
        }

        return SportViewModel2.ChampionEventsResult(sportType, matchGroup, lastPage, events = ArrayList(events), sortType, beginTime)
    }

    override fun getEventsNeedToGroupLeague(sportType: SportType, eventList: List<Event>): List<Event> {
        return eventList
    }

    /**
     * Rebuilds the favourite event lists under the mutex. Every early exit publishes a map holding
     * an empty list for each Panda sport. viewModelScope runs on the main thread, and withContext
     * returns there before setValue. A failed request drops pending adds through
     * setFailToFavoriteList and publishes nothing.
     */
    override fun getFavoriteEvents(matchGroup: MatchGroup, favoriteType: FavoriteType) {
        this.viewModelScope.launch {
            this@PandaSportViewModel.mutex.withLock {
                val matchesMap = HashMap<SportType, ArrayList<Event>>()
                for (sportType in PandaSportType.getSportTypeList()) {
                    matchesMap[sportType] = ArrayList()
                }
                PandaSortType.fromSortType(this@PandaSportViewModel.sortType)?.id ?: return@withLock SportCountStore.FavoriteEventsManagerInstance.liveDataFor(this@PandaSportViewModel.sportPlatform).setValue(FavoriteEventsData(favoriteType, matchesMap))
                val pandaFavorites = sharedPreferencesManager.getPandaFavorite() ?: return@withLock SportCountStore.FavoriteEventsManagerInstance.liveDataFor(this@PandaSportViewModel.sportPlatform).setValue(FavoriteEventsData(favoriteType, matchesMap))
                val favoriteEventsMap = pandaFavorites.favoriteList?.map { it.sportType to it.eventList }?.toMap() ?: return@withLock SportCountStore.FavoriteEventsManagerInstance.liveDataFor(this@PandaSportViewModel.sportPlatform).setValue(FavoriteEventsData(favoriteType, matchesMap))
                if (favoriteEventsMap.isEmpty()) return@withLock SportCountStore.FavoriteEventsManagerInstance.liveDataFor(this@PandaSportViewModel.sportPlatform).setValue(FavoriteEventsData(favoriteType, matchesMap))

                // Events pending removal are left out. For example, ids 11 and 12 give "11,12".
                // When nothing is left, pending removals are committed and an empty map is
                // published without a request.
                val favoriteEventIdList = favoriteEventsMap.values.flatten()
                    .filter { it.cacheStatus != PandaFavorite.CacheStatus.PrepareRemove }
                    .map { it.id }
                    .takeUnless { it.isEmpty() }?.joinToString(",")
                    ?: kotlin.run {
                        this@PandaSportViewModel.setSuccessToFavoriteList(pandaFavorites)

                        return@withLock SportCountStore.FavoriteEventsManagerInstance.liveDataFor(this@PandaSportViewModel.sportPlatform).setValue(FavoriteEventsData(favoriteType, matchesMap))
                    }


                val resource: Resource<FavResponse> = withContext(Dispatchers.IO) {
                    this@PandaSportViewModel.pandaRemoteSource.getMatchListFav(favoriteEventIdList)
                }

                // On success with null data, the cache is not committed, but the empty map is
                // still published.
                if (resource.status == Resource.ResourceStatus.SUCCESS) {
                    resource.data?.run {
                        this@PandaSportViewModel.setSuccessToFavoriteList(pandaFavorites)
                        this.data.map {
                            // TODAY and COMING_SOON both map to TODAY, and any group other than
                            // EARLY is treated as ROLLING_BALL.
                            val matchProgressType = when (it.mcg) {
                                PandaMatchGroup.TODAY.id, PandaMatchGroup.COMING_SOON.id -> MatchGroup.TODAY
                                PandaMatchGroup.EARLY.id -> MatchGroup.EARLY

                                else -> MatchGroup.ROLLING_BALL
                            }
                            // Events with an unknown csid are dropped. Events for sports missing
                            // from the prefilled map are ignored when they are added.
                            PandaSportType.fromApiResponseId(it.csid)?.sportType?.run { EventUtil.translateEvent(this, matchProgressType, it) }
                        }.filterNotNull().sortedBy { it.sportType }.forEach {
                            matchesMap[it.sportType]?.run { this.add(it) }
                        }

                    }
                    return@withLock SportCountStore.FavoriteEventsManagerInstance.liveDataFor(this@PandaSportViewModel.sportPlatform).setValue(FavoriteEventsData(favoriteType, matchesMap))

                } else {
                    this@PandaSportViewModel.setFailToFavoriteList(pandaFavorites)

                    return@withLock
                }
            }
        }
    }

    /**
     * The flow body emits on IO because of flowOn, while collection and singleCallBack run in
     * viewModelScope on the main thread.
     */
    override fun getGameInfoListBasketball(
        eventIdList: List<String>,
        sourceNumber: Int,
        eventsList: List<Event>,
        singleCallBack: (SportViewModel2.BasketballGameResult) -> Unit
    ) = this.viewModelScope.launch {
        flow { emitBasketballGameResult(this@PandaSportViewModel, eventIdList, sourceNumber, eventsList) }
            .flowOn(Dispatchers.IO)
            .collect { singleCallBack.invoke(it) }
    }

    override suspend fun getFBMatchMarketLine(id: Long): List<FbEvent.MarketLine> {
        return ArrayList()
    }

    /**
     * Same threading as the basketball version, but results go through GameInfoFootballCollector,
     * which passes them to singleCallBack.
     */
    override fun getGameInfoListFootball(
        eventIdList: List<String>,
        sourceNumber: Int,
        eventsList: List<Event>,
        singleCallBack: (SportViewModel2.FootballGameResult) -> Unit
    ): Job = viewModelScope.launch {
        flow { emitFootballGameResult(this@PandaSportViewModel, eventIdList, sourceNumber, eventsList) }.flowOn(Dispatchers.IO)
            .collect(GameInfoFootballCollector<Unit>(singleCallBack))
    }

    // Polls the basketball live score every 10 seconds while the collector is active
    override fun getGameLiveScoreBasketballAsFlow(gameId: Long, sourceNumber: Int, gameInfoId: String, gameType: Int): Flow<Resource<List<GameLiveScoreBasketball>>> = flow {
        // The first score is emitted at once. The loop ends when the collector is cancelled,
        // either through the isActive check or through the cancellable delay. emit is called after
        // withContext returns, so it runs in the collector's context, which flow requires.
        while (coroutineContext.isActive) {
            val response = withContext(Dispatchers.IO) {
                fetchGameLiveScoreBasketball(this@PandaSportViewModel, gameId, sourceNumber)
            }
            emit(response)
            delay(10000L)
        }
    }

    // Polls the football live score every 20 seconds while the collector is active
    override fun getGameLiveScoreFootballAsFlow(
        gameId: Long,
        sourceNumber: Int,
        gameInfoId: String,
        gameType: Int
    ): Flow<Resource<List<GameLiveScoreFootball>>> = flow{
        // As with the basketball flow, emit must stay outside withContext.
        while (coroutineContext.isActive) {
            withContext(Dispatchers.IO) {
                fetchGameLiveScoreFootball(this@PandaSportViewModel, gameId, sourceNumber)
            }.let {
                emit(it)
            }
            delay(20000L)
        }
    }

    override suspend fun getGameLiveUrl(
        eventId: Long,
        platform: SportPlatform
    ): Resource<GameLiveUrl> = withContext(Dispatchers.IO) {
        fetchGameLiveUrl(this@PandaSportViewModel, platform, eventId)
    }

    override fun getHomePrimaryOdds(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? {
        return getEventOddInfoListByCondition(evenOddInfoList,
            arrayListOf(
                PandaBetTypeSoccer.S_HANDICAP.id, PandaBetType.B_HANDICAP.id,
                PandaBetType.TENNIS_WINNER.id, PandaBetType.BADMINTON_WINNER.id,
                PandaBetType.TABLE_TENNIS_WINNER.id, PandaBetType.VOLLEYBALL_WINNER.id
            ),
            arrayListOf(
                PandaSelectionType.S_HANDICAP_HOME.id,  PandaSelectionType.B_HANDICAP_HOME.id,
                PandaSelectionType.ALL_TIME_WIN_OVER.id)
        )?.get(0)
    }

    override fun getHomePrimaryOddsPageTwo(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? {
        return getEventOddInfoListByCondition(evenOddInfoList,
            arrayListOf(PandaBetType.S_HAD.id, PandaBetType.B_HAD.id),
            arrayListOf(PandaSelectionType.S_HAD_HOME.id,  PandaSelectionType.B_HAD_HOME.id))?.get(0)
    }

    override fun getHomeSecondaryOddsPageTwo(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? {
        return getEventOddInfoListByCondition(evenOddInfoList,
            listOf(PandaBetType.S_CORNER.id),
            listOf(PandaSelectionType.S_CORNER_HAD_HOME.id))?.get(0)
    }

    override fun getHomeSecondaryOdds(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? {
        return getEventOddInfoListByCondition(evenOddInfoList,
            arrayListOf(
                PandaBetTypeSoccer.S_HANDICAP.id, PandaBetType.B_HANDICAP.id,
                PandaBetType.TENNIS_WINNER.id, PandaBetType.BADMINTON_WINNER.id,
                PandaBetType.TABLE_TENNIS_WINNER.id, PandaBetType.VOLLEYBALL_WINNER.id),
            arrayListOf(PandaSelectionType.S_HANDICAP_AWAY.id,
                PandaSelectionType.B_HANDICAP_AWAY.id,
                PandaSelectionType.ALL_TIME_WIN_UNDER.id)
        )?.get(0)
    }

    /**
     * Emits the logo list once on success. On any other status, the flow completes without
     * emitting.
     */
    override fun getLeagueLogo(
        sportType: SportType,
        leagueId: List<String>,
        namiSourceNumber: Int,
        allLeagueList: ArrayList<League>
    ): Flow<List<LeagueLogo>> = flow {
        withContext(Dispatchers.IO) {
            fetchLeagueLogo(this@PandaSportViewModel, sportType, leagueId, namiSourceNumber)
        }.let { leagueLogoList ->
            if (leagueLogoList.status == Resource.ResourceStatus.SUCCESS) {
                (leagueLogoList.data)?.let { it ->
                    emit(it)
                }
            }
        }
    }

    override suspend fun getMatchDetailEvent(event: Event): Resource<Any> = withContext(Dispatchers.IO) {
        pandaRemoteSource.getMatchDetail(event.id)
    }

    /**
     * Reads the key that initDomain writes.
     */
    override val sportPlatformDomain: String?
        get() = sharedPreferencesManager.getString("KEY_OB_SPORT_DOMAIN")
    override val sportToken: String?
        get() = sharedPreferencesManager.getString("KEY_OB_SPORT_TOKEN")

    /**
     * A cold flow, so the results are fetched again for each collector.
     */
    override fun getMatchResult(
        sportPlatform: SportPlatform,
        sportType: SportType,
        dateIndex: List<String>
    ): Flow<List<MatchResult>> {
        return flow { emitMatchResults(this@PandaSportViewModel, sportType, sportPlatform, dateIndex) }
    }

    override fun getReserveBetRecordList(isFailed: Boolean): LiveData<List<BetRecord>?> {
        return liveData(viewModelScope.coroutineContext) {
        }
    }

    override fun getRealReserveLimitValue(
        reserveOdds: Double,
        reserveInfo: ReserveInfo?
    ): ReserveInfo? {
        return null
    }

    override fun getReserveBetInfo(id: Long, count: Int, betWay: BetWay) {
    }

    override suspend fun getSaleLeagues(sportType: SportType, matchGroup: MatchGroup, startTime: String, endTime: String): List<LeagueList> {
        return withContext(Dispatchers.IO) { fetchSaleLeagues(sportType, matchGroup, startTime) }
    }

    /**
     * "home" gives 1, "away" gives 2, and anything else, including non-Panda events, gives -1.
     */
    override fun getServiceSide(event: Event): Int {
        val originalEvent = event.originalEvent
        if (originalEvent !is PandaEvent) return -1
        return when (originalEvent.mat) {
            "home" -> 1
            "away" -> 2
            else -> -1
        }
    }

    /**
     * Champion events use onTn as the match name. Other events use "home VS away", and non-Panda
     * events give an empty string.
     */
    override fun getPlaceBetMatchName(event: Event): String {
        val originalEvent = event.originalEvent
        if (originalEvent !is PandaEvent) return ""
        return when (event.matchGroup) {
            MatchGroup.CHAMPION -> {
                originalEvent.onTn
            }
            else -> {
                "${event.homeTeamName} VS ${event.awayTeamName}"
            }
        }
    }

    override fun getPlaceBetInputViewDesc(betSettingCount: Int, betSetting: BetInfo.BetSetting): String =
        PandaBetWay.fromId(betSetting.id)?.desc ?: ""


    /**
     * Queries the status of every pending order that has an id, joined with commas. Null data
     * gives an empty list. Each returned order takes its status from the response but keeps desc
     * and betWay from the matching pending order. One unknown order number makes the whole result
     * empty.
     */
    override suspend fun getOrderStatus(betPendingOrderList: List<BetPendingOrder>): List<BetPendingOrder> {
        return withContext(Dispatchers.IO) {

            val orderId = betPendingOrderList
                .filter { it.id != null }
                .joinToString(",") { it.id.toString() }

            val response = pandaRemoteSource.getQueryOrderStatus(orderId).data ?: return@withContext emptyList()
            return@withContext response.map {

                // One unknown order makes the whole result empty
                val originalOrder = betPendingOrderList.find { order -> order.id == it.orderNo } ?: return@withContext emptyList()
                return@map BetPendingOrder(
                    id = it.orderNo,
                    status = it.status.betStatus,
                    desc = originalOrder.desc,
                    betWay = originalOrder.betWay
                )
            }
        }
    }

    /**
     * Returns the Job, so callers can stop the periodic updates.
     */
    override fun getScheduleTime(eventList: List<Event>, delaySecond: Int): Job {
        return viewModelScope.launch { scheduleTimeUpdates(this@PandaSportViewModel, eventList, delaySecond) }
    }


    /**
     * 已结算，历史注单
     */
    override fun getSettledBetRecordList(dateType: DateType): LiveData<List<BetRecord>?> {
        // Emits null instead of an empty list while no domain is stored, so observers can tell
        // "not set up" apart from "no records". Settled records use order status 1, and
        // getUnSettledBetRecordList uses 0.
        return liveData(viewModelScope.coroutineContext) {
            val sportDomain = sharedPreferencesManager.getString("KEY_OB_SPORT_DOMAIN")
            if (sportDomain.isNullOrEmpty()) {
                emit(null)
                return@liveData
            }
            val betRecordList = handleBetListWhetherMoreThanTwoPages(dateType, 1)
            emit(betRecordList)
        }

    }

    /**
     * Turns the statistics menu into counts per match group and sport. Rolling-ball menu ids are
     * the sport id itself. Today and early ids subtract 200 and 300, so a today item with menuId
     * 201 is looked up as 1. Champion items are looked up by field1. Items with an unknown menu
     * type or sport are skipped. A failed request stores and returns an empty map.
     */
    override suspend fun getSportCount(currentSportType: SportType): HashMap<MatchGroup, HashMap<SportType, Int>> {
        val pandaStatisticalResult = withContext(Dispatchers.IO) {
            return@withContext pandaRemoteSource.getStatistical()
        }

        val hashMap = hashMapOf<MatchGroup, HashMap<SportType, Int>>()
        when (pandaStatisticalResult.status) {

            Resource.ResourceStatus.SUCCESS -> {

                val pandaList = (pandaStatisticalResult.data)
                pandaList?.forEach { menu ->
                    if (menu.subList.isNotEmpty()) {
                        (menu.subList as ArrayList<MenuInitResponseItem>).forEach {
                            var pandaSportType: PandaSportType? = null
                            var matchGroup = MatchGroup.EARLY
                            // Today and early menu ids are the sport id plus 200 and 300
                            when (menu.menuType) {
                                PandaMatchGroup.ROLLING_BALL.id -> {
                                    matchGroup = MatchGroup.ROLLING_BALL
                                    pandaSportType = PandaSportType.fromId(it.menuId)
                                }

                                PandaMatchGroup.TODAY.id -> {
                                    matchGroup = MatchGroup.TODAY
                                    pandaSportType = PandaSportType.fromId(it.menuId - 200)
                                }

                                PandaMatchGroup.EARLY.id -> {
                                    pandaSportType = PandaSportType.fromId(it.menuId - 300)
                                }

                                PandaMatchGroup.CHAMPION.id -> {
                                    matchGroup = MatchGroup.CHAMPION
                                    pandaSportType = PandaSportType.fromApiResponseId(it.field1)
                                    checkChampionSportType(hashMap)
                                }
                            }

                            if (pandaSportType != null) {
                                setMatchGroupCountMap(
                                    hashMap,
                                    matchGroup,
                                    pandaSportType.sportType,
                                    it.count,
                                )
                            }
                        }
                    }
                }
            }

            else -> {

            }
        }

        // Totals per match group go to SportCountStore: TODAY {SOCCER: 5, BASKETBALL: 3} is stored
        // as TODAY 8. The detailed map is what gets returned.
        val hashMap2 = hashMap.mapValues { entry ->
            val value = entry.value.values.sum()
            return@mapValues value
        }
        SportCountStore.setSportCount(
            sportPlatform,
            currentSportType,
            HashMap(hashMap2)
        )

        return hashMap
    }

    override fun getUnSettledBetRecordList(): LiveData<List<BetRecord>?> {
        return liveData(viewModelScope.coroutineContext) {
            if (sharedPreferencesManager.getString("KEY_OB_SPORT_DOMAIN")
                    .isNullOrEmpty()
            ) {
                emit(null)
                return@liveData
            }
            // Looks back seven days with order status 0, and sorts newest createTime first.
            val list = handleBetListWhetherMoreThanTwoPages(DateType.TYPE_SEVEN_DAYS, 0)
            if (null != list) {
                emit(list.sortedByDescending { it.createTime })
            }
        }
    }

    /**
     * The callback runs in viewModelScope. It gets true at once when the stored domain is not
     * equal to the empty string; otherwise initDomain's result decides.
     */
    override fun init(callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            if (sharedPreferencesManager.getString("KEY_OB_SPORT_DOMAIN") != "") {
                callback.invoke(true)
            } else {
                callback.invoke(initDomain())
            }
        }
    }

    /**
     * Stores the first domain in the list under the key the bet-record methods check. An empty
     * list or blank domain gives false. On failure, code -30004 posts a PANDA MAINTENANCE state
     * with the response's maintenanceTime, and every failure returns false.
     */
    override suspend fun initDomain(): Boolean {
        val result = withContext(Dispatchers.IO) {
            communalRepository.getPandaDomainList()
        }
        return when (result.status) {
            ResourceStatus.SUCCESS -> {
                val domain: String = (result.data as DomainListResponse?)?.data?.firstOrNull() ?: ""
                if (domain.isNullOrEmpty()) {
                    false
                } else {
                    sharedPreferencesManager.putString("KEY_OB_SPORT_DOMAIN", domain)
                    true
                }
            }

            else -> {
                when (result.code) {
                    -30004 -> {
                        LiveEventBus.get(SportStateEvent::class.java).post(
                            SportStateEvent(
                                SportPlatform.PANDA,
                                SportState.MAINTENANCE,
                                (result.data as DomainListResponse?)?.maintenanceTime
                                    ?: ""
                            )
                        )
                    }
                }
                false
            }
        }
    }

    override fun isSoccerPk(event: Event) = event.isSoccerPk

    /**
     * Puts containers whose title is pinned before the others by comparing the booleans in
     * reverse. sortWith is stable, so each part keeps its order: [A, B pinned, C] becomes [B, A,
     * C].
     */
    override fun <T : BetTypeContainerListAdapter.BetTypeContainer?> orderBetTypeContainerList(betTypeContainerDataList: ArrayList<T>) {
        val pinnedBetTypeMap = pinnedBetTypeMap
        // Pinned bet types are moved to the front
        val comparator: (T, T) -> Int = { o1: T, o2: T ->
            pinnedBetTypeMap.contains(o2?.title)
                .compareTo(pinnedBetTypeMap.contains(o1?.title))
        }
        betTypeContainerDataList.sortWith(comparator)
    }


    /**
     * Reads the accepted-odds setting "OBacceptOdds", which defaults to 1, from the
     * "sport_setting" preferences. SINGLE goes to singlePass and COMBO goes to betMultiple. An
     * empty odds or stake list returns an error resource without any request.
     */
    override suspend fun placeBet(
        eventOddsInfoList: List<EventOddsInfo>,
        betSettingList: List<BetInfo.BetSetting>,
        betWay: BetWay
    ): Resource<List<BetPendingOrder>> {
        val sharedPreferences: SharedPreferences? = AppLifecycleManager.getContext().getSharedPreferences(
            "sport_setting",
            Context.MODE_PRIVATE
        )
        if (!eventOddsInfoList.isNullOrEmpty() && !betSettingList.isNullOrEmpty()) {
            return when (betWay) {
                BetWay.SINGLE -> {
                    singlePass(
                        eventOddsInfoList = eventOddsInfoList,
                        betSettingList = betSettingList,
                        acceptOdds = sharedPreferences?.getInt("OBacceptOdds", 1)!!
                    )
                }

                BetWay.COMBO -> {
                    betMultiple(
                        eventOddsInfoList = eventOddsInfoList,
                        betSettingList = betSettingList,
                        acceptOdds = sharedPreferences?.getInt("OBacceptOdds", 1)!!
                    )
                }
            }
        }
        return Resource.error("")
    }

    override fun reserveBet(
        eventOddsInfoList: List<EventOddsInfo>,
        betSettingList: List<BetInfo.BetSetting>,
        betWay: BetWay,
        betAmount: Double,
        resource: (Resource<List<BetPendingOrder>>) -> Unit
    ) {

    }

    override fun updateReserveBetRecord(
        reserveId: String,
        betAmount: Double,
        currentOddType: OddType,
        targetOddValue: Double,
        action: (Boolean, String) -> Unit
    ) {

    }

    /**
     * Runs under the mutex, like addFavouriteEvent. The match group is not sent. Nothing is
     * emitted when the account is logged out.
     */
    override fun removeFavouriteEvent(
        sportType: SportType,
        matchGroup: MatchGroup,
        id: Long,
    ): LiveData<Boolean> {
        return liveData(viewModelScope.coroutineContext) {
            mutex.withLock {
                if (AccountStatus.isLoggedIn()) {
                    val isRemove = withContext(Dispatchers.IO) {
                        isRemoveFavouriteEvent(
                            sportType = sportType,
                            id = id,
                        )
                    }
                    emit(isRemove)
                }
            }
        }
    }

    /**
     * The callback runs in viewModelScope, on the main thread.
     */
    override fun forwardGame(callback: (Resource<ForwardGame>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(forwardGameResource())
        }
    }

    /**
     * Returns the amount on success, and null on failure or when data is null.
     */
    override suspend fun getBalanceResource(): Double? {
        val result = withContext(Dispatchers.IO) { pandaRemoteSource.getBalance() }
        return when (result.status) {
            Resource.ResourceStatus.SUCCESS ->
                result.data?.amount
            else -> null
        }
    }





    /**
     * Always queries the latest market info first. For SINGLE, one setting with id 0 is built from
     * the first market's odds, scaled down by 100000 (185000 gives 1.85 EU) and converted to HK,
     * with the first limit's orderMaxPay as maximum and minBet as minimum. Missing odds or limits
     * give no setting. Selection infos are built for both bet ways.
     */
    override suspend fun getBetInfo(
        eventOddsInfoList: List<EventOddsInfo>,
        betWay: BetWay
    ): BetInfo = withContext(Dispatchers.IO) {
        val pandaSettingList = ArrayList<BetInfo.BetSetting>()
        val pandaSelectionInfo = ArrayList<BetInfo.SelectionInfo>()
        val marketInfoList = queryLatestMarketInfo(eventOddsInfoList)
        when (betWay) {
            BetWay.SINGLE -> {
                val marketMaxMinBetMoneyList =
                    queryMarketMaxMinBetMoney(betWay, eventOddsInfoList)
                if (marketInfoList.isNotEmpty() && marketInfoList[0].marketOddsList.isNotEmpty() && marketMaxMinBetMoneyList.isNotEmpty()) {
                    // 轉換為港盤賠率
                    val combineOdds = OddsConverter.convert(
                        OddType.EU,
                        OddType.HK,
                        AmountCalculator.divide(marketInfoList[0].marketOddsList[0].oddsValue, 100000.0, 3)
                    )
                    pandaSettingList.add(
                        BetInfo.BetSetting(
                            0,
                            0,
                            combineOdds,
                            marketMaxMinBetMoneyList[0].orderMaxPay.toDouble(),
                            marketMaxMinBetMoneyList[0].minBet.toDouble(),
                            1
                        )
                    )
                }
            }
            BetWay.COMBO -> {
                val marketMaxMinBetMoneyList = queryMarketMaxMinBetMoney(betWay, eventOddsInfoList)
                // A combo proceeds when either list has data. Each limit entry becomes one
                // setting.
                if (marketInfoList.isNotEmpty() || marketMaxMinBetMoneyList.isNotEmpty()) {
                    var comboPossible = 0         // 组合注总注数
                    // The combination size is the first character of type, or 10 for the first
                    // entry when exactly 10 markets are present. Entries before the last market
                    // get C(number of selections, size), and the last one gets the running total.
                    // For 3 selections and 3 markets with types "2…", "3…", "…": C(3,2)=3,
                    // C(3,3)=1, then 3+1=4.
                    marketMaxMinBetMoneyList.forEachIndexed { index, data ->                        // 要組合所有賠率
                        val combination =
                            if (index == 0 && marketInfoList.size == 10) 10
                            else if (data.type.isNotEmpty()) data.type.substring(0, 1).toIntOrNull() ?: 0              // 幾串幾
                            else 0
                        val result = if (index + 1 < marketInfoList.size) perm(
                            eventOddsInfoList.size,
                            combination
                        ).also { comboPossible += it } else comboPossible     // 最後一串時會超過marketInfoList.size
                        pandaSettingList.add(
                            BetInfo.BetSetting.translateFromPanda(
                                data,
                                result
                            )
                        )
                    }
                }
            }
            else -> {
            }
        }
        // 統一使用賠率標準表示
        if (eventOddsInfoList.isNotEmpty() && marketInfoList.isNotEmpty()) {
            // Every selection info uses the odds type of the first selection, so the whole slip
            // shows one odds standard.
            val oddType: OddType = eventOddsInfoList[0].selection.oddsType

            marketInfoList.forEach {
                pandaSelectionInfo.add(BetInfo.SelectionInfo.translateFromPanda(it, oddType))
            }
        }

        BetInfo(pandaSettingList, pandaSelectionInfo)
    }

    /**
     * Only SUCCESS and ERROR are mapped. Any other status gives an empty result.
     */
    override suspend fun getBulletinAnnouncement(): AnnouncementResult {
        val result = withContext(Dispatchers.IO) { pandaRemoteSource.getBulletinAnnouncement() }
        return when (result.status) {
            Resource.ResourceStatus.SUCCESS ->
                bulletinAnnouncementSuccess(result)

            Resource.ResourceStatus.ERROR ->
                bulletinAnnouncementError(result)

            else -> AnnouncementResult(0, 0, emptyList())
        }
    }


    override fun getSportSetting(platform: SportPlatform): SportSetting {
        return super.getSportSetting(platform)
    }

    /**
     * Rolling-ball options get the match group name and " | " before the play name. Other Panda
     * options show only the play name, and non-Panda options give an empty string.
     */
    override fun getBetTypeName(betOption: BetOption): String {
        val value = StringBuilder()

        if (betOption.originalBetOption !is GetOrderListResponse.Records.DetailList)
            return ""

        if (betOption.matchGroup == MatchGroup.ROLLING_BALL) {
            value.append(MatchGroup.ROLLING_BALL.matchGroupName)
        }
        if (value.isNotEmpty()) value.append(" | ")

        return value.append((betOption.originalBetOption as GetOrderListResponse.Records.DetailList).playName).toString()
    }

    /**
     * 取得betType的名稱
     */
    override fun getBetTypeName(
        eventOddsInfoList: List<EventOddsInfo>,
        selectionInfo: BetInfo.SelectionInfo,
        spaceSymbol: () -> String
    ): String {
        // 必须是PandaApi在用的型別
        if (selectionInfo.originalSelectionInfo !is QueryLatestMarketInfoResponse) return ""

        // 確認有EventOddsInfo才有選項資訊
        val eventOddsInfoItem =
            getEventOddInfo(eventOddsInfoList, selectionInfo.originalSelectionInfo) ?: return ""
        // The default implementation receives the entry found by match id, not the selection
        // info's own data.
        return super.getBetTypeName(eventOddsInfoItem, selectionInfo, spaceSymbol)
    }

    /**
     * Returns the prefix followed by spaceSymbol(). The score goes only to callback, as
     * "(player:point)", when both values are present: "2" and "1" give "(2:1)".
     */
    private fun getBetTypeName(
        prefix: String,
        player: String?,
        point: String?,
        spaceSymbol: () -> String,
        callback: (String) -> Unit
    ): String {
        val value = StringBuilder(prefix).append(spaceSymbol())

        if (!player.isNullOrEmpty() && !point.isNullOrEmpty())
            callback("($player:$point)")

        return value.toString()
    }





}
