/*
 * Forwards payout-account operations for bank cards, Pix accounts and QR-code accounts to the
 * remote source, building one request per call and returning its Resource unchanged. Binding calls
 * send an SMS code with a region code and mobile number. The removal calls all reuse
 * UnbindBankCardRequest, which wraps only a Long id. bindQrCode sends its key argument as
 * routeAddr, and uploadQrCode passes an image part without a request object.
 */
package com.yh.dbj.data.repository

import app.core.Resource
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
import com.yh.dbj.data.remote.source.BankRemoteSource

class BankRepository(private val bankRemoteSource: BankRemoteSource) {
    suspend fun getBankCards(): Resource<BankCards> =
        bankRemoteSource.getBankCards()

    /**
     * Sends only the card number; the Boolean result comes from the remote source.
     */
    suspend fun checkBankCard(bankCardNum: String): Resource<Boolean> =
        bankRemoteSource.checkBankCard(CheckBankCardRequest(bankCardNum))

    /**
     * All eight arguments are non-null and are copied field for field into BindBankCardRequest.
     */
    suspend fun bindBankCard(
        code: String,
        cardNum: String,
        bankId: Int,
        provinceCode: String,
        cityCode: String,
        realName: String,
        regionCode: String,
        mobile: String
    ): Resource<BindBankCard> =
        bankRemoteSource.bindBankCard(
            BindBankCardRequest(
                code = code,
                cardNum = cardNum,
                bankId = bankId,
                provinceCode = provinceCode,
                cityCode = cityCode,
                realName = realName,
                regionCode = regionCode,
                mobile = mobile
            )
        )

    /**
     * The result is typed Resource<*>, whereas deletePix and deleteQrCode use the same request
     * type but return Resource<String>.
     */
    suspend fun unbindBankCard(id: Long): Resource<*> =
        bankRemoteSource.unbindBankCard(UnbindBankCardRequest(id))

    suspend fun getBanks(): Resource<List<Bank>> =
        bankRemoteSource.getBanks()


    /**
     * Unlike bindBankCard, every string here is nullable; type is the only required argument.
     */
    suspend fun bindPix(
        code: String?,
        mobile: String?,
        pixAccount: String?,
        regionCode: String?,
        type: Int,
        userName: String?,
    ): Resource<String> =
        bankRemoteSource.bindPix(
            BindPixRequest(
                code = code,
                mobile = mobile,
                pixAccount = pixAccount,
                regionCode = regionCode,
                type = type,
                userName = userName,
            )
        )

//bindQrCode
suspend fun bindQrCode(
    name: String?,
    nickname: String?,
    account: String?,
    code: String?,
    key: String?,
    regionCode: String?,
    mobile: String?,
    type: Int,
): Resource<String> =
    bankRemoteSource.bindQrCode(
        BindQrCodeRequest(
            account = account,
            code = code,
            name = name,
            nickname = nickname,
            routeAddr = key,
            regionCode= regionCode,
            mobile = mobile,
            type = type,
        )
    )

//deleteQrCode
suspend fun deleteQrCode(id: Long): Resource<String> =
    bankRemoteSource.deleteQrCode(UnbindBankCardRequest(id))

    /**
     * Reuses UnbindBankCardRequest for a Pix id, so one id wrapper serves bank cards, Pix accounts
     * and QR codes.
     */
    suspend fun deletePix(id: Long): Resource<String> =
        bankRemoteSource.deletePix(UnbindBankCardRequest(id))

    /**
     * Passes the multipart part through unchanged; this method neither builds nor inspects it.
     */
    suspend fun uploadQrCode(
        image: MultipartBody.Part
    ): Resource<UploadQrCodeResponse> =
        bankRemoteSource.uploadQrCode(
            image = image
        )
}
