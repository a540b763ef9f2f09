/*
 * Exposes binding, deleting and listing of digital-currency wallet addresses as suspend calls.
 * Each call delegates to one method of the injected wallet-address API service inside the
 * getResult wrapper from BaseRemoteDataSource, so all three results share that wrapper's shape.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.BindDigitalCurrencyWalletAddressRequest
import com.yh.dbj.bean.request.DeleteDigitalCurrencyWalletAddressRequest
import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.service.general.DigitalCurrencyWalletAddressApiService

class DigitalCurrencyWalletAddressRemoteSource(private val digitalCurrencyWalletAddressApiService: DigitalCurrencyWalletAddressApiService) : BaseRemoteDataSource() {

    /**
     * The bind request object is forwarded unchanged, so it alone carries what gets sent.
     */
    suspend fun bindDigitalCurrencyWalletAddress(bindDigitalCurrencyWalletAddressRequest: BindDigitalCurrencyWalletAddressRequest) =
            getResult {
                digitalCurrencyWalletAddressApiService.bindDigitalCurrencyWalletAddress(bindDigitalCurrencyWalletAddressRequest)
            }

    /**
     * The delete request is forwarded unchanged, so its contents decide which address is targeted.
     */
    suspend fun deleteDigitalCurrencyWalletAddress(deleteDigitalCurrencyWalletAddressRequest: DeleteDigitalCurrencyWalletAddressRequest) =
            getResult {
                digitalCurrencyWalletAddressApiService.deleteDigitalCurrencyWalletAddress(deleteDigitalCurrencyWalletAddressRequest)
            }

    /**
     * This takes no arguments, so the set of addresses returned is decided entirely by the
     * service.
     */
    suspend fun getDigitalCurrencyWalletAddress() =
            getResult {
                digitalCurrencyWalletAddressApiService.getDigitalCurrencyWalletAddress()
            }
}
