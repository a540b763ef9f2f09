package com.yh.dbj.data.repository

import app.core.Resource
import app.core.SharedPreferencesManager
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.bean.request.CheckMerchantDigitalWithdrawRuleV2Request
import com.yh.dbj.bean.request.EnterpriseConfirmOrderRequest
import com.yh.dbj.bean.request.EnterpriseCreateWithdrawRequest
import com.yh.dbj.bean.request.FastCardCancelOrderAsyncRequest
import com.yh.dbj.bean.request.FastCardConfirmOrderAsyncRequest
import com.yh.dbj.bean.request.FastCardWithdrawalRequest
import com.yh.dbj.bean.request.GetGoWithdrawalPageRequest
import com.yh.dbj.bean.request.GetTransactionDetailRequest
import com.yh.dbj.bean.request.GetTransactionPageListRequest
import com.yh.dbj.bean.request.GoWithdrawRequest
import com.yh.dbj.bean.response.CumulativeOrder
import com.yh.dbj.bean.response.TransactionDetail
import com.yh.dbj.bean.response.TransactionRecordPageList
import com.yh.dbj.bean.response.UniversalWithdrawWayItemList
import com.yh.dbj.bean.response.WithdrawalPage
import com.yh.dbj.bean.response.WithdrawalUnpaid
import com.yh.dbj.data.remote.source.TransactionRemoteSource

/**
 * 交易记录仓库类
 * 负责管理交易相关的数据操作，包括交易记录查询、提现等
 */
