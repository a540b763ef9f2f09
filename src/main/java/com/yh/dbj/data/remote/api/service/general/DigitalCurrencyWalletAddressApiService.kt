/*
 * Declares three Retrofit POST calls under api/Rec/DigitalCurrencyWalletAddress. Bind and delete
 * each post a request body; the list call posts nothing.
 */
package com.yh.dbj.data.remote.api.service.general

import com.yh.dbj.bean.request.BindDigitalCurrencyWalletAddressRequest
import com.yh.dbj.bean.request.DeleteDigitalCurrencyWalletAddressRequest
import com.yh.dbj.bean.response.WalletAddresses
import com.yh.dbj.data.remote.api.HttpResult

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 数字货币钱包地址: 绑定, 删除, 列表
 */
interface DigitalCurrencyWalletAddressApiService {
    @POST("${API_REC_WALLET_ADDRESS}/Bind")
    suspend fun bindDigitalCurrencyWalletAddress(@Body params: BindDigitalCurrencyWalletAddressRequest): HttpResult<Any>

    @POST("${API_REC_WALLET_ADDRESS}/Delete")
    suspend fun deleteDigitalCurrencyWalletAddress(@Body params: DeleteDigitalCurrencyWalletAddressRequest): HttpResult<Any>

    /**
     * Takes no parameters and answers WalletAddresses, whereas bind and delete answer an untyped
     * HttpResult<Any>.
     */
    @POST("${API_REC_WALLET_ADDRESS}/GetList")
    suspend fun getDigitalCurrencyWalletAddress(): HttpResult<WalletAddresses>

    companion object {
        const val API_REC_WALLET_ADDRESS = "api/Rec/DigitalCurrencyWalletAddress"
    }
}
