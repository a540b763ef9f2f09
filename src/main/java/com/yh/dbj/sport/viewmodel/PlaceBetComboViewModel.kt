/*
 * Drives the combo bet slip on top of whichever SportViewModel2 is bound through
 * bindSportViewModel, which must be called before fetchBetInfo or placeBet. fetchBetInfo refreshes
 * the combo BetInfo every 8 seconds on IO. Each refresh carries the user's stakes over by setting
 * id, clears all settings when any selection cannot be combined, and posts the result to
 * betInfoLiveData. placeBet submits the slip, posts the total stake and the result, records orders
 * still being confirmed in SportCountStore, and logs an analytics event. Only the polling job is
 * kept in betJob; it is stopped by cancelJob, onCleared or a new fetch.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.LoginNavigator
import app.core.Resource
import app.core.Resource.ResourceStatus
import app.core.SportCountStore
import app.repository.SportViewModel2
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.api.manager.ga.GoogleAnalyzeHelper
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.BetStatus
import com.yh.dbj.constant.sport.BetWay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PlaceBetComboViewModel : ViewModel() {
    /**
     * lateinit: reading it before bindSportViewModel throws UninitializedPropertyAccessException.
     */
    private lateinit var sportViewModel: SportViewModel2

    /**
     * The polling job. It is launched in a standalone IO scope rather than viewModelScope, so it
     * must be cancelled here explicitly.
     */
    private var betJob: Job? = null

    /**
     * The last BetInfo fetched. Its stakes are carried into the next refresh.
     */
    private var betInfo: BetInfo? = null

    val betInfoLiveData = MutableLiveData<BetInfo>()
    val totalStakeLiveData = MutableLiveData<Double>()
    /**
     * All three LiveData are filled with postValue, because every writer runs on an IO thread.
     */
    val placeBetResultLiveData = MutableLiveData<Resource<List<BetPendingOrder>>>()

    fun cancelJob() {
        betJob?.cancel()
    }

    override fun onCleared() {
        super.onCleared()
        betJob?.cancel()
    }

    /**
     * Cancels any earlier poll before starting a new one, so at most one poll is held in betJob.
     */
    fun fetchBetInfo() {
        betJob?.cancel()
        betJob = CoroutineScope(Dispatchers.IO).launch {
            if (!isActive) return@launch
            var info = sportViewModel.getBetInfo(sportViewModel.getAllCombo(), BetWay.COMBO)
            while (true) {
                // On the first round there is nothing to carry over, so every stake starts at 0.0.
                val oldBetSettings = betInfo?.betSettings ?: emptyList()
                // 保持betinfo的额度
                betInfo = info
                // A setting takes the old stake with the same id, or 0.0 when there is none. Old
                // id 2 at 100 gives new id 2 a stake of 100.
                info.betSettings.forEach { setting ->
                    setting.betValue = oldBetSettings.firstOrNull { setting.id == it.id }?.betValue
                        ?: 0.0
                }
                // Applies the same id matching through the bound view model. That copy happens
                // only when both lists have the same size.
                sportViewModel.copyBetValue(info.betSettings, oldBetSettings)

                // 已关闭的盘口，清空setting
                val eventOddInfoList =
                    sportViewModel.getEventOddInfoListWithBetSelectionInfo(info.selectionInfoList)
                // A single entry that cannot combo, is closed, or cannot join a parlay clears
                // every setting, so no stake can be entered for the slip.
                eventOddInfoList.forEach {
                    if (!it.marketLine.canCombo || it.betSelectionInfo?.status == BetInfo.SelectionInfo.Status.CLOSE ||
                        it.betSelectionInfo?.status == BetInfo.SelectionInfo.Status.CANNOT_PARLAY
                    ) {
                        info.betSettings.clear()
                    }
                }

                betInfoLiveData.postValue(info)
                // The next refresh waits 8 seconds. The delay is cancellable, so cancelJob stops
                // the loop here.
                delay(8_000)
                if (!isActive) return@launch
                info = sportViewModel.getBetInfo(sportViewModel.getAllCombo(), BetWay.COMBO)
            }
        }
    }

    /**
     * Restarts polling only after a cancel. Nothing happens when no poll was ever started.
     */
    fun refetchIfCancelled() {
        if (betJob?.isCancelled == true) {
            fetchBetInfo()
        }
    }

    /**
     * Runs in its own IO scope, not in betJob, so onCleared does not cancel a submission already
     * in progress.
     */
    fun placeBet(betInfo: BetInfo, eventOddsInfoList: List<EventOddsInfo>) {
        CoroutineScope(Dispatchers.IO).launch {
            val sportPlatform = sportViewModel.sportPlatform
            // GO 多个投注切换成组合方式投注
            val betWay = if (sportPlatform == SportPlatform.GO) {
                val filterSet = betInfo.betSettings.filter { it.betValue > 0 }
                if (filterSet.size > 1) BetWay.COMBO else BetWay.SINGLE
            } else {
                BetWay.COMBO
            }
            val resource = sportViewModel.placeBet(eventOddsInfoList, betInfo.betSettings, betWay)
            if (resource.status == ResourceStatus.SUCCESS) {
                // The total counts every stake, including zero stakes: 0+50+20 posts 70.
                betInfo.betSettings.sumOf { it.betValue }.let {
                    totalStakeLiveData.postValue(it)
                }
            }
            // 记录确认中的注单
            resource.data?.filter { it.status == BetStatus.CONFIRMING }?.let {
                if (it.isNotEmpty()) {
                    val set = SportCountStore.getOrderSets()[sportPlatform]
                        ?: LinkedHashSet<BetPendingOrder?>().also {
                            SportCountStore.getOrderSets()[sportPlatform] = it
                        }
                    set.addAll(it)
                }
            }
            placeBetResultLiveData.postValue(resource)

            // firebase
            val amount = betInfo.betSettings.sumOf { it.betValue }
            val currency = LoginNavigator.currency()
            val isCny = currency == "CNY"
            GoogleAnalyzeHelper.logEventBet(
                AppLifecycleManager.getAppContext(),
                sportPlatform,
                mapOf(
                    "place_bet" to if (resource.status == ResourceStatus.SUCCESS)
                        "success"
                    else "failed",
                    "bet_type" to "combo",
                    "bet_amount" to LoginNavigator.formatAmount(amount, isCny),
                    "currency" to currency
                ),
                mapOf("value" to amount)
            )
        }
    }

    /**
     * Must run before any fetch or bet. It replaces the view model used by later calls.
     */
    fun bindSportViewModel(sportViewModel: SportViewModel2) {
        this.sportViewModel = sportViewModel
    }

}
