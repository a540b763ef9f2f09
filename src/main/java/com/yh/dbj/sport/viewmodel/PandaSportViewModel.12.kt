/*
 * Implements the sport view model contract for the Panda platform and gates its work on a domain
 * stored under KEY_OB_SPORT_DOMAIN. init and initDomain fetch and save that domain when it is
 * missing, and getUnSettledBetRecordList emits null until it exists. placeBet reads acceptOdds
 * from the sport_setting preferences and picks singlePass or betMultiple by bet way. Results reach
 * callers through LiveData or callbacks that run in viewModelScope, so they end when that scope
 * ends.
 */
package com.yh.dbj.sport.viewmodel

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.core.AccountStatus
import app.core.Resource
import app.core.Resource.ResourceStatus
import app.core.SportStateEvent
import app.repository.SportViewModel2
import app.sport.championlist.BetTypeContainerListAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.request.ob.DomainListResponse
import com.yh.dbj.bean.response.ForwardGame
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.SportState
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.OddType
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.repository.CommunalRepository
import com.yh.dbj.view.DateTypeSelectLayout.DateType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class PandaSportViewModel : ViewModel(), SportViewModel2 {

    /**
     * Created for each view model instance and used only by initDomain for the domain list
     * request.
     */
    private val communalRepository: CommunalRepository = CommunalRepository()

    override fun getUnSettledBetRecordList(): LiveData<List<BetRecord>?> {
        // The block runs in the view model's context once the LiveData has an active observer. A
        // missing domain emits null, while a null fetch result emits nothing.
        return liveData(viewModelScope.coroutineContext) {
            if (sharedPreferencesManager.getString("KEY_OB_SPORT_DOMAIN")
                    .isNullOrEmpty()
            ) {
                emit(null)
                return@liveData
            }
            val list = handleBetListWhetherMoreThanTwoPages(DateType.TYPE_SEVEN_DAYS, 0)
            if (null != list) {
                // Newest first: records created at times 5, 9 and 7 come out as 9, 7, 5.
                emit(list.sortedByDescending { it.createTime })
            }
        }
    }

    override fun init(callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            // Only a stored value that is exactly the empty string starts a fetch. Any other value
            // reports true at once.
            if (sharedPreferencesManager.getString("KEY_OB_SPORT_DOMAIN") != "") {
                callback.invoke(true)
            } else {
                callback.invoke(initDomain())
            }
        }
    }

    override suspend fun initDomain(): Boolean {
        // The request runs on the IO dispatcher, and its result is read back on the calling
        // context.
        val result = withContext(Dispatchers.IO) {
            communalRepository.getPandaDomainList()
        }
        return when (result.status) {
            ResourceStatus.SUCCESS -> {
                // Only the first domain is kept. A missing response, a missing list or an empty
                // list all become "", so nothing is saved.
                val domain: String = (result.data as DomainListResponse?)?.data?.firstOrNull() ?: ""
                if (domain.isNullOrEmpty()) {
                    false
                } else {
                    sharedPreferencesManager.putString("KEY_OB_SPORT_DOMAIN", domain)
                    true
                }
            }

            else -> {
                // Code -30004 is the only failure that posts a PANDA maintenance event, with
                // maintenanceTime or "". Every failure returns false.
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

    override fun isSoccerPk(event: Event) = event.isSoccerPk()

    override fun <T : BetTypeContainerListAdapter.BetTypeContainer> orderBetTypeContainerList(betTypeContainerDataList: ArrayList<T>) {
        // Read once, so every comparison in the sort sees the same pinned set.
        val pinnedBetTypeMap = pinnedBetTypeMap
        // Pinned bet types are moved to the front
        val comparator: (T, T) -> Int = { o1: T, o2: T ->
            pinnedBetTypeMap.contains(o2.betTypeString)
                .compareTo(pinnedBetTypeMap.contains(o1.betTypeString))
        }
        // The comparator ranks true before false, and sortWith is stable. So [A, B*, C, D*] with B
        // and D pinned becomes [B, D, A, C].
        betTypeContainerDataList.sortWith(comparator)
    }


    override suspend fun placeBet(
        eventOddsInfoList: List<EventOddsInfo>?,
        betSettingList: List<BetInfo.BetSetting>?,
        betWay: BetWay
    ): Resource<List<BetPendingOrder>> {
        val sharedPreferences: SharedPreferences? = AppLifecycleManager.getContext().getSharedPreferences(
            "sport_setting",
            Context.MODE_PRIVATE
        )
        // acceptOdds falls back to 1 when the key has never been written.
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
        // Reached when either list is null or empty. The error carries an empty message.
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

    override fun removeFavouriteEvent(
        sportType: SportType,
        matchGroup: MatchGroup,
        id: Long,
    ): LiveData<Boolean> {
        return liveData(viewModelScope.coroutineContext) {
            // The lock serializes this removal with other holders of the same mutex. When the user
            // is logged out, nothing is emitted.
            mutex.withLock {
                if (AccountStatus.isLoggedIn()) {
                    val isRemove = withContext(Dispatchers.IO) {
                        isRemoveFavouriteEvent(
                            sportType = sportType,
                            marketIdsOrGameId = id,
                        )
                    }
                    emit(isRemove)
                }
            }
        }
    }

    override fun forwardGame(callback: (Resource<ForwardGame>) -> Unit) {
        viewModelScope.launch {
            // The callback runs in viewModelScope after forwardGame() completes, so it never fires
            // if the scope is cleared first.
            callback.invoke(forwardGame())
        }
    }
}
