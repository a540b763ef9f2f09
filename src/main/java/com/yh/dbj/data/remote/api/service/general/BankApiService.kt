/*
 * Retrofit calls under api/Rec/Bank for the user's bank cards, PIX keys and QR payment codes, each
 * with bind and delete. It also covers the bank list, a card check and the QR image upload.
 */
package com.yh.dbj.data.remote.api.service.general

import okhttp3.MultipartBody

import com.yh.dbj.bean.BindBankCard
import com.yh.dbj.bean.request.BindBankCardRequest
import com.yh.dbj.bean.request.BindPixRequest
import com.yh.dbj.bean.request.BindQrCodeRequest
import com.yh.dbj.bean.request.CheckBankCardRequest
import com.yh.dbj.bean.request.UnbindBankCardRequest
import com.yh.dbj.bean.response.Bank
import com.yh.dbj.bean.response.BankCards
import com.yh.dbj.bean.response.UploadQrCodeResponse
import com.yh.dbj.data.remote.api.HttpResult

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * 银行卡, PIX 与收款码账户
 */
interface BankApiService {
    /**
     * No body; the user's cards come back as BankCards in data.
     */
    @POST("${API_REC_BANK}/GetBankCards")
    suspend fun getBankCards(): HttpResult<BankCards>

    /**
     * 可绑定的银行列表
     */
    @POST("${API_REC_BANK}/GetBanks")
    suspend fun getBanks(): HttpResult<List<Bank>>

    /**
     * data is Boolean? because HttpResult.data is nullable, so a missing answer is neither true
     * nor false.
     */
    @POST("${API_REC_BANK}/CheckBankCard")
    suspend fun checkBankCard(@Body params: CheckBankCardRequest): HttpResult<Boolean>

    @POST("${API_REC_BANK}/BindBankCard")
    suspend fun bindBankCard(@Body params: BindBankCardRequest): HttpResult<BindBankCard>

    /**
     * Result is untyped Any; callers read isSuccess and message.
     */
    @POST("${API_REC_BANK}/UnbindBankCard")
    suspend fun unbindBankCard(@Body params: UnbindBankCardRequest): HttpResult<Any>

    @POST("${API_REC_BANK}/BindPix")
    suspend fun bindPix(@Body params: BindPixRequest): HttpResult<String>

    /**
     * Deleting a PIX entry reuses UnbindBankCardRequest.
     */
    @POST("${API_REC_BANK}/DeletePix")
    suspend fun deletePix(@Body params: UnbindBankCardRequest): HttpResult<String>

    @POST("${API_REC_BANK}/BindQrCode")
    suspend fun bindQrCode(@Body params: BindQrCodeRequest): HttpResult<String>

    /**
     * Same request type as UnbindBankCard and DeletePix; only the path selects the account kind.
     */
    @POST("${API_REC_BANK}/DeleteQrCode")
    suspend fun deleteQrCode(@Body params: UnbindBankCardRequest): HttpResult<String>

    /**
     * 上传收款码图片
     */
    @Multipart
    @POST("${API_REC_BANK}/UploadQrCode")
    suspend fun uploadQrCode(@Part image: MultipartBody.Part): HttpResult<UploadQrCodeResponse>

    companion object {
        // No leading slash, so the prefix joins the base URL's path.
        const val API_REC_BANK = "api/Rec/Bank"
    }
}
