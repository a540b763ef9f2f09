/*
 * Declares the Retrofit endpoints for transaction history and withdrawals. They cover the standard
 * transaction prefix, the merchant withdraw prefix and the versioned fast card paths nested under
 * the transaction prefix. Each suspend method posts either an empty request or a serialized @Body
 * and parses the reply into HttpResult. Many calls return HttpResult<Any>, so their data comes
 * back untyped and callers must inspect or cast it themselves.
 */
package com.yh.dbj.data.remote.api.service.general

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
import com.yh.dbj.data.remote.api.HttpResult

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The three fast card withdrawal methods take the same FastCardWithdrawalRequest and return
 * WithdrawalUnpaid; only the path differs (FastCardWithdrawal, FastCardV2/FastCardWithdrawalV2,
 * FastCardV3/FastCardWithdrawal), so picking a version is purely a choice of method. Likewise,
 * getCumulativeOrder and fastV2WithdrawUnpaid both parse into CumulativeOrder from different
 * endpoints. checkMerchantDigitalWithdrawRule sends no body, while its V2 form posts a request
 * object. getCumulativeOrder writes its path literally, and that path equals
 * API_REC_ENTERPRISE_WITHDRAW plus /CumulativeOrder.
 */
interface TransactionApiService {
    /**
     * 获取交易详情
     */
    @POST("${API_REC_TRANSACTION}/TransactionDetail2")
    suspend fun getTransactionDetail(@Body params: GetTransactionDetailRequest): HttpResult<TransactionDetail>

    /**
     * 获取交易分页列表
     */
    @POST("${API_REC_TRANSACTION}/GetPageList")
    suspend fun getTransactionPageList(@Body params: GetTransactionPageListRequest): HttpResult<TransactionRecordPageList>

    /**
     * 获取所有提款配置信息
     */
    @POST("${API_REC_TRANSACTION}/Withdraw/ConfigAsync")
    suspend fun configAsync(): HttpResult<WithdrawConfig>

    /**
     * 确认订单
     */
    @POST("${API_REC_TRANSACTION}/ConfirmOrderAsync")
    suspend fun confirmOrderAsync(@Body params: FastCardConfirmOrderAsyncRequest): HttpResult<Any>

    /**
     * (快速充提 v2) 确认订单
     */
    @POST("${API_REC_TRANSACTION}/FastCardV2/ConfirmOrderV2Async")
    suspend fun confirmOrderV2Async(@Body params: FastCardV2ConfirmOrderAsyncRequest): HttpResult<Any>

    /**
     * 取消订单
     */
    @POST("${API_REC_TRANSACTION}/CancelOutOrder")
    suspend fun cancelOutOrder(@Body params: FastCardCancelOrderAsyncRequest): HttpResult<Any>

    /**
     * 数字货币 - 支持的货币种类/商家支付渠道
     */
    @POST("${API_REC_TRANSACTION}/CheckMerchantDigitalWithdrawRule")
    suspend fun checkMerchantDigitalWithdrawRule(): HttpResult<Any>

    /**
     * 数字货币 - 货币兑换比例/支持的货币种类/商家支付渠道
     */
    @POST("${API_REC_TRANSACTION}/CheckMerchantDigitalWithdrawRuleV2")
    suspend fun checkMerchantDigitalWithdrawRuleV2(@Body params: CheckMerchantDigitalWithdrawRuleV2Request): HttpResult<Any>

    /**
     * 商家创建提现订单
     */
    @POST("${API_REC_ENTERPRISE_WITHDRAW}/CreateWithdraw")
    suspend fun createWithdraw(@Body params: EnterpriseCreateWithdrawRequest): HttpResult<Any>

    /**
     * 商家进行确认订单
     */
    @POST("${API_REC_ENTERPRISE_WITHDRAW}/ConfirmOrder")
    suspend fun enterpriseConfirmOrder(@Body params: EnterpriseConfirmOrderRequest): HttpResult<Any>

    /**
     * 回收已有余额接口
     */
    @POST("${API_REC_TRANSACTION}/RecyclingHasMoney")
    suspend fun recyclingHasMoney(): HttpResult<Any>

    /**
     * 商家提款配置项
     */
    @POST("${API_REC_ENTERPRISE_WITHDRAW}/GetWay")
    suspend fun getEnterpriseWithdrawWay(): HttpResult<EnterpriseWithdrawWayItemList>

    /**
     * 申请提款
     */
    @POST("${API_REC_TRANSACTION}/GoWithdrawal")
    suspend fun goWithdrawal(@Body params: GoWithdrawRequest): HttpResult<String>

    /**
     * 查询玩家角色是否有冲正未完成订单
     */
    @POST("api/Rec/EnterPrise/Withdraw/CumulativeOrder")
    suspend fun getCumulativeOrder(): HttpResult<CumulativeOrder>

    /**
     * 玩家角色提款未完成中订单
     */
    @POST("${API_REC_TRANSACTION}/GetUnpaid")
    suspend fun getFastCardUnpaid(): HttpResult<WithdrawalUnpaid>

    /**
     * 提现分页列表
     */
    @POST("${API_REC_TRANSACTION}/GoWithdrawalPage")
    suspend fun getGoWithdrawalPage(@Body params: GetGoWithdrawalPageRequest): HttpResult<WithdrawalPage>

    /**
     * 快速充提 提交提现
     */
    @POST("${API_REC_TRANSACTION}/FastCardWithdrawal")
    suspend fun fastCardWithdrawal(@Body params: FastCardWithdrawalRequest): HttpResult<WithdrawalUnpaid>

    /**
     * (快速充提 v2) 提交提现
     */
    @POST("${API_REC_TRANSACTION}/FastCardV2/FastCardWithdrawalV2")
    suspend fun fastCardWithdrawalV2(@Body params: FastCardWithdrawalRequest): HttpResult<WithdrawalUnpaid>

    /**
     * (快速充提 v3) 提交提现
     */
    @POST("${API_REC_TRANSACTION}/FastCardV3/FastCardWithdrawal")
    suspend fun fastCardWithdrawalV3(@Body params: FastCardWithdrawalRequest): HttpResult<WithdrawalUnpaid>

    /**
     * (快速充提 v2) 查询快速充提未完成订单
     */
    @POST("${API_REC_TRANSACTION}/FastCardV2/GetUnpaidV2")
    suspend fun fastV2WithdrawUnpaid(): HttpResult<CumulativeOrder>

    /**
     * 数字货币 - 创建提现订单
     */
    @POST("${API_REC_TRANSACTION}/DigitalWithdrawal")
    suspend fun digitalWithdrawal(@Body params: DigitalCurrencyWithdrawalRequest): HttpResult<Any>

    companion object {
        // A relative path without a leading slash, resolved against the base URL's path; the
        // FastCardV2 and FastCardV3 endpoints are nested beneath it rather than given their own
        // prefix.
        const val API_REC_TRANSACTION = "api/Rec/Transaction"
        // Used by createWithdraw, enterpriseConfirmOrder and getEnterpriseWithdrawWay;
        // getCumulativeOrder reaches the same prefix through its literal path.
        const val API_REC_ENTERPRISE_WITHDRAW = "api/Rec/EnterPrise/Withdraw"
    }
}
