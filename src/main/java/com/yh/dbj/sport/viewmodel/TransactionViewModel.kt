/*
 * Exposes the transaction-record, order and withdrawal calls of a TransactionRepository to the UI
 * as LiveData. Every method follows the same path: it builds a new liveData block tied to
 * viewModelScope, runs one repository call on Dispatchers.IO and emits that call's Resource once.
 * The class keeps no state of its own besides the repository, so its methods can be called in any
 * order. Each call returns a fresh LiveData that makes its own request. Several withdrawal methods
 * come in pairs with different parameter sets, and each one forwards its arguments to a single
 * repository method.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.yh.dbj.bean.response.WithdrawalUnpaid
import androidx.lifecycle.viewModelScope
import app.core.Resource
import com.yh.dbj.bean.response.CumulativeOrder
import com.yh.dbj.bean.response.TransactionDetail
import com.yh.dbj.bean.response.TransactionRecordPageList
import com.yh.dbj.bean.response.UniversalWithdrawWayItemList
import com.yh.dbj.data.repository.TransactionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds only the repository it is given and caches nothing, so two calls with the same arguments
 * reach the repository twice.
 */
class TransactionViewModel(
    private val repository: TransactionRepository
) : ViewModel() {

    fun getTransactionPageList(pageNumber: Int, size: Int, type: Int, classType: Int): LiveData<Resource<TransactionRecordPageList>>{
        // The block starts only when the returned LiveData gains an active observer. It runs in
        // viewModelScope's context, so it is cancelled when the ViewModel is cleared. If every
        // observer leaves before it finishes, it is cancelled after the builder's timeout and run
        // again for the next observer.
        return liveData(viewModelScope.coroutineContext){
            // The repository call runs on the IO dispatcher to keep it off the main thread. Its
            // Resource is emitted as the only value, with no loading value before it.
            emit(withContext(Dispatchers.IO){
                repository.getTransactionPageList(pageNumber, size, type, classType)
            })
        }
    }

    /**
     * All three arguments, including the Boolean type flag, go to the repository unchanged.
     */
    fun getTransactionDetail(batchNumber: Int, status: Int, type: Boolean): LiveData<Resource<TransactionDetail>>{
        return liveData(viewModelScope.coroutineContext){
            emit(withContext(Dispatchers.IO){
                repository.getTransactionDetail(batchNumber, status, type)
            })
        }
    }

    fun confirmOrderAsync(orderId: Long, pic: Int): LiveData<Resource<Any>> {
        return liveData(viewModelScope.coroutineContext) {
            emit(withContext(Dispatchers.IO) {
                repository.confirmOrderAsync(orderId, pic)
            })
        }
    }

    /**
     * Takes no amount; checkMerchantDigitalWithdrawRuleV2 below is the variant that sends one.
     */
    fun checkMerchantDigitalWithdrawRule(): LiveData<Resource<Any>>{
        return liveData(viewModelScope.coroutineContext){
            emit(withContext(Dispatchers.IO){
                repository.checkMerchantDigitalWithdrawRule()
            })
        }
    }

    fun checkMerchantDigitalWithdrawRuleV2(amount: Int): LiveData<Resource<Any>> {
        return liveData(viewModelScope.coroutineContext){
            emit(withContext(Dispatchers.IO){
                repository.checkMerchantDigitalWithdrawRuleV2(amount)
            })
        }
    }

    fun recyclingHasMoney(): LiveData<Resource<Any>> {
        return liveData(viewModelScope.coroutineContext){
            emit(withContext(Dispatchers.IO){
                repository.recyclingHasMoney()
            })
        }
    }

    fun getUniversalWithdrawWay(): LiveData<Resource<UniversalWithdrawWayItemList>>{
        return liveData(viewModelScope.coroutineContext){
            emit(withContext(Dispatchers.IO){
                repository.getUniversalWithdrawWay()
            })
        }
    }

    /**
     * cardId and acceptanceYn may be null and are forwarded as they are, in the same order as the
     * parameters.
     */
    fun universalFastCardWithdrawalV2(
        orderId: Long, cardId: Int?, amount: Double,
        method: Int,
        payTypeCode: String,
        acceptanceYn: Long?
    ): LiveData<Resource<Any>>{
        return liveData(viewModelScope.coroutineContext){
            emit(withContext(Dispatchers.IO){
                repository.universalFastCardWithdrawalV2(
                    orderId, cardId, amount, method, payTypeCode, acceptanceYn)
            })
        }
    }
    /**
     * Same as the V2 call but with no cardId argument.
     */
    fun universalFastCardWithdrawalV3(
        orderId: Long,
        amount: Double,
        method: Int,
        payTypeCode: String,
        acceptanceYn: Long?
    ): LiveData<Resource<Any>> {
        return liveData(viewModelScope.coroutineContext){
            emit(withContext(Dispatchers.IO){
                repository.universalFastCardWithdrawalV3(
                    orderId, amount, method, payTypeCode, acceptanceYn)
            })
        }
    }

    /**
     * Returns the CumulativeOrder from getUniversalWithdrawUnpaid. This is a different repository
     * call from the one behind getUnpaidWithdrawal below, which yields a WithdrawalUnpaid.
     */
    fun getUniversalWithdrawUnpaid(): LiveData<Resource<CumulativeOrder>> {
        return liveData(viewModelScope.coroutineContext){
            emit(withContext(Dispatchers.IO){
                repository.getUniversalWithdrawUnpaid()
            })
        }
    }

    /** The fast-card withdrawal still waiting to be paid, if any. */
    fun getUnpaidWithdrawal(): LiveData<Resource<WithdrawalUnpaid>> {
        return liveData(viewModelScope.coroutineContext){
            emit(withContext(Dispatchers.IO){
                // Calls getFastCardUnpaid, not getUniversalWithdrawUnpaid, so the two unpaid
                // queries can return different results.
                repository.getFastCardUnpaid()
            })
        }
    }

    fun cancelOutOrder(orderId: Long): LiveData<Resource<Any>> {
        return liveData(viewModelScope.coroutineContext){
            emit(withContext(Dispatchers.IO){
                repository.cancelOutOrder(orderId)
            })
        }
    }

    /**
     * matchNumber is sent as a String together with the order id; nothing here checks its format.
     */
    fun universalConfirmOrder(orderId: Long, matchNumber: String): LiveData<Resource<Any>> {
        return liveData(viewModelScope.coroutineContext){
            emit(withContext(Dispatchers.IO){
                repository.universalConfirmOrder(orderId, matchNumber)
            })
        }
    }

    /**
     * walletAddress, acceptanceYn and cardId may be null and are passed through in the parameter
     * order shown.
     */
    fun digitalWithdrawal(
        payTypeCode: String,
        orderId: Long,
        walletAddress: String?,
        amount: Double,
        acceptanceYn: Long?,
        cardId: Int?
    ): LiveData<Resource<Any>> {
        return liveData(viewModelScope.coroutineContext){
            emit(withContext(Dispatchers.IO){
                repository.digitalWithdrawal(payTypeCode, orderId, walletAddress, amount, acceptanceYn, cardId)
            })
        }
    }

    /** A withdrawal to a bank card, QR or pix account, with its account type. */
    fun withdraw(
        accountBankId: Long,
        accountType: Int?,
        amount: Double,
        type: Int,
        payTypeCode: String?,
        pixId: Long?
    ): LiveData<Resource<*>> = liveData(viewModelScope.coroutineContext) {
        // The result is typed Resource<*>, so an observer must cast its data before reading it.
        emit(withContext(Dispatchers.IO) {
            repository.universalFastCardWithdrawalV2(accountBankId, accountType, amount, type, payTypeCode, pixId)
        })
    }

    /** A withdrawal straight to an online bank account (no account type). */
    fun withdrawOnlineBank(
        accountBankId: Long,
        amount: Double,
        type: Int,
        payTypeCode: String?,
        pixId: Long?
    ): LiveData<Resource<*>> = liveData(viewModelScope.coroutineContext) {
        emit(withContext(Dispatchers.IO) {
            // Forwards to the V3 repository call, the variant that takes no card argument.
            repository.universalFastCardWithdrawalV3(accountBankId, amount, type, payTypeCode, pixId)
        })
    }

    /** A withdrawal to a digital-currency wallet address. */
    fun withdrawDigital(
        payTypeCode: String?,
        walletAddressId: Long,
        protocol: String?,
        amount: Double,
        pixId: Long?,
        withdrawType: Int?
    ): LiveData<Resource<*>> = liveData(viewModelScope.coroutineContext) {
        emit(withContext(Dispatchers.IO) {
            // Forwards to the same repository method as digitalWithdrawal above, with this
            // method's six arguments in their declared order.
            repository.digitalWithdrawal(payTypeCode, walletAddressId, protocol, amount, pixId, withdrawType)
        })
    }

    /** Brings the money left on the game platforms back to the wallet. */
    fun syncBalance(): LiveData<Resource<Any>> = recyclingHasMoney()
}
