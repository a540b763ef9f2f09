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

class FbSportViewModel(
    private val gamesRemoteSource: GamesRemoteSource,
    private val communalRepository: CommunalRepository,
    private val sportsSupportInfoRemoteSource: SportsSupportInfoRemoteSource,
    private val fbRemoteSource: FbRemoteSource,
    private val chatroomStreamsRemoteSource: ChatroomStreamsRemoteSource,
    override val sharedPreferencesManager: SharedPreferencesManager,
    private val sportSettingDao: SportSettingDao,
) : ViewModel(), SportViewModel2 {

    /**
     * fb 当前平台.
     */
    override val sportPlatform: SportPlatform = SportPlatform.FB

    /**
     * FB 最爱赛事.
     */
    override val favoriteEventsData: MediatorLiveData<FavoriteEventsData> = MediatorLiveData<FavoriteEventsData>().also {
        // This mirrors the shared per-platform favourites, and MediatorLiveData only forwards
        // updates while it has an active observer.
        it.addSource(SportCountStore.FavoriteEventsManagerInstance.getFavoriteEventsLiveData(sportPlatform)) { favoriteEventsData ->
            it.value = favoriteEventsData
        }
    }

    /**
     * combo投注模式.
     */
    private val comboBetManager = FbComboStore.instance

    /**
     * This is the same LiveData held by FbComboStore.instance, so the count is shared with every
     * user of that store.
     */
    private val comboBetCount: MutableLiveData<Int> = comboBetManager.comboBetCount

    /**
     * Paging for this platform starts at 1.
     */
    override val apiPageStartIndex: Int = 1

    private val coroutineScope: CoroutineScope = viewModelScope
    private val eventStore: Mutex = Mutex()
    private val eventsData = MutableLiveData<List<Event>>()
    override val events: LiveData<List<Event>> = eventsData

    private val reserveInfoData = MutableLiveData<ReserveInfo>()
    override val reserveInfoLiveData: LiveData<ReserveInfo>
        get() = reserveInfoData

    /**
     * The liveData block runs when first observed and is cancelled together with viewModelScope.
     */
    override fun addFavouriteEvent(
        sportType: SportType,
        matchGroup: MatchGroup,
        id: Long
    ): LiveData<Boolean> = liveData(viewModelScope.coroutineContext) {
        emit(communalRepository.addFavouriteEvent(sportPlatform, sportType, matchGroup, id))
    }

    suspend fun betMultiple(
        eventOddsInfoList: List<EventOddsInfo>,
        betSettingList: List<BetInfo.BetSetting>,
        acceptOdds: Int
    ): Resource<List<BetPendingOrder>> = withContext(Dispatchers.IO) {
        fbRemoteSource.betMultiple(eventOddsInfoList, betSettingList, acceptOdds)
    }

    /**
     * The callback runs in viewModelScope, and only SUCCESS reports true.
     */
    override fun cancelReserveBetRecord(reserveId: String, action: (Boolean) -> Unit) {
        viewModelScope.launch {
            fbRemoteSource.cancelReserveBetRecord(reserveId).let { result ->
                if (result.status == Resource.ResourceStatus.SUCCESS) {
                    action.invoke(true)
                } else {
                    action.invoke(false)
                }
            }
        }
    }

    override fun cashOut(betRecord: BetRecord): LiveData<Pair<Boolean, String?>> = liveData(viewModelScope.coroutineContext) {
        val cashOutResource = withContext(Dispatchers.IO) {
            fbRemoteSource.cashOut(betRecord)
        }

        // Any non-success submission emits (false, null) and skips polling.
        if (cashOutResource.status != Resource.ResourceStatus.SUCCESS) {
            emit(Pair(false, null))
            return@liveData
        }

        // A success with no data emits nothing, so observers get no result.
        val cashOutResponse = cashOutResource.data ?: return@liveData

        // 提单结果维持 3 秒查询一次
        while (true) {
            val cashOutStatusResource = withContext(Dispatchers.IO) {
                fbRemoteSource.cashOutStatus(cashOutResponse)
            }
                .data
                ?.firstOrNull()

            if (cashOutStatusResource != null
                && cashOutStatusResource.orderStatus != FbOrderStatus.CREATED
                && cashOutStatusResource.orderStatus != FbOrderStatus.CONFIRMING
            ) {
                break
            }

            delay(3000)
        }

        // This is emitted once polling stops, whatever final status was read.
        emit(Pair(true, null))
    }

    override fun copyBetValue(
        newBetSettings: List<BetInfo.BetSetting>,
        oldBetSettings: List<BetInfo.BetSetting>
    ) {
        // Lists of different sizes are left unchanged. Otherwise values are copied in place by
        // matching id, and with duplicate ids the last matching old setting wins.
        if (newBetSettings.size != oldBetSettings.size) {
            return
        }
        for (setting in newBetSettings) {
            for (oldSetting in oldBetSettings) {
                if (setting.id == oldSetting.id) {
                    setting.betValue = oldSetting.betValue
                }
            }
        }
    }

    override fun forwardGame(): LiveData<Resource<ForwardGame>> = liveData(viewModelScope.coroutineContext) {
        emit(forwardGameResource())
    }

    override suspend fun forwardGameResource(): Resource<ForwardGame> = withContext(Dispatchers.IO) {
        gamesRemoteSource.forwardGame(
            33,
            64,
            0
        )
    }
        .also {
            // The session is stored only on success with a non-null gameUrl. Otherwise any earlier
            // stored session is kept.
            if (it.status == Resource.ResourceStatus.SUCCESS) {
                it.data?.gameUrl?.let { gameUrl ->
                    saveFbSportSession(gameUrl, sharedPreferencesManager)
                }
            }
        }

    /**
     * This returns the first match among not-started odds of these bet types and selections.
     */
    override fun getAwayPrimaryOdds(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? = filterOdds(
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
     * This returns the first not-started AWAY selection of HAD or WINNER odds.
     */
    override fun getAwayPrimaryOddsPageTwo(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? = filterOdds(
        evenOddInfoList,
        listOf(
            FbBetType.SOCCER_HAD.id,
            FbBetType.WINNER.id,
        ),
        FbMatchPeriodType.NOT_STARTED.idList,
        listOf(FbSelectionType.AWAY.id)
    )?.get(0)
}
