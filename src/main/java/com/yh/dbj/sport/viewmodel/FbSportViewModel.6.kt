/*
 * Connects the FB sports platform to the shared sport view-model contract. It resolves and caches
 * the platform domain, turns the platform's per-market statistics into match-group counts, and
 * builds the unsettled bet list with cash-out prices. init calls initDomain only when the stored
 * domain is an empty string, and initDomain writes the domain that unSettledBetRecordList and
 * sportPlatformDomain later read from shared preferences. Remote calls run on Dispatchers.IO,
 * while results are returned or emitted on the caller's context.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.bean.sport.FbBetRecord
import com.yh.dbj.bean.sport.ReserveInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.SportState
import com.yh.dbj.constant.fb.FbMatchGroup
import com.yh.dbj.constant.fb.FbSportType
import com.yh.dbj.constant.fb.FbStatusCode
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.database.dao.SportSettingDao
import com.yh.dbj.data.remote.source.FbRemoteSource
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.data.remote.source.SportsSupportInfoRemoteSource
import com.yh.dbj.data.repository.CommunalRepository
import app.core.FbComboStore
import app.core.Resource.ResourceStatus
import app.core.SportCountStore
import app.core.SportStateEvent
import app.repository.SportViewModel2
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FbSportViewModel : ViewModel(), SportViewModel2 {

    // region View Model Instance Components
    val gamesRemoteSource: GamesRemoteSource

    private val fbRemoteSource: FbRemoteSource

    private val communalRepository: CommunalRepository

    private val sportsSupportInfoRemoteSource: SportsSupportInfoRemoteSource

    override val sportSettingDao: SportSettingDao

    override val sportPlatform: SportPlatform

    val comboBetManager: FbComboStore


    // UI
    val pageSize: Int

    // Coroutine
    val coroutineScope: CoroutineScope

    // live data
    val reserveInfoLiveData: LiveData<ReserveInfo>

    /**
     * The contract's scope is the separately held coroutineScope, not viewModelScope, so work
     * launched through it follows that scope's lifetime.
     */
    override val sportViewModelScope: CoroutineScope
        get() = coroutineScope


    //region SportPlatform Domain/TokenKey
    override val sportPlatformDomain: String?
        get() = sharedPreferencesManager.getString("KEY_FB_SPORT_DOMAIN")

    override val sportToken: String?
        get() = sharedPreferencesManager.getString("KEY_FB_SPORT_TOKEN")

    //endregion

    // region Tab Count Map
    override suspend fun getSportCount(currentSportType: SportType): HashMap<MatchGroup, HashMap<SportType, Int>> {
        // Only a SUCCESS result fills the map, so any failure returns an empty map and also
        // records empty totals below.
        val res = withContext(Dispatchers.IO) { fbRemoteSource.getStatistical() }
        val matchGroupCountMap = hashMapOf<MatchGroup, HashMap<SportType, Int>>()
        when (res.status) {
            ResourceStatus.SUCCESS -> {
                res.data?.let {
                    it.statisticList.forEach { responseItem ->
                        responseItem.sportList.forEach { sportCount ->
                            val fbSportType = FbSportType.fromId(sportCount.sportId) ?: return@forEach
                            // Markets whose id matches none of the four branches are dropped, and
                            // the TODAY_AND_LIVE market is stored under MatchGroup.TODAY.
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
            // Each group is collapsed to the sum of its sport counts before storing. For example,
            // TODAY with football 12 and basketball 3 is recorded as 15. The mapValues result is
            // copied into a new HashMap.
            SportCountStore.FavoriteEventsManagerInstance.recordSportCounts(
                sportPlatform,
                currentSportType,
                HashMap(this)
            )
        }
        // Callers get the per-sport breakdown, while the store keeps only per-group totals.
        return matchGroupCountMap
    }

    // endregion

    override val unSettledBetRecordList: LiveData<List<BetRecord>?>
        get() = liveData(viewModelScope.coroutineContext) {
            // Without a domain no request is made, and null is emitted so observers can tell this
            // case apart from an empty bet list.
            val domain = sharedPreferencesManager.getString("KEY_FB_SPORT_DOMAIN")
            if (domain.isNullOrEmpty()) {
                emit(null)
                return@liveData
            }

            val value = withContext(Dispatchers.IO) {
                fbRemoteSource.getUnSettledBetList()
            }

            // A failure with code 14009 or 14010 emits null, and any other failure emits an empty
            // list.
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
            // Null data or null records leave the list empty, so an empty list is emitted.
            fbBetResponse?.records?.let {
                betRecordList.addAll(it.map { fbBet ->
                    FbBetRecord().translateFromFb(fbBet).build()
                })
            }
            // The ask-amount request is made only when at least one record exists.
            if (betRecordList.isNotEmpty()) {
                // 如果有單，取每張單的詢問金額
                val askAmount = withContext(Dispatchers.IO) {
                    fbRemoteSource.getAskAmountData(betRecordList)
                }

                if (askAmount.status == ResourceStatus.SUCCESS) {
                    // Records are matched to ask-amount items by id equal to oid. The nested loop
                    // means an id listed twice is applied twice, and the last match wins.
                    betRecordList.forEach { betRecord ->
                        askAmount.data?.forEach { askAmountDataResponseItem ->
                            if (betRecord.id == askAmountDataResponseItem.oid) {
                                // The cash-out fields are filled only for a positive amount, so
                                // records with zero or negative amounts keep their translated
                                // defaults.
                                if (askAmountDataResponseItem.amt > 0) {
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

            // The list is emitted even when the ask-amount call failed, and in that case no record
            // has cash-out fields.
            emit(betRecordList)
        }


    /**
     * The callback runs inside a viewModelScope coroutine. Only a stored value equal to ""
     * triggers the network lookup; any other value reports true at once.
     */
    override fun init(callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            if (sharedPreferencesManager.getString("KEY_FB_SPORT_DOMAIN") != "") {
                callback(true)
            } else {
                callback(initDomain())
            }
        }
    }

    /**
     * The result comes from the first domain-list entry whose type is 1, using the first domain in
     * its list. The domain is persisted only when that domain exists and is non-empty.
     */
    override suspend fun initDomain(): Boolean {

        // Get Domain
        val result = withContext(Dispatchers.IO) {
            communalRepository.getFbDomainList()
        }
        when (result.status) {
            ResourceStatus.SUCCESS -> {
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
                    // Reached when the data, the type-1 entry, its list or its first domain is
                    // missing, so nothing is stored.
                    return false
                }
            }

            else -> {
                // 查詢失敗的話，先判定是否關站維護
                result.code?.let {
                    // Only failure code -30004 posts a maintenance SportStateEvent for FB. The
                    // event carries maintenanceTime, or "" when the data or field is absent.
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

                // Every non-SUCCESS result returns false, whether or not a maintenance event was
                // posted.
                return false

            }
        }

    }
}
