/*
 * Drives a single-selection bet slip by polling bet details and reserve-odds data every 8 seconds
 * in background coroutines, placing or reserving a single bet, and publishing results through the
 * LiveData fields. setSportViewModel must be called before any fetch or bet method, since every
 * network call goes through sportViewModel. Each poll cancels its own previous job before it
 * relaunches, and fetchBetInfo also stops the reserve poll. onCleared cancels both polls.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.AccountStatus
import app.core.CurrencyUtils
import app.core.SportCountStore
import app.core.Resource
import app.core.BetToastHelper.Formatter.calculateReserveOdds
import app.repository.SportViewModel2
import app.res.ResourceIds2
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.api.manager.ga.GoogleAnalyzeHelper
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.constant.sport.BetStatus
import com.yh.dbj.constant.sport.BetWay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PlaceBetViewModel : ViewModel() {

    /**
     * Reading this before setSportViewModel throws UninitializedPropertyAccessException.
     */
    private lateinit var sportViewModel: SportViewModel2
    /**
     * refetchIfCancelled checks this handle's cancelled state to decide whether to restart
     * polling.
     */
    var betInfoJob: Job? = null
    var reverseBetInfoJob: Job? = null

    val betInfo = MutableLiveData<BetInfo>()
    val estimatedPayout = MutableLiveData<Double>()
    val orderStatus = MutableLiveData<Resource<List<BetPendingOrder>>>()
    val orderId = MutableLiveData<String?>()
    val errorMessage = MutableLiveData<String?>()

    fun cancelBetInfoJob() {
        betInfoJob?.cancel()
    }

    override fun onCleared() {
        super.onCleared()
        betInfoJob?.cancel()
        reverseBetInfoJob?.cancel()
    }

    fun fetchBetInfo(placeEventOddsInfo: EventOddsInfo) {
        reverseBetInfoJob?.cancel()
        betInfoJob?.cancel()

        // The coroutine runs on its own scope rather than viewModelScope, so only
        // cancelBetInfoJob, onCleared or the next fetch stops it. That is also why results go out
        // with postValue.
        betInfoJob = CoroutineScope(Dispatchers.Default).launch {
            while (isActive) {
                val betInfo =
                    sportViewModel.getBetInfo(arrayListOf(placeEventOddsInfo), BetWay.SINGLE)
                // A null or empty selection list is treated as ERROR, so the slip shows an error
                // instead of stale details.
                val status = betInfo.selectionInfoList?.firstOrNull()?.status
                    ?: BetInfo.SelectionInfo.Status.ERROR
                if (status == BetInfo.SelectionInfo.Status.SUCCESS) {
                    this@PlaceBetViewModel.betInfo.postValue(betInfo)
                } else {
                    // A logged-in user sees the status description. Anyone else gets the
                    // not-logged-in tip, whatever the status.
                    val errorMsg = if (AccountStatus.isLoggedIn()) {
                        status.desc
                    } else {
                        AppLifecycleManager.context.getString(ResourceIds2.notLoggedInTip)
                    }
                    errorMessage.postValue(errorMsg)
                }
                // 延迟8秒后再次执行
                delay(8000L)
            }
        }
    }

    /**
     * Unlike fetchBetInfo, this leaves betInfoJob running. The result of getReserveBetInfo is not
     * used here.
     */
    fun startReverseBetInfoFlow(eventOddsInfo: EventOddsInfo) {
        reverseBetInfoJob?.cancel()

        // 创建新的反向获取赔率任务
        reverseBetInfoJob = CoroutineScope(Dispatchers.Default).launch {
            // delay is also cancellable, so a cancel ends the loop during the wait as well as at
            // this check.
            while (coroutineContext.isActive) {
                sportViewModel.getReserveBetInfo(
                    eventOddsInfo.event.id,
                    eventOddsInfo.marketLine.id,
                    BetWay.SINGLE
                )
                // 延迟8秒后再次执行
                delay(8000L)
            }
        }
    }

    fun placeBet(betInfo: BetInfo, placeEventOddsInfo: EventOddsInfo, launchedByPage: String) {
        CoroutineScope(Dispatchers.Default).launch {
            // 总投注金额
            val totalBetAmount = betInfo.betSettings.sumOf { it.betValue }
            val orderStatus = sportViewModel.placeBet(
                listOf(placeEventOddsInfo),
                betInfo.betSettings,
                BetWay.SINGLE
            )
            if (orderStatus.status == Resource.ResourceStatus.SUCCESS) {
                estimatedPayout.postValue(totalBetAmount)

                // Only the first order's id is read. It is posted only when non-empty, so
                // otherwise orderId keeps its earlier value.
                val id = orderStatus.data?.get(0)?.id
                if (!id.isNullOrEmpty()) {
                    orderId.postValue(id)
                }
            }

            // Logged for both outcomes, with place_bet set to success or failed.
            GoogleAnalyzeHelper.logEventBet(
                context = AppLifecycleManager.currentActivity,
                sportPlatform = sportViewModel.sportPlatform,
                eventMap = mapOf(
                    "place_bet" to if (orderStatus.status == Resource.ResourceStatus.SUCCESS) "success" else "failed",
                    "bet_type" to "single",
                    "bet_sport" to placeEventOddsInfo.event.sportType.getSportName(AppLifecycleManager.context),
                    "bet_amount" to CurrencyUtils.formatAmount(
                        amount = totalBetAmount,
                        isCNY = CurrencyUtils.currency == "CNY"
                    ),
                    "purchase_page" to launchedByPage,
                    "currency" to CurrencyUtils.currency,
                ),
                eventMapLong = mapOf(
                    "value" to totalBetAmount
                )
            )

            // Confirming orders flagged isAddHazardBall are added to the shared per-platform
            // pending set, which is created on first use.
            orderStatus.data?.filter {
                it.status == BetStatus.CONFIRMING
            }?.takeIf {
                it.isNotEmpty()
            }?.forEach {
                if (it.isAddHazardBall) {
                    SportCountStore.getPendingOrders().getOrPut(sportViewModel.sportPlatform) {
                        mutableSetOf()
                    }.add(it)
                }
            }

            // Posted after the pending-order store has been updated.
            this@PlaceBetViewModel.orderStatus.postValue(orderStatus)
        }
    }

    fun reserveBet(
        betInfo: BetInfo, eventOddsInfo: EventOddsInfo, price: Double
    ) {
        // In the callback, the odds are rewritten to the reserve price before the status is
        // posted, without checking whether the reservation succeeded.
        sportViewModel.reserveBet(
            listOf(eventOddsInfo),
            betInfo.betSettings,
            BetWay.SINGLE,
            price
        ) { orderStatus ->
            updateOdds(betInfo, price)
            this@PlaceBetViewModel.orderStatus.postValue(orderStatus)
        }
    }

    /**
     * Every selection gets the same odds. Every bet setting's payout is computed only from the
     * odds and the current odds type, not from its bet value.
     */
    private fun updateOdds(info: BetInfo, odds: Double) {
        info.selectionInfoList.forEach {
            it.odds = odds
        }

        info.betSettings.forEach {
            it.estimatedPayoutAmount = calculateReserveOdds(odds, sportViewModel.oddsType)
        }
    }

    fun setSportViewModel(sportViewModel: SportViewModel2) {
        this.sportViewModel = sportViewModel
    }

    /**
     * Restarts only a poll that was started and then cancelled. If fetchBetInfo was never called,
     * the job is null and nothing happens.
     */
    fun refetchIfCancelled(placeEventOddsInfo: EventOddsInfo) {
        if (betInfoJob?.isCancelled == true) {
            fetchBetInfo(placeEventOddsInfo)
        }
    }
}
