/*
 * Exposes transaction and withdrawal server calls as suspend functions for callers that work with
 * Resource results rather than calling the API service themselves. Each method passes the
 * inherited getResult a lambda that makes one TransactionApiService call, forwarding its request
 * argument where it has one, and returns whatever Resource getResult produces. The class holds no
 * state beyond the injected service, and its methods neither read nor change anything shared, so
 * they can be called in any order.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.CheckMerchantDigitalWithdrawRuleV2Request
import com.yh.dbj.bean.request.DigitalCurrencyWithdrawalRequest
import com.yh.dbj.bean.request.EnterpriseConfirmOrderRequest
import com.yh.dbj.bean.request.EnterpriseCreateWithdrawRequest
import com.yh.dbj.bean.request.FastCardCancelOrderAsyncRequest
import com.yh.dbj.bean.request.FastCardConfirmOrderAsyncRequest
import com.yh.dbj.bean.request.FastCardV2ConfirmOrderAsyncRequest
import com.yh.dbj.bean.request.FastCardWithdrawalRequest
import com.yh.dbj.bean.request.GetGoWithdrawalPageRequest
import com.yh.dbj.bean.request.GetTransactionDetailRequest
import com.yh.dbj.bean.request.GetTransactionPageListRequest
import com.yh.dbj.bean.request.GoWithdrawRequest
import com.yh.dbj.bean.response.CumulativeOrder
import com.yh.dbj.bean.response.EnterpriseWithdrawWayItemList
import com.yh.dbj.bean.response.TransactionDetail
import com.yh.dbj.bean.response.TransactionRecordPageList
import com.yh.dbj.bean.response.WithdrawConfig
import com.yh.dbj.bean.response.WithdrawalPage
import com.yh.dbj.bean.response.WithdrawalUnpaid
import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.service.general.TransactionApiService
import app.core.Resource

/**
 * The service call sits inside a lambda rather than being made first, so getResult decides when
 * the request runs and how its outcome becomes a Resource.
 */
