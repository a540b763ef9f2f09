/*
 * Declares the Retrofit endpoints for deposits. The standard recharge flow sits under one path
 * prefix and the merchant diamond recharge flow under a second. Each method is a suspend call that
 * sends a POST and serializes any @Body object with the converter configured on the Retrofit
 * instance. The reply is parsed into an HttpResult wrapper. Order-level calls (image upload,
 * payment checks) carry the order number only as a URL path segment, not in a body.
 */
package com.yh.dbj.data.remote.api.service.general

import okhttp3.MultipartBody

import com.yh.dbj.bean.request.DigitalRechargeRequest
import com.yh.dbj.bean.request.EnterpriseRechargeRequest
import com.yh.dbj.bean.request.FastDepositConfirmRequest
import com.yh.dbj.bean.request.GetRechargePageRequest
import com.yh.dbj.bean.request.GetUnpaidRechargeOrderRequest
import com.yh.dbj.bean.request.GetUnpaidV2Request
import com.yh.dbj.bean.request.RechargeRequest
import com.yh.dbj.bean.request.UndoOrderAsyncRequest
import com.yh.dbj.bean.request.UndoOrderDigitalAsyncRequest
import com.yh.dbj.bean.response.DigitalRechargeResponse
import com.yh.dbj.bean.response.EnterpriseRechargeWayItemList
import com.yh.dbj.bean.response.ManualFundData
import com.yh.dbj.bean.response.OldRechargeAccount
import com.yh.dbj.bean.response.RechargePage
import com.yh.dbj.bean.response.RechargeWayItemList
import com.yh.dbj.bean.response.UniversalUnpaid
import com.yh.dbj.bean.response.Unpaid
import com.yh.dbj.bean.response.UnpaidDigital
import com.yh.dbj.data.remote.api.HttpResult

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface RechargeApiService {
    /**
     * 检查商户充值提现状态
     */
    @POST("${API_REC_RECHARGE}/WayCheck")
    suspend fun checkRechargeWay(): HttpResult<String>

    /**
     * 充值总配置
     */
    @POST("${API_REC_RECHARGE}/GetWay")
    suspend fun getRechargeWay(): HttpResult<RechargeWayItemList>

    /**
     * 人工上分模块
     */
    @POST("${API_REC_RECHARGE}/GetManulFundData")
    suspend fun getManualFundData(): HttpResult<ManualFundData>

    /**
     * 获取充值分页列表
     */
    @POST("${API_REC_RECHARGE}/GetRechargePage")
    suspend fun getRechargePage(@Body params: GetRechargePageRequest): HttpResult<RechargePage>

    /**
     * 充值上传图之前查看是否有未完成单
     */
    @POST("${API_REC_RECHARGE}/GetUnpaidV2")
    suspend fun getUnpaidV2(@Body params: GetUnpaidV2Request): HttpResult<Unpaid>

    /**
     * 数字货币 充值上传图之前查看是否有未完成单
     */
    @POST("${API_REC_RECHARGE}/GetUnpaidDigital")
    suspend fun getUnpaidDigital(@Body params: GetUnpaidV2Request): HttpResult<UnpaidDigital>

    /**
     * 数字货币 - 提交充值金额
     */
    @POST("${API_REC_RECHARGE}/AccountDigitalRecharge")
    suspend fun digitalRecharge(@Body params: DigitalRechargeRequest): HttpResult<DigitalRechargeResponse>

    /**
     * 人工充值入款
     */
    @POST("${API_REC_RECHARGE}/AccountRecharge")
    suspend fun recharge(@Body params: RechargeRequest): HttpResult<OldRechargeAccount>

    /**
     * 人工充值上传图片
     */
    @Multipart
    @POST("${API_REC_RECHARGE}/UploadImage/{orderNo}")
    suspend fun uploadImage(
        @Path("orderNo") orderNo: String,
        @Part imagePart: MultipartBody.Part
    ): HttpResult<String>

    /**
     * 支付状态查询
     */
    @POST("api/Rec/Recharge/PayCheck/{orderNo}")
    suspend fun payCheck(@Path("orderNo") orderNo: String): HttpResult<String>

    /**
     * 取消订单
     */
    @POST("${API_REC_RECHARGE}/UndoOrderAsync")
    suspend fun undoOrder(@Body params: UndoOrderAsyncRequest): HttpResult<String>

    /**
     * 数字货币 - 取消订单
     */
    @POST("${API_REC_RECHARGE}/UndoOrderDigitalAsync")
    suspend fun undoOrderDigitalAsync(@Body params: UndoOrderDigitalAsyncRequest): HttpResult<String>

    /**
     * 手动输入单号确认
     */
    @POST("${API_REC_RECHARGE}/ConfirmOrderAsync")
    suspend fun fastDepositConfirmOrder(@Body params: FastDepositConfirmRequest): HttpResult<String>

    /**
     * 快速充值（三方）支付状态查询
     */
    @POST("${API_REC_RECHARGE}/FastCardV3/PayCheck/{orderNo}")
    suspend fun fastCardV3PayCheck(@Path("orderNo") orderNo: String): HttpResult<String>

    /**
     * 获取充值未完成订单
     */
    @POST("${API_REC_ENTERPRISE_RECHARGE}/UnpaidRechargeOrder")
    suspend fun getUnpaidRechargeOrder(@Body params: GetUnpaidRechargeOrderRequest): HttpResult<UniversalUnpaid>

    /**
     * 获取钻石充值配置
     */
    @POST("${API_REC_ENTERPRISE_RECHARGE}/GetWay")
    suspend fun getEnterPriseRechargeWay(): HttpResult<EnterpriseRechargeWayItemList>

    /**
     * 商家钻石充值入款
     */
    @POST("${API_REC_ENTERPRISE_RECHARGE}/AccountRecharge")
    suspend fun enterpriseRecharge(@Body params: EnterpriseRechargeRequest): HttpResult<UniversalUnpaid>

    /**
     * 商家钻石充值上传图片
     */
    @Multipart
    @POST("${API_REC_ENTERPRISE_RECHARGE}/UploadImage/{orderNo}")
    suspend fun enterpriseUploadImage(
        @Path("orderNo") orderNo: String,
        @Part imagePart: MultipartBody.Part?
    ): HttpResult<String>

    /**
     * 商家钻石充值 支付状态校验
     */
    @POST("${API_REC_ENTERPRISE_RECHARGE}/PayCheck/{orderNo}")
    suspend fun enterprisePayCheck(@Path("orderNo") orderNo: String): HttpResult<String>

    /**
     * 商家钻石充值 取消订单
     */
    @POST("${API_REC_ENTERPRISE_RECHARGE}/UndoOrderAsync")
    suspend fun enterpriseUndoOrder(@Body params: UndoOrderAsyncRequest): HttpResult<String>

    companion object {
        // Has no leading slash, so Retrofit resolves each path relative to the base URL's path; a
        // leading slash would resolve from the host root and drop any path in the base URL.
        const val API_REC_RECHARGE = "api/Rec/Recharge"
        // Shares endpoint names such as GetWay, AccountRecharge, UploadImage, PayCheck and
        // UndoOrderAsync with API_REC_RECHARGE, so only the prefix decides which flow a call
        // reaches.
        const val API_REC_ENTERPRISE_RECHARGE = "api/Rec/EnterPrise/Recharge"
    }
}
