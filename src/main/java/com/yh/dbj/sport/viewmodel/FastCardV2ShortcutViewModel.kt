/*
 * Loads pending fast-card-v2 deposit and withdrawal data and exposes it as LiveData. The deposit
 * path checks the recharge way, picks the open fast-card-v2 recharge way and fetches the unpaid
 * order for its payId. The withdrawal path fetches the universal withdraw unpaid order.
 * getFastCardV2Unpaid runs both paths concurrently and emits a single combined pair.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.core.Resource.ResourceStatus
import com.yh.dbj.bean.response.CumulativeOrder
import com.yh.dbj.bean.response.UniversalRechargeWayItem
import com.yh.dbj.bean.response.UniversalUnpaid
import com.yh.dbj.data.repository.RechargeRepository
import com.yh.dbj.data.repository.TransactionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FastCardV2ShortcutViewModel(
        private val rechargeRepository: RechargeRepository,
        private val transactionRepository: TransactionRepository
) : ViewModel() {

    fun getFastCardV2Unpaid(getDeposit:Boolean, getWithdraw:Boolean): LiveData<Pair<Pair<String?, UniversalUnpaid?>?, CumulativeOrder?>> = liveData {
        var deposit: Pair<String?, UniversalUnpaid?>? = null
        var withdraw: CumulativeOrder? = null

        // coroutineScope returns only after every launched child finishes, so the emit below sees
        // both results; a disabled flag leaves its slot null.
        coroutineScope {
            if(getDeposit) {
                launch {
                    deposit = getDepositUnpaidProcess()
                }
            }

            if(getWithdraw) {
                launch {
                    withdraw = getWithdrawalUnpaidProcess()
                }
            }
        }

        emit(Pair(deposit, withdraw))
    }

    fun getDepositUnpaid(): LiveData<Pair<String?, UniversalUnpaid?>> =
            liveData(viewModelScope.coroutineContext) {
                emit(getDepositUnpaidProcess())
            }

    private suspend fun getDepositUnpaidProcess(): Pair<String?, UniversalUnpaid?> {
        // Only this check is switched to Dispatchers.IO; the later repository calls run in the
        // caller's context.
        val check = withContext(Dispatchers.IO) { rechargeRepository.checkRechargeWay() }
        // Any check failure, or data other than "OK", falls through to Pair(null, null), as does a
        // missing or failed recharge way list.
        if (check.status == ResourceStatus.SUCCESS && check.data == "OK") {
            val uniRw = rechargeRepository.getUniversalRechargeWay()
            uniRw.data?.let {
                if (uniRw.status == ResourceStatus.SUCCESS) {
                    // Takes the first item that is both open and has the fast-card-v2 code.
                    val payId = it.find { rw -> rw.code == UniversalRechargeWayItem.Code.TYPE_FAST_CARD_V2.value && rw.isOpen }?.payId
                    if (payId.isNullOrEmpty()) {
                        // Reached with no match or an empty payId, so no unpaid lookup is made.
                        return Pair(payId, null)
                    } else {
                        val uniUnpaid = rechargeRepository.getUniversalUnpaid(payId)
                        uniUnpaid.data.let { order ->
                            return if (uniUnpaid.status == ResourceStatus.SUCCESS) {
                                // order can still be null even when the status is SUCCESS.
                                Pair(payId, order)
                            } else {
                                Pair(payId, null)
                            }
                        }
                    }
                }
            }
        }

        return Pair(null, null)
    }

    fun getWithdrawalUnpaid(): LiveData<CumulativeOrder?> =
            liveData(viewModelScope.coroutineContext) {
                emit(getWithdrawalUnpaidProcess())
            }

    private suspend fun getWithdrawalUnpaidProcess(): CumulativeOrder? {
        val withdrawRes = withContext(Dispatchers.IO) { transactionRepository.getUniversalWithdrawUnpaid() }
        // Returns the data whatever the response status; null only when the data is null.
        withdrawRes.data?.let {
            return it
        }
        return null
    }
}