class TransactionRemoteSource(private val transactionApiService: TransactionApiService) :
    BaseRemoteDataSource() {

    /**
     * Typed as Resource<Any>, so callers get no typed payload from this layer and must cast the
     * data or ignore it.
     */
    suspend fun recyclingHasMoney(): Resource<Any> {
        return getResult { transactionApiService.recyclingHasMoney() }
    }

    /**
     * The source method is goWithdraw but the service method is goWithdrawal, so searching by one
     * name will not find the other.
     */
    suspend fun goWithdraw(goWithdrawRequest: GoWithdrawRequest): Resource<String> {
        return getResult { transactionApiService.goWithdrawal(goWithdrawRequest) }
    }

    /**
     * This and the two versioned methods below take the same FastCardWithdrawalRequest and return
     * the same WithdrawalUnpaid type, and differ only in which service method they call.
     */
    suspend fun fastCardWithdrawal(fastCardWithdrawalRequest: FastCardWithdrawalRequest): Resource<WithdrawalUnpaid> {
        return getResult { transactionApiService.fastCardWithdrawal(fastCardWithdrawalRequest) }
    }

    suspend fun fastCardWithdrawalV2(fastCardWithdrawalRequest: FastCardWithdrawalRequest): Resource<WithdrawalUnpaid> {
        return getResult { transactionApiService.fastCardWithdrawalV2(fastCardWithdrawalRequest) }
    }

    suspend fun fastCardWithdrawalV3(fastCardWithdrawalRequest: FastCardWithdrawalRequest): Resource<WithdrawalUnpaid> {
        return getResult { transactionApiService.fastCardWithdrawalV3(fastCardWithdrawalRequest) }
    }

    /**
     * The result is Resource<Any>, unlike the fast-card withdrawals above, which return
     * WithdrawalUnpaid.
     */
    suspend fun digitalWithdrawal(digitalCurrencyWithdrawalRequest: DigitalCurrencyWithdrawalRequest): Resource<Any> {
        return getResult { transactionApiService.digitalWithdrawal(digitalCurrencyWithdrawalRequest) }
    }

    suspend fun getGoWithdrawalPage(getGoWithdrawalPageRequest: GetGoWithdrawalPageRequest): Resource<WithdrawalPage> {
        return getResult { transactionApiService.getGoWithdrawalPage(getGoWithdrawalPageRequest) }
    }

    /**
     * Whatever paging the request describes is forwarded unchanged, because this method adds no
     * paging logic of its own.
     */
    suspend fun getTransactionPageList(getTransactionPageListRequest: GetTransactionPageListRequest): Resource<TransactionRecordPageList> {
        return getResult { transactionApiService.getTransactionPageList(getTransactionPageListRequest) }
    }

    suspend fun getTransactionDetail(getTransactionDetailRequest: GetTransactionDetailRequest): Resource<TransactionDetail> {
        return getResult { transactionApiService.getTransactionDetail(getTransactionDetailRequest) }
    }

    suspend fun getEnterpriseWithdrawWay(): Resource<EnterpriseWithdrawWayItemList> {
        return getResult { transactionApiService.getEnterpriseWithdrawWay() }
    }

    /**
     * This version sends no request object, while the V2 method below forwards a
     * CheckMerchantDigitalWithdrawRuleV2Request.
     */
    suspend fun checkMerchantDigitalWithdrawRule(): Resource<Any> {
        return getResult { transactionApiService.checkMerchantDigitalWithdrawRule() }
    }

    suspend fun checkMerchantDigitalWithdrawRuleV2(checkMerchantDigitalWithdrawRuleV2Request: CheckMerchantDigitalWithdrawRuleV2Request): Resource<Any> {
        return getResult { transactionApiService.checkMerchantDigitalWithdrawRuleV2(checkMerchantDigitalWithdrawRuleV2Request) }
    }

    /**
     * createWithdraw and enterpriseConfirmOrder each forward their request in a separate call, and
     * this class does not link the two.
     */
    suspend fun createWithdraw(enterpriseCreateWithdrawRequest: EnterpriseCreateWithdrawRequest): Resource<Any> {
        return getResult { transactionApiService.createWithdraw(enterpriseCreateWithdrawRequest) }
    }

    suspend fun enterpriseConfirmOrder(enterpriseConfirmOrderRequest: EnterpriseConfirmOrderRequest): Resource<Any> {
        return getResult { transactionApiService.enterpriseConfirmOrder(enterpriseConfirmOrderRequest) }
    }

    /**
     * Returns WithdrawalUnpaid, while fastV2WithdrawUnpaid below returns CumulativeOrder, the same
     * type as getCumulativeOrder.
     */
    suspend fun getFastCardUnpaid(): Resource<WithdrawalUnpaid> {
        return getResult { transactionApiService.getFastCardUnpaid() }
    }

    suspend fun fastV2WithdrawUnpaid(): Resource<CumulativeOrder> {
        return getResult { transactionApiService.fastV2WithdrawUnpaid() }
    }

    suspend fun configAsync(): Resource<WithdrawConfig> {
        return getResult { transactionApiService.configAsync() }
    }

    suspend fun getCumulativeOrder(): Resource<CumulativeOrder> {
        return getResult { transactionApiService.getCumulativeOrder() }
    }

    /**
     * The V1 and V2 confirm methods take different request types, so a caller cannot switch
     * versions without building a different request.
     */
    suspend fun confirmOrderAsync(fastCardConfirmOrderAsyncRequest: FastCardConfirmOrderAsyncRequest): Resource<Any> {
        return getResult { transactionApiService.confirmOrderAsync(fastCardConfirmOrderAsyncRequest) }
    }

    /**
     * Only the formatting differs here: the multi-line lambda makes the same single service call
     * as the other methods.
     */
    suspend fun confirmOrderV2Async(fastCardV2ConfirmOrderAsyncRequest: FastCardV2ConfirmOrderAsyncRequest): Resource<Any> {
        return getResult {
            transactionApiService.confirmOrderV2Async(fastCardV2ConfirmOrderAsyncRequest)
        }
    }

    /**
     * Like the confirm methods, this returns Resource<Any>, so callers get no typed payload.
     */
    suspend fun cancelOutOrder(fastCardCancelOrderAsyncRequest: FastCardCancelOrderAsyncRequest): Resource<Any> {
        return getResult { transactionApiService.cancelOutOrder(fastCardCancelOrderAsyncRequest) }
    }
}
