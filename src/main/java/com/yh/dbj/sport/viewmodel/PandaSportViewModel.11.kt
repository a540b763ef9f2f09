/*
 * Provides the Panda sport platform's version of the shared sport view model: settings come from a
 * private preferences store and a database dao, and remote calls go through one PandaRemoteSource.
 * Match results, sale leagues and schedule timing are handed to shared block builders that receive
 * this view model. Order status replies are matched back to the caller's pending orders, and
 * settled records load only once a sport domain is stored. Sport counts are built per match group
 * and sport type from menu statistics, then summed per group into SportCountStore.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.core.Resource
import app.core.SharedPreferencesManager
import app.core.SportCountStore
import app.repository.SportViewModel2
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.request.ob.MenuInitResponseItem
import com.yh.dbj.bean.request.ob.OBEvent as PandaEvent
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.bean.sport.LeagueList
import com.yh.dbj.bean.sport.ReserveInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.panda.PandaBetWay
import com.yh.dbj.constant.ob.ObMatchGroup as PandaMatchGroup
import com.yh.dbj.constant.panda.PandaSportType
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.database.AppDatabase
import com.yh.dbj.data.database.dao.SportSettingDao
import com.yh.dbj.data.remote.source.PandaRemoteSource
import com.yh.dbj.belvinor.matchresult.bean.MatchResult
import com.yh.dbj.view.DateTypeSelectLayout.DateType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex

class PandaSportViewModel : ViewModel(), SportViewModel2 {

    override val sharedPreferencesManager: SharedPreferencesManager = SharedPreferencesManager.instanceSDPandaPrivate
    /**
     * Re-read from preferences on every access, so a domain stored later is seen without
     * recreating the view model.
     */
    override val sportPlatformDomain: String?
        get() = sharedPreferencesManager.getString("KEY_OB_SPORT_DOMAIN")

    override val sportSettingDao: SportSettingDao = AppDatabase.instance.getSportSettingDao()

    override val sportToken: String?
        get() = sharedPreferencesManager.getString("KEY_OB_SPORT_TOKEN")

    override val sportPlatform: SportPlatform = SportPlatform.PANDA

    private val pandaRemoteSource = PandaRemoteSource()

    override val sportViewModelScope: CoroutineScope = viewModelScope

    val mutex: Mutex = Mutex()

    override fun getMatchResult(
        sportPlatform: SportPlatform,
        sportType: SportType,
        dateIndex: List<String>
    ): Flow<List<MatchResult>> {
        // The flow builder is cold, so the block from getMatchResultBlock runs again for each
        // collector, not when this method is called.
        return flow(block = getMatchResultBlock(sportType, this, sportPlatform, dateIndex))
    }

    override fun getReserveBetRecordList(isFailed: Boolean): LiveData<List<BetRecord?>?> {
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
        // The block is built from the sport type, match group, this view model and the start time,
        // and runs on the IO dispatcher.
        return withContext(Dispatchers.IO, getSaleLeaguesBlock(sportType, matchGroup, this, startTime))
    }

    override fun getServiceSide(event: Event): Int {
        val originalEvent = event.originalEvent
        if (originalEvent !is PandaEvent) return -1
        // A mat value of "home" gives 1 and "away" gives 2; any other value, or an event that is
        // not a Panda event, gives -1.
        return when (originalEvent.mat) {
            "home" -> 1
            "away" -> 2
            else -> -1
        }
    }

    override fun getPlaceBetMatchName(event: Event): String {
        val originalEvent = event.originalEvent
        if (originalEvent !is PandaEvent) return ""
        // Champion events show the event's onTn text; any other group joins team names, so home
        // "A" and away "B" give "A VS B".
        return when (event.matchGroup) {
            MatchGroup.CHAMPION -> {
                originalEvent.onTn
            }
            else -> {
                "${event.homeTeamName} VS ${event.awayTeamName}"
            }
        }
    }

    /**
     * An id with no matching Panda bet way gives an empty description.
     */
    override fun getPlaceBetInputViewDesc(betSettingCount: Int, betSetting: BetInfo.BetSetting): String =
        PandaBetWay.fromId(betSetting.id)?.desc ?: ""


    override suspend fun getOrderStatus(betPendingOrderList: List<BetPendingOrder>): List<BetPendingOrder> {
        return withContext(Dispatchers.IO) {

            // Orders without an id are dropped before joining, so ids 5, null and 7 give the query
            // string "5,7".
            val orderId = betPendingOrderList
                .filter { it.id != null }
                .joinToString(",") { it.id.toString() }

            // A reply without data yields an empty list, not an error.
            val response = pandaRemoteSource.getQueryOrderStatus(orderId).data ?: return@withContext emptyList()
            return@withContext response.map {

                // One unknown order makes the whole result empty
                val originalOrder = betPendingOrderList.find { order -> order.id == it.orderNo } ?: return@withContext emptyList()
                // Only the status comes from the reply; the description and bet way are kept from
                // the caller's matching order.
                return@map BetPendingOrder(
                    id = it.orderNo,
                    status = it.status.betStatus,
                    desc = originalOrder.desc,
                    betWay = originalOrder.betWay
                )
            }
        }
    }

    override fun getScheduleTime(eventList: List<Event>, delaySecond: Int): Job {
        // Launched in viewModelScope, so it is cancelled when the view model is cleared; the
        // returned Job lets the caller cancel it sooner.
        return viewModelScope.launch(block = getScheduleTimeBlock(eventList, delaySecond, this))
    }


    /**
     * 已结算，历史注单
     */
    override fun getSettledBetRecordList(dateType: DateType): LiveData<List<BetRecord?>?> {
        return liveData(viewModelScope.coroutineContext) {
            val sportDomain = sharedPreferencesManager.getString("KEY_OB_SPORT_DOMAIN")
            // A null or empty domain emits null, which callers can tell apart from a fetched list.
            if (sportDomain.isNullOrEmpty()) {
                emit(null)
                return@liveData
            }
            // Records are loaded starting from page 1 for the chosen date type.
            val betRecordList = handleBetListWhetherMoreThanTwoPages(dateType, 1)
            emit(betRecordList)
        }

    }

    override suspend fun getSportCount(currentSportType: SportType): HashMap<MatchGroup, HashMap<SportType, Int>> {
        // Only the request runs on IO; the parsing below runs in the caller's context.
        val pandaStatisticalResult = withContext(Dispatchers.IO) {
            return@withContext pandaRemoteSource.getStatistical()
        }

        val hashMap = hashMapOf<MatchGroup, HashMap<SportType, Int>>()
        // Any status other than SUCCESS leaves the map empty, and that empty result is still
        // stored and returned.
        when (pandaStatisticalResult.status) {

            Resource.ResourceStatus.SUCCESS -> {

                val pandaList = (pandaStatisticalResult.data)
                pandaList?.forEach { menu ->
                    if (menu.subList.isNotEmpty()) {
                        (menu.subList as ArrayList<MenuInitResponseItem>).forEach {
                            var pandaSportType: PandaSportType? = null
                            // EARLY is the default because the early branch sets only the sport
                            // type; a menu type matching no branch leaves the sport type null, so
                            // its items are skipped.
                            var matchGroup = MatchGroup.EARLY
                            // Today and early menu ids are the sport id plus 200 and 300
                            when (menu.menuType) {
                                PandaMatchGroup.ROLLING_BALL.id -> {
                                    matchGroup = MatchGroup.ROLLING_BALL
                                    pandaSportType = PandaSportType.fromId(it.menuId)
                                }

                                PandaMatchGroup.TODAY.id -> {
                                    matchGroup = MatchGroup.TODAY
                                    // For example, a today item with menuId 201 is looked up as
                                    // sport id 1.
                                    pandaSportType = PandaSportType.fromId(it.menuId - 200)
                                }

                                PandaMatchGroup.EARLY.id -> {
                                    pandaSportType = PandaSportType.fromId(it.menuId - 300)
                                }

                                PandaMatchGroup.CHAMPION.id -> {
                                    matchGroup = MatchGroup.CHAMPION
                                    // Champion items are resolved from field1 rather than menuId,
                                    // and checkChampionSportType gets the shared map once for each
                                    // champion item, before that item is counted.
                                    pandaSportType = PandaSportType.fromApiResponseId(it.field1)
                                    checkChampionSportType(hashMap)
                                }
                            }

                            // Items whose id matches no Panda sport type add nothing to the
                            // counts.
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

        // Each group's per-sport counts collapse into one total, so TODAY with football 3 and
        // basketball 2 becomes TODAY 5.
        val hashMap2 = hashMap.mapValues { entry ->
            val value = entry.value.values.sum()
            return@mapValues value
        }
        // The store gets only the per-group totals, copied into a new HashMap, while the caller
        // gets the full per-sport map below.
        SportCountStore.setSportCount(
            sportPlatform,
            currentSportType,
            HashMap(hashMap2)
        )

        return hashMap
    }
}
