/*
 * Fetches, deletes and binds digital-currency wallet addresses through the remote source, and
 * keeps a local copy of the fetched list in SharedPreferencesManager. Only the fetch path touches
 * that store: a successful result with non-null data is saved before being returned. Delete and
 * bind leave the stored list as it was, so a caller that needs fresh stored data must fetch again
 * afterwards.
 */
package com.yh.dbj.data.repository

import app.core.Resource
import app.core.SharedPreferencesManager
import com.yh.dbj.bean.request.BindDigitalCurrencyWalletAddressRequest
import com.yh.dbj.bean.request.DeleteDigitalCurrencyWalletAddressRequest
import com.yh.dbj.bean.response.WalletAddresses
import com.yh.dbj.data.remote.source.DigitalCurrencyWalletAddressRemoteSource

/**
 * @Des: 数字货币钱包地址仓库
 */
class DigitalCurrencyWalletAddressRepository(
    private val digitalCurrencyWalletAddressRemoteSource: DigitalCurrencyWalletAddressRemoteSource,
    private val sharedPreferencesManager: SharedPreferencesManager
) {
    /**
     * Returns the remote Resource as is; on failure or null data the stored list is not touched
     * and keeps its earlier contents.
     */
    suspend fun getDigitalCurrencyWalletAddress(): Resource<WalletAddresses> {
        val resource = digitalCurrencyWalletAddressRemoteSource.getDigitalCurrencyWalletAddress()

        // 缓存
        if (resource.status == Resource.ResourceStatus.SUCCESS && null != resource.data) {
            // The null check above already excludes null; the !! is used because data is read
            // again as a property rather than smart-cast.
            sharedPreferencesManager.saveWalletAddresses(resource.data!!)
        }

        return resource
    }

    /**
     * Wraps the id in a DeleteDigitalCurrencyWalletAddressRequest and does not touch the stored
     * list.
     */
    suspend fun deleteDigitalCurrencyWalletAddress(id: Long) =
        digitalCurrencyWalletAddressRemoteSource.deleteDigitalCurrencyWalletAddress(
            DeleteDigitalCurrencyWalletAddressRequest(id)
        )

    /**
     * Arguments are mapped by name onto BindDigitalCurrencyWalletAddressRequest, so reordering the
     * parameters here cannot swap request fields.
     */
    suspend fun bindDigitalCurrencyWalletAddress(
        walletName: String,
        walletAddress: String,
        currencyTypeCode: String,
        protocol: String,
        code: String,
        regionCode: String,
        mobile: String,
        walletType: Int
    ) = digitalCurrencyWalletAddressRemoteSource.bindDigitalCurrencyWalletAddress(
        BindDigitalCurrencyWalletAddressRequest(
            code = code,
            currencyTypeCode = currencyTypeCode,
            regionCode = regionCode,
            mobile = mobile,
            protocol = protocol,
            walletAddress = walletAddress,
            walletName = walletName,
            walletType = walletType
        )
    )
}
