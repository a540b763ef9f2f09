/*
 * Exposes the bank-card, Pix and QR-code operations of BankApiService as suspend functions. Each
 * one passes its arguments unchanged to the matching service call inside getResult, which it
 * inherits from BaseRemoteDataSource, so every method returns whatever getResult produces. The
 * class keeps no state beyond the injected service, so the calls need no fixed order, but they
 * must run inside a coroutine.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.BindBankCardRequest
import com.yh.dbj.bean.request.BindPixRequest
import com.yh.dbj.bean.request.BindQrCodeRequest
import com.yh.dbj.bean.request.CheckBankCardRequest
import com.yh.dbj.bean.request.UnbindBankCardRequest
import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.service.general.BankApiService

class BankRemoteSource(private val bankApiService: BankApiService) : BaseRemoteDataSource() {

    suspend fun getBankCards() = getResult { bankApiService.getBankCards() }

    suspend fun getBanks() = getResult { bankApiService.getBanks() }

    suspend fun checkBankCard(checkBankCardRequest: CheckBankCardRequest) = getResult { bankApiService.checkBankCard(checkBankCardRequest) }

    suspend fun bindBankCard(bindBankCardRequest: BindBankCardRequest) = getResult { bankApiService.bindBankCard(bindBankCardRequest) }

    suspend fun unbindBankCard(unbindBankCardRequest: UnbindBankCardRequest) = getResult { bankApiService.unbindBankCard(unbindBankCardRequest) }

    suspend fun bindPix(bindPixRequest: BindPixRequest) = getResult { bankApiService.bindPix(bindPixRequest) }

    /**
     * Pix removal takes the same UnbindBankCardRequest type as card unbinding, and so does
     * deleteQrCode below.
     */
    suspend fun deletePix(unbindBankCardRequest: UnbindBankCardRequest) = getResult { bankApiService.deletePix(unbindBankCardRequest) }

    suspend fun bindQrCode(bindQrCodeRequest: BindQrCodeRequest) = getResult { bankApiService.bindQrCode(bindQrCodeRequest) }

    suspend fun deleteQrCode(unbindBankCardRequest: UnbindBankCardRequest) = getResult { bankApiService.deleteQrCode(unbindBankCardRequest) }

    /**
     * The caller builds the OkHttp multipart part holding the image, and this method hands it to
     * the service as it is.
     */
    suspend fun uploadQrCode(image: okhttp3.MultipartBody.Part) = getResult { bankApiService.uploadQrCode(image) }

}
