/*
 * Implements the FB-platform sport ViewModel: it fetches event pages, balance and bulletins from
 * FbRemoteSource on the IO dispatcher and converts the responses into app-level types such as
 * grouped Event lists, a Double balance and an AnnouncementResult. Reserve updates, member-line
 * lookup and bet-info checks are handed to shared task functions, which are launched in
 * viewModelScope with this ViewModel passed in. At construction it observes the shared combo
 * store's reserve info and pushes any pending reserve amount to the server. Bet type labels are
 * built by casting the original response objects kept inside BetInfo and BetOption.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import announcement.AnnouncementResult
import app.sport.championlist.BetTypeContainerListAdapter
import com.yh.dbj.bean.FavoriteEventsData
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.EventUtil
import com.yh.dbj.bean.response.ForwardGame
import com.yh.dbj.bean.response.fb.BatchBetMatchMarketResponse
import com.yh.dbj.bean.response.fb.BetListResponse
import com.yh.dbj.bean.response.fb.FbEvent
import com.yh.dbj.bean.response.fb.FbFavorite
import com.yh.dbj.bean.response.fb.GetEventListResponse
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetOption
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.bean.sport.ReserveInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.fb.FbMatchPeriodType
import com.yh.dbj.constant.fb.FbSportType
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.OddType
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.database.dao.SportSettingDao
import com.yh.dbj.data.remote.source.FbRemoteSource
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.data.remote.source.SportsSupportInfoRemoteSource
import com.yh.dbj.data.repository.CommunalRepository
import app.core.FbComboStore
import app.core.Resource
import app.core.formatDate
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import app.repository.BetTypeItem
import app.repository.SportViewModel2

@HiltViewModel
class FbSportViewModel @Inject constructor(
    private val gamesRemoteSource: GamesRemoteSource,
    private val communalRepository: CommunalRepository,
    private val sportsSupportInfoRemoteSource: SportsSupportInfoRemoteSource,
    private val fbRemoteSource: FbRemoteSource,
    private val sportSettingDao: SportSettingDao,
) : ViewModel(), SportViewModel2 {
    override val sportPlatform: SportPlatform = SportPlatform.FB
    /**
     * Holds favorite-event state as a MediatorLiveData, so other LiveData sources can be merged
     * into it.
     */
    private val favoriteEventsData = MediatorLiveData<FavoriteEventsData>()
    override val comboBetManager: FbComboStore = FbComboStore.instance
    override val pageSize: Int = 10
    /**
     * The SupervisorJob keeps one failed child from cancelling the others; this scope is passed to
     * the reserve-info observer so that observer's auto-clear is tied to it.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val eventStore = Mutex()
    /**
     * Runs during construction, after sportPlatform and comboBetManager above it are initialized,
     * because the block reads both. Registration is skipped when the platform is Index.
     */
    private val reserveInfoLiveData = comboBetManager.reserveInfoLiveData.also { liveData ->
        if (sportPlatform === SportPlatform.Index)
            return@also
        //注册 添加自动清理的观察者
        liveData.observeForeverWithAutoClear("FbSportViewModel", coroutineScope) {
            // Ignores emissions while the combo slip is empty or the reserve has no pending
            // amount, so only a real pending reserve triggers a server update.
            if (comboBetManager.betItemSize == 0 || !it.hasPending) {
                return@observeForeverWithAutoClear
            }
            updateReserveBetRecord(
                it.id.toString(),
                it.pendingAmount,
                comboBetManager.getOddType(),
                comboBetManager.getMergeOdds()!!
            ) { isSuccess, msg ->
                if (isSuccess) {
                    //清除预约信息
                    comboBetManager.replaceReserveInfo(ReserveInfo())
                }
                LogUtil.d(
                    "preview_update_reserve_pendingAmount",
                    "isSuccess:$isSuccess --- msg:$msg"
                )
            }
        }
    }

    private suspend fun getEventsInTypeByPageProcess(
        sportIdList: List<Int>?,
        leagueId: Int?,
        senIdList: List<Long>?,
        pageNo: Int,
        pageSize: Int,
        sortType: Int?,
        betTypeIds: List<Long>?,
        matchEventList: List<FbFavorite.FbFavoriteEvent>,
        pageTotal: ((Int) -> Unit)?,
    ): Map<SportType, List<Event>> {
        // The network call runs on IO while the mapping below continues in the caller's context.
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
        // Any non-success status gives an empty map rather than an error, so callers cannot tell a
        // failure from a page with no events.
        return when (resource.status) {
            Resource.ResourceStatus.SUCCESS -> {
                // Null response data also gives an empty map. pageTotal is reported before the
                // records are mapped.
                resource.data?.let { responseData ->
                    pageTotal?.invoke(responseData.pageTotal)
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
                            // An unknown sportId makes fromId return null, so that record is
                            // dropped by mapNotNull instead of failing the page.
                            FbSportType.fromId(it.sportId)?.let { fbSportType ->
                                EventUtil.translateEvent(fbSportType.sportType, matchGroup, it)
                            }
                        }
                        if (event != null) event else null
                    }
                    // The flat list of translated events is grouped by sport type, and that
                    // grouping is the return value.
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
        // Launched in viewModelScope, so the task is cancelled when the ViewModel is cleared and
        // the callback may then never run.
        viewModelScope.launch {
            reserveBetUpdateTask(
                action,
                this@FbSportViewModel,
                reserveId,
                price,
                currentOddType, mergeOdds
            )
        }
    }


    /**
     * 根据 [marketId]筛选出对应的选项数据
     */
    private fun findSelectionInfoByMarketId(
        marketId: Int,
        betSelectionInfoList: MutableList<BetInfo.SelectionInfo>,
    ): BetInfo.SelectionInfo? {
        // Returns the first match in list order. Entries whose original data is not a BetMatch are
        // skipped, so null means no BetMatch had this marketId.
        for (betSelectionInfo in betSelectionInfoList) {
            val originSelectionInfo = betSelectionInfo.originalSelectionInfo
            //原投注选项数据不是 [BatchBetMatchMarketResponse.BetMatch] 则跳过
            if (originSelectionInfo !is BatchBetMatchMarketResponse.BetMatch) continue
            val originMatch = originSelectionInfo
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
        // Only sport types already keyed in the receiver are extended. Types missing from it are
        // silently dropped, and existing lists are mutated in place.
        for (entry in events.entries) {
            this[entry.key]?.addAll(entry.value)
        }
    }


    /**
     * 获取会员线
     */
    override fun forwardGame(callback: (Resource<ForwardGame>) -> Unit) {
        viewModelScope.launch {
            forwardGameTask(callback, this@FbSportViewModel)
        }
    }

    /**
     * Returns null on any non-success status or when the response carries no data.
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
        viewModelScope.launch {
            betInfoCallbackJob(
                betWay,
                betTypeId,
                matchId,
                optionId,
                this@FbSportViewModel,
                action
            )
        }
    }

    override suspend fun getBulletinAnnouncement(): AnnouncementResult {
        val bulletinResponse = withContext(Dispatchers.IO) {
            // Requested once with the fixed arguments 0 and 100, with no further paging here.
            fbRemoteSource.getBulletinAnnouncement(0, 100)
        }
        // Missing data yields an empty result with current and total both 0. Each item's time is
        // formatted with the given date pattern.
        return bulletinResponse.data?.let {
            AnnouncementResult(it.current, it.total, it.announcement.map { ann ->
                AnnouncementResult.BulletinItem(
                    ann.title, ann.content,
                    formatDate(ann.time, "yyyy-MM-dd HH:mm:ss")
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
        val betSelectionInfo = selectionInfo.originalSelectionInfo
        // Returns an empty label when the selection did not come from a BetMatch or when no
        // matching odds info is found. Otherwise it delegates to the EventOddsInfo overload.
        if (betSelectionInfo !is BatchBetMatchMarketResponse.BetMatch) return ""
        val selectedEventOddsInfo =
            findEventOddsInfo(eventOddsInfoList, betSelectionInfo) ?: return ""
        return getBetTypeName(selectedEventOddsInfo, selectionInfo, spaceSymbol)
    }

    override fun getBetTypeName(betOption: BetOption): String {
        // The early return "" leaves the whole function when the original option is not a
        // BetListResponse.Option. For a ROLLING_BALL option with betTypeName "X", the result is
        // the rolling-ball group name, then " | ", then "X". For other groups it is just "X",
        // since the separator is added only after something was appended.
        return with(StringBuilder()) {
            val matchOption =
                betOption.originalBetOption as? BetListResponse.Option
                    ?: return ""

            if (betOption.matchGroup == MatchGroup.ROLLING_BALL) {
                append(MatchGroup.ROLLING_BALL.matchGroupName)
            }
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
        // space() is invoked exactly once, and its result follows the name.
        val builder = StringBuilder().append(name).append(space())
        if (!optionTypeName.isNullOrEmpty() && !value.isNullOrEmpty())
            // The bracketed part goes to the append callback, not into the returned builder. For
            // name "H", space " ", type "Line" and value "1.5", the function returns "H " and the
            // callback receives "(Line:1.5)".
            append("($optionTypeName:$value)")
        return builder.toString()
    }

    /**
     * Extends the adapter's container with an order value and the bet type group list, and passes
     * every other argument to the superclass unchanged.
     */
    class BetTypeContainer(
        id: String,
        title: String,
        mainHomeId: Long,
        homeName: String,
        mainAwayId: Long,
        awayName: String,
        betType: BetTypeItem,
        data: MutableList<EventOddsInfo>,
        betTypeGroups: List<String>?,
        val order: Int,
    ) : BetTypeContainerListAdapter.BetTypeContainer(
        id,
        title,
        mainHomeId,
        homeName,
        mainAwayId,
        awayName,
        betType,
        data
    ) {
        /**
         * betTypeGroups is a plain constructor parameter, not a property, so it is exposed to
         * callers only through this field.
         */
        val betTypeGroups2: List<String>? = betTypeGroups
    }
}
