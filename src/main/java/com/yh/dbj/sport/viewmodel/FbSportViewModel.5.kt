/*
 * Serves the FB sport platform behind the SportViewModel2 interface: it fetches bet lists,
 * leagues, order statuses and bet limits from the remote sources and turns the responses into the
 * app's own records. Network calls run on Dispatchers.IO, and results come back on the main
 * thread, either through liveData builders tied to viewModelScope or by setting reserveInfoData.
 * getReserveBetInfo fills reserveInfoData, which getLimitReserveValueLiveData exposes, and
 * getRealReserveLimitValue falls back to that value when no ReserveInfo is passed in. So the stake
 * cap can only be derived without an argument after a reserve request has finished.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.response.fb.BetListResponse
import com.yh.dbj.bean.response.fb.FbEvent
import com.yh.dbj.bean.response.fb.GetReserveBetParameterResponse
import com.yh.dbj.bean.response.fb.GetStakeOrderStatusResponse
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.bean.sport.FbBetRecord
import com.yh.dbj.bean.sport.LeagueList
import com.yh.dbj.bean.sport.ReserveInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.fb.FbStatusCode
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.OddType
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.database.dao.SportSettingDao
import com.yh.dbj.data.remote.source.FbRemoteSource
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.data.remote.source.SportsSupportInfoRemoteSource
import com.yh.dbj.data.repository.CommunalRepository
import com.yh.dbj.view.DateTypeSelectLayout.DateType
import app.core.FbComboStore
import app.core.Resource
import app.core.SharedPreferencesManager
import app.repository.BetTypeItem
import app.repository.SportViewModel2
import app.res.ResourceIds2
import app.sport.championlist.BetTypeContainerListAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import kotlin.math.min

class FbSportViewModel(
        private val gamesRemoteSource: GamesRemoteSource,
        private val communalRepository: CommunalRepository,
        private val sportsSupportInfoRemoteSource: SportsSupportInfoRemoteSource,
        private val fbRemoteSource: FbRemoteSource,
        private val sharedPreferencesManager: SharedPreferencesManager,
        private val sportSettingDao: SportSettingDao

):ViewModel(),SportViewModel2 {


    override val sportPlatform: SportPlatform = SportPlatform.FB_SPORT

    //获取串关数量
    override val comboBetCount: MutableLiveData<Int> = MutableLiveData<Int>()
    override val comboBetManager: FbComboStore = FbComboStore()

    override val pageSize: Int = 5

    /**
     * Extends the adapter's container with two extra values: a nullable list of bet type group
     * names, readable only through getBetTypeGroups2, and an order number given by the caller.
     */
    class BetTypeContainer(
            id: String,
            title: String,
            mainHomeId: Long,
            homeName: String,
            mainAwayId: Long,
            awayName: String,
            betType: BetTypeItem,
            data: List<EventOddsInfo>,
            betTypeGroups: List<String>?,
            order: Int
    ) : BetTypeContainerListAdapter.BetTypeContainer(id, title, mainHomeId, homeName, mainAwayId, awayName, betType, data)
    {

        private val betTypeGroups: List<String>?;

        val order: Int;
        init {
            this.betTypeGroups = betTypeGroups;

            this.order = order;
        }

        fun getBetTypeGroups2(): List<String>?
        {
            return betTypeGroups;
        }


    }



    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    override val getLimitReserveValueLiveData: LiveData<ReserveInfo> = reserveInfoData

    /**
     * 已结算订单列表
     */
    override fun getSettledBetRecordList(dateType:DateType): LiveData<List<BetRecord>?> {
        // The range runs from 00:00:00 to 23:59:59 of today. TYPE_THIRTY_DAYS moves the start back
        // 29 days, so today counts as one of the 30. TYPE_SEVEN_DAYS moves it back 6 days for 7
        // days. TYPE_YESTERDAY shifts both ends back one day. Any other type keeps today only.
        val startTime: Calendar = Calendar.getInstance()
        startTime.set(Calendar.HOUR_OF_DAY, 0)
        startTime.set(Calendar.MINUTE, 0)
        startTime.set(Calendar.SECOND, 0)
        val endTime: Calendar = Calendar.getInstance()
        endTime.set(Calendar.HOUR_OF_DAY, 23)
        endTime.set(Calendar.MINUTE, 59)
        endTime.set(Calendar.SECOND, 59)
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
        return liveData(viewModelScope.coroutineContext) {
            //没设置域名，返回null
            val domain: String? =
                    getSharedPreferencesManager().getString("KEY_FB_SPORT_DOMAIN")
            // A null emission means no FB domain is stored, so nothing is requested. Callers must
            // tell this apart from an empty list.
            if (null == domain || domain.isEmpty()) {
                emit(null)
                return@liveData
            }
            val res: Resource<BetListResponse> = withContext(Dispatchers.IO) {
                fbRemoteSource.betList(startTime, endTime)
            }
            // There are three outcomes. Success maps every record through FbBetRecord, and an
            // absent record list gives an empty list. Codes CODE_14009 and CODE_14010 emit null,
            // like a missing domain. Any other failure emits an empty list.
            if (res.status === Resource.ResourceStatus.SUCCESS) {
                val response: BetListResponse? = res.data
                val list: List<BetListResponse.Record>? = response?.records
                val dataList: MutableList<BetRecord> = ArrayList()
                if (null != list) {
                    for (item in list) {
                        val builder: FbBetRecord =
                                FbBetRecord().translateFromFb(item)
                        dataList.add(builder.build())
                    }
                }
                emit(dataList)
            } else if (res.code == FbStatusCode.CODE_14009.code || res.code == FbStatusCode.CODE_14010.code) {
                emit(null)
            } else {
                emit(emptyList())
            }
        }
    }

    override suspend fun getSaleLeagues(
        sportType: SportType,
        matchGroup: MatchGroup,
        startTime:String,
        endTime:String,
    ): List<LeagueList> {

        // A failed request, or a successful one with no data, gives an empty list, so callers
        // never see an error from here.
        return withContext(Dispatchers.IO){
            val res:Resource<List<LeagueList>> = gamesRemoteSource.gameSaleLeagues(sportType, matchGroup, startTime, endTime)

            if (res.status === Resource.ResourceStatus.SUCCESS) {
                res.data.orEmpty()
            } else {
                listOf()
            }
        }

    }

    override suspend fun getOrderStatus(
        orders: List<BetPendingOrder>
    ): List<BetPendingOrder> {
        return withContext(Dispatchers.IO) {
            // Only orders with a non-null id are sent. The server's order id is the key for
            // matching each result back to a local order.
            val fbResult: Resource<GetStakeOrderStatusResponse> =
                    fbRemoteSource.getStakeOrderStatus(orders.filter { it.id != null }
                            .map { it.id!! })
            val sportsResult: List<GetStakeOrderStatusResponse.GetStakeOrderStatusItem> = fbResult.data.orEmpty()
            // Each returned item becomes a new BetPendingOrder with the server's status, while
            // desc and betWay come from the local order. If any returned orderId has no local
            // match, the return@withContext drops every result and the function returns an empty
            // list. A response with no data also gives an empty list.
            sportsResult.map {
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
        // When the caller passes null, the latest value from getReserveBetInfo is used instead. If
        // that is also null, there is no limit to return.
        var reserveInfo = reserveInfo
        if (reserveInfo == null) {
            reserveInfo = getLimitReserveValueLiveData.value
        }
        if (reserveInfo == null) {
            return null
        }
        // Both bounds must be present here, because a null minValue or maxValue throws.
        val minValue: Long = reserveInfo.minValue!!
        var maxValue = reserveInfo.maxValue!!
        var curOdds: Double? = null
        // HK odds leave out the stake, so 1 is added to put them on the same scale as the other
        // odds types before the payout division.
        curOdds = if (getOddsType() === OddType.HK) {
            reserveOdds + 1
        } else {
            reserveOdds
        }
        // The cap is the stake whose winnings equal maxValue, and it is never above maxValue
        // itself. For example, maxValue 5000 at odds 4.2 gives 5000 / 3.2 = 1562.5, which becomes
        // 1562. At odds of exactly 1, the division gives infinity, and min brings it back to
        // maxValue.
        var temp = maxValue / (curOdds - 1)
        temp = min(temp, maxValue.toDouble())
        maxValue = temp.toLong()
        // The cap is rounded down to a coarser step as it grows. Values 1 to 49 stay as they are.
        // Values 50 to 999 go to a multiple of 10, 1000 to 9999 to a multiple of 100, and 10000
        // and above to a multiple of 1000. So 1562 becomes 1500. A value below 1 is left
        // unchanged.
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
        // viewModelScope runs on the main dispatcher, so reserveInfoData can be set directly once
        // the IO call returns.
        viewModelScope.launch {
            //网络请求放到IO线程池，解析完成后处理数据，在主线程显示

            val res: Resource<GetReserveBetParameterResponse> = withContext(Dispatchers.IO) {
                fbRemoteSource.getReserveBetParameter(eventId, betType)
            }
            val response: GetReserveBetParameterResponse?  = res.data;
            // If the response carries no data, null is posted. Observers then see the limits
            // cleared rather than kept from an earlier event.
            val reserveInfo:ReserveInfo? = if (response != null) ReserveInfo(
                minValue = response.mis,
                maxValue = response.mly
            ) else null
            reserveInfoData.value = reserveInfo
        }
    }

    override fun getReserveBetRecordList(isFailed: Boolean): LiveData<List<BetRecord>> {

        // The request status is not checked: any response without records emits an empty list.
        return liveData(viewModelScope.coroutineContext) {
            val res: Resource<BetListResponse> = withContext(Dispatchers.IO) {
                fbRemoteSource.reserveBetList(isFailed)
            }
            val dataList: MutableList<BetRecord> = ArrayList()
            res.data?.records?.forEach { item -> dataList.add(FbBetRecord().translateFromFb(item).build()) }
            emit(dataList)
        }
    }



    override fun getServiceSide(event: Event): Int {
        val originalEvent = event.originalEvent
        // Events not backed by an FbEvent report -1 as the serving side.
        if (originalEvent !is FbEvent) {
            return -1
        }
        return originalEvent.serviceSideInt
    }



    override fun getScheduleTime(eventList: List<Event>, delaySecond: Int): Job {
        // The loop runs until the returned Job is cancelled or viewModelScope ends. Callers must
        // cancel it before starting another for the same events.
        return viewModelScope.launch{
            // 每隔 delaySecond 秒刷新一次赛事时间
            while (isActive) {
                eventList.forEach { it.refreshScheduleTime() }
                delay(delaySecond * 1000L)
            }
        }
    }

    override fun getPlaceBetMatchName(event: Event): String {
        val originalEvent = event.originalEvent
        if (originalEvent !is FbEvent) {
            return ""
        }
        // Champion markets show the champion game name, or an empty string if it is missing. All
        // other groups show "home VS away". An event not backed by an FbEvent gives an empty
        // string.
        val matchName =  when (event.matchGroup) {
            MatchGroup.CHAMPION -> originalEvent.championGameName ?: ""
            else -> "${event.homeTeamName} VS ${event.awayTeamName}"
        }
        return matchName
    }

    override fun getPlaceBetInputViewDesc(betSettingCount:Int, betSetting: BetInfo.BetSetting): String {
        // An id of 0 shows the setting count and times around the combo separator; for example,
        // count 3 and times 4 give "3", the separator, then "4". Any other id shows that id, the
        // separator and 1.
        return if (betSetting.id == 0) {
            "$betSettingCount${AppLifecycleManager.getApplicationRef().getString(ResourceIds2.combo_bet_separator)}${betSetting.times}"
        } else {
            "${betSetting.id}${AppLifecycleManager.getApplicationRef().getString(ResourceIds2.combo_bet_separator)}1"
        }
    }


    override fun getSharedPreferencesManager(): SharedPreferencesManager {
        return sharedPreferencesManager
    }

}