class TransactionRepository(
    private val transactionRemoteSource: TransactionRemoteSource,
    private val sharedPreferencesManager: SharedPreferencesManager,
) {

    /**
     * 取消未付款订单
     *
     * @param id 订单ID
     * @return Resource<*> 取消结果
     */
    suspend fun cancelOutOrder(id: Long) = transactionRemoteSource.cancelOutOrder(FastCardCancelOrderAsyncRequest(id))

    /**
     * 检查商户数字货币提现规则
     *
     * @return Resource<*> 检查结果
     */
    suspend fun checkMerchantDigitalWithdrawRule() = transactionRemoteSource.checkMerchantDigitalWithdrawRule()

    /**
     * Unlike the no-argument check above, this sends the withdraw type in the request, so the rule
     * can differ per withdrawal type.
     */
    suspend fun checkMerchantDigitalWithdrawRuleV2(withdrawType: Int): Resource<*> = transactionRemoteSource.checkMerchantDigitalWithdrawRuleV2(
        CheckMerchantDigitalWithdrawRuleV2Request(withdrawType = withdrawType)
    )

    /**
     * 确认未付款订单
     *
     * @param id 订单ID
     * @param checkType 确认类型
     * @return Resource<*> 确认结果
     */
    suspend fun confirmOrderAsync(id: Long, checkType: Int) = transactionRemoteSource.confirmOrderAsync(
        FastCardConfirmOrderAsyncRequest(
            id,
            checkType
        )
    )

    /**
     * 数字货币提现
     *
     * @param payTypeCode 支付类型编码
     * @param digitalCurrencyWithdrawAddressId 数字货币提现地址ID
     * @param protocol 协议
     * @param amount 金额
     * @param pixId PIX ID
     * @param withdrawType 提现类型
     * @return Resource<*> 数字货币提现结果
     */
    suspend fun digitalWithdrawal(
        payTypeCode: String?,
        digitalCurrencyWithdrawAddressId: Long,
        protocol: String?,
        amount: Double,
        pixId: Long?,
        withdrawType: Int?
    ): Resource<*> {
        // Positional arguments to the shared withdraw request. Going by the bank-card path below,
        // the account type and bank account slots are null here, and the address ID and protocol
        // slots carry the digital-currency target.
        val response = transactionRemoteSource.createWithdraw(EnterpriseCreateWithdrawRequest(amount, null, null, digitalCurrencyWithdrawAddressId, payTypeCode, pixId, protocol))
        // Builds a fresh Resource from the response's status, data, message and code, so callers
        // get a Resource<*> whatever type the remote call returns.
        return Resource(response.status, response.data, response.code, response.message)
    }

    /**
     * 快速提现
     *
     * @param accountBankId 账户ID
     * @param amount 金额
     * @param type 类型
     * @return Resource<WithdrawalUnpaid> 快速提现结果
     */
    suspend fun fastCardWithdrawal(accountBankId: Long, amount: Double, type: Int): Resource<WithdrawalUnpaid> =
        transactionRemoteSource.fastCardWithdrawal(FastCardWithdrawalRequest(accountBankId = accountBankId, amount = amount, type = type))

    /**
     * 获取未付款订单
     *
     * @return Resource<WithdrawalUnpaid> 未付款订单信息
     */
    suspend fun getFastCardUnpaid(): Resource<WithdrawalUnpaid> = transactionRemoteSource.getFastCardUnpaid()

    /**
     * 分页查询提现记录
     *
     * @param timeScope 时间范围
     * @param pageIndex 页
     * @param pageSize 条目数
     * @return Resource<WithdrawalPage> 提现记录
     */
    suspend fun getGoWithdrawalPage(timeScope: Int, pageIndex: Int, pageSize: Int): Resource<WithdrawalPage> =
        transactionRemoteSource.getGoWithdrawalPage(
            GetGoWithdrawalPageRequest(
                timeScope,
                pageIndex,
                pageSize
            )
        )

    /**
     * 获取交易详情
     *
     * @param id 交易记录ID
     * @param action 交易类型
     * @param isGlobal 是否全局
     * @return Resource<TransactionDetail> 交易详情
     */
    suspend fun getTransactionDetail(id: Int, action: Int, isGlobal: Boolean): Resource<TransactionDetail> =
        transactionRemoteSource.getTransactionDetail(GetTransactionDetailRequest(id, action, isGlobal))

    /**
     * 分页查询钱包交易记录
     *
     * @param action 交易类型
     * @param timeScope 时间范围
     * @param pageIndex 页
     * @param pageSize 条目数
     * @return Resource<TransactionRecordPageList> 交易记录列表
     */
    suspend fun getTransactionPageList(action: Int, timeScope: Int, pageIndex: Int, pageSize: Int): Resource<TransactionRecordPageList> =
        transactionRemoteSource.getTransactionPageList(
            GetTransactionPageListRequest(
                action,
                timeScope,
                pageIndex,
                pageSize
            )
        )

    /**
     * 获取未付款订单
     *
     * @return Resource<CumulativeOrder> 未付款订单信息
     */
    suspend fun getUniversalWithdrawUnpaid(): Resource<CumulativeOrder> {
        // Cumulative orders are the unpaid-order source for the universal withdraw flow. This is
        // separate from getFastCardUnpaid.
        val response = transactionRemoteSource.getCumulativeOrder()
        // The response is rewrapped field by field, in the same way as the other withdraw calls.
        return Resource(response.status, response.data, response.code, response.message)
    }

    /**
     * 获取提现方式列表，按当前用户的币种转换
     *
     * @return Resource<UniversalWithdrawWayItemList> 提现方式
     */
    suspend fun getUniversalWithdrawWay(): Resource<UniversalWithdrawWayItemList> {
        // Starts empty, so a response with null data still returns an empty list. Status, message
        // and code are passed on unchanged.
        val result = UniversalWithdrawWayItemList()
        val response = transactionRemoteSource.getEnterpriseWithdrawWay()
        if (response.data != null) {
            response.data?.forEach {
                // User info is read again for each item. If the user or coin type is missing, each
                // item is converted with a null currency rather than skipped.
                val userInfo = AppLifecycleManager.instance.userInfo
                val currency = userInfo?.coinType?.currency
                result.add(it.getUniversalWithdrawWayItem(currency))
            }
        }
        // Status, message and code come from the raw response. On failure the caller therefore
        // sees the error status together with an empty or partly filled list.
        return Resource(response.status, result, response.code, response.message)
    }

    /**
     * 提现
     *
     * @param accountBankId 账户ID
     * @param amount 金额
     * @return Resource<String> 提现结果
     */
    suspend fun goWithdraw(accountBankId: Long, amount: Double): Resource<String> =
        transactionRemoteSource.goWithdraw(GoWithdrawRequest(accountBankId = accountBankId, amount = amount))

    /**
     * 检查回收是否有余额
     *
     * @return Resource<*> 检查结果
     */
    suspend fun recyclingHasMoney(): Resource<*> = transactionRemoteSource.recyclingHasMoney()

    /**
     * 通用确认订单 企业提现
     *
     * @param id 订单ID
     * @param orderNumber 订单号
     * @return Resource<*> 确认订单结果
     */
    suspend fun universalConfirmOrder(id: Long, orderNumber: String?): Resource<*> {
        // The order number may be null and is sent as given.
        val response = transactionRemoteSource.enterpriseConfirmOrder(EnterpriseConfirmOrderRequest(id, orderNumber))
        return Resource(response.status, response.data, response.code, response.message)
    }

    /**
     * 创建提现订单
     *
     * @param accountBankId 账户ID
     * @param accountType 账户类型
     * @param amount 金额
     * @param type 类型
     * @param payTypeCode 支付类型
     * @param pixId PIX ID
     * @return Resource<*> 创建提现结果
     */
    suspend fun universalFastCardWithdrawalV2(
        accountBankId: Long,
        accountType: Int?,
        amount: Double,
        type: Int,
        payTypeCode: String?,
        pixId: Long?
    ): Resource<*> {
        // Same request layout as digitalWithdrawal, but it targets a bank account. The account
        // type is passed through, and the digital address and protocol slots are null.
        val response = transactionRemoteSource.createWithdraw(
            EnterpriseCreateWithdrawRequest(
                amount,
                accountType,
                accountBankId,
                null,
                payTypeCode,
                pixId,
                null
            )
        )
        return Resource(response.status, response.data, response.code, response.message)
    }

    /**
     * 创建提现订单
     *
     * @param accountBankId 账户ID
     * @param amount 金额
     * @param type 类型
     * @param payTypeCode 支付类型
     * @param pixId PIX ID
     * @return Resource<*> 创建提现结果
     */
    suspend fun universalFastCardWithdrawalV3(accountBankId: Long, amount: Double, type: Int, payTypeCode: String?, pixId: Long?): Resource<*> {
        // Same as V2 except the account type slot is always null.
        val response = transactionRemoteSource.createWithdraw(
            EnterpriseCreateWithdrawRequest(
                amount,
                null,
                accountBankId,
                null,
                payTypeCode,
                pixId,
                null
            )
        )
        return Resource(response.status, response.data, response.code, response.message)
    }
}
