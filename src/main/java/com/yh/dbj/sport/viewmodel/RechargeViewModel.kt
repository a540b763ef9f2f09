/*
 * Exposes recharge and order operations of RechargeRepository to the UI as LiveData. Each method
 * builds a new LiveData whose block starts when it gains an active observer, calls one repository
 * function once, and emits that single result. The blocks run in viewModelScope's context and are
 * cancelled with the ViewModel. The methods share no state beyond the repository, so calling a
 * method again creates another LiveData and repeats the request.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import okhttp3.MultipartBody
import com.yh.dbj.data.repository.RechargeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 充值viewModle
 */

class RechargeViewModel(private val repository: RechargeRepository) : ViewModel() {

    /**
     * No dispatcher switch happens here, so the repository call runs on viewModelScope's main
     * dispatcher and relies on the repository not to block it.
     */
    fun getUniversalRechargeWay() =
        liveData(viewModelScope.coroutineContext) {
            val result = repository.getUniversalRechargeWay()
            emit(result)
        }

    /**
     * payId is forwarded unchanged, and each observation of the returned LiveData triggers at most
     * one fetch.
     */
    fun getUniversalUnpaid(payId: String) =
        liveData(viewModelScope.coroutineContext) {
            val result = repository.getUniversalUnpaid(payId)
            emit(result)
        }

    fun getUniversalUnpaidDigital(payId: String) =
        liveData(viewModelScope.coroutineContext) {
            val result = repository.getUniversalUnpaidDigital(payId)
            emit(result)
        }

    /**
     * Both order checks take the order number as given and emit whatever result object the
     * repository returns, with no retry or polling here.
     */
    fun fastCardV3PayCheck(orderNo: String) =
        liveData(viewModelScope.coroutineContext) {
            val result = repository.fastCardV3PayCheck(orderNo)
            emit(result)
        }

    fun payCheck(orderNo: String) = liveData(viewModelScope.coroutineContext) {
        val result = repository.payCheck(orderNo)
        emit(result)
    }

    /**
     * The multipart image part is handed to the repository untouched, and the upload result is
     * emitted directly.
     */
    fun uploadImage(orderNo: String, image: MultipartBody.Part) =
        liveData(viewModelScope.coroutineContext) {
            emit(repository.uploadImage(orderNo, image))
        }

    fun getManualFundData() = liveData(viewModelScope.coroutineContext) {
        // Unlike the methods above, the call is moved to Dispatchers.IO, and emit then runs back
        // on the builder's context.
        val result = withContext(Dispatchers.IO) {
            repository.getManualFundData()
        }
        emit(result)
    }

    /**
     * 取消未支付订单
     * @param orderId 订单id
     */
    fun universalUndoOrder(orderId: Long) = liveData(viewModelScope.coroutineContext) {
        val result = withContext(Dispatchers.IO) {
            repository.universalUndoOrder(orderId)
        }
        emit(result)
    }

    fun universalUndoOrderDigital(orderId: Long) = liveData(viewModelScope.coroutineContext) {
        val result = withContext(Dispatchers.IO) {
            repository.universalUndoOrderDigital(orderId)
        }
        emit(result)
    }

    /**
     * 确认转账
     * @param orderId 订单id
     */
    fun fastDepositConfirmOrder(orderId: Long) = liveData(viewModelScope.coroutineContext) {
        val result = withContext(Dispatchers.IO) {
            repository.fastDepositConfirmOrder(orderId)
        }
        emit(result)
    }

    fun checkRechargeWay() = liveData(viewModelScope.coroutineContext) {
        val result = withContext(Dispatchers.IO){
            repository.checkRechargeWay()
        }
        emit(result)
    }

    /**
     * 充值
     * @param epAmount 充值的金额
     * @param modeId 充值方式id
     * @param payTypeCode 支付类型编码
     * @param bankId 银行id
     * @param bankName 银行名字
     * @param bankNo 银行账号
     * @param bankType 银行类型
     * @param orderId 订单id
     * @param adid 广告 ID
     */
    fun enterpriseRecharge(
        amount: Double,
        userName: String?,
        remitType: String?,
        inviteCode: Long?,
        protocol: String?,
        recommendId: String?,
        type: Int?,
        accountId: Long?,
        token: String?
    ) = liveData(viewModelScope.coroutineContext) {
        // The nullable fields are passed through unchanged, and no defaults are
        // applied here.
        val result = withContext(Dispatchers.IO) {
            // Arguments are positional and match the repository's parameter order, so reordering
            // parameters here must be mirrored there.
            repository.enterpriseRecharge(
                amount, userName, remitType, inviteCode, protocol,
                recommendId, type, accountId, token
            )
        }
        emit(result)
    }

    fun digitalRecharge(
        epAmount: Double,
        modeId: String,
        channelId: String
    ) = liveData(viewModelScope.coroutineContext) {
        val result = withContext(Dispatchers.IO) {
            // Same IO-then-emit pattern, with the amount, mode id and channel id all passed
            // through unchecked.
            repository.digitalRecharge(
                epAmount, modeId, channelId
            )
        }
        emit(result)
    }
}
