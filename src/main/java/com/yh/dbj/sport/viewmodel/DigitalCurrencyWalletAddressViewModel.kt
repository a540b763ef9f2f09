/*
 * Wraps repository calls that bind, list and delete digital-currency wallet addresses as LiveData
 * for the UI. Each method runs one repository call on the IO dispatcher inside a liveData builder
 * tied to viewModelScope and emits the repository's Resource once, starting when the LiveData
 * gains an active observer.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.core.Resource
import com.yh.dbj.bean.response.WalletAddresses
import com.yh.dbj.data.repository.DigitalCurrencyWalletAddressRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DigitalCurrencyWalletAddressViewModel constructor(
    private val repository: DigitalCurrencyWalletAddressRepository
) : ViewModel() {
    fun bindDigitalCurrencyWalletAddress(
        walletName: String, walletAddress: String, currencyTypeCode: String, protocol: String,
        code: String, regionCode: String, mobile: String, accountType: Int
    ): LiveData<Resource<Any>> =
        liveData(viewModelScope.coroutineContext) {
            // The repository call runs on Dispatchers.IO, while emit runs back in the liveData
            // context, so observers get the result on the main thread.
            val rawResponse = withContext(Dispatchers.IO) {
                repository.bindDigitalCurrencyWalletAddress(
                    walletName, walletAddress, currencyTypeCode, protocol, code, regionCode, mobile, accountType
                )
            }
            emit(rawResponse)
        }

    /**
     * Every call builds a new LiveData and makes a new request; nothing is cached between calls.
     */
    fun getDigitalCurrencyWalletAddress(): LiveData<Resource<WalletAddresses>> =
        liveData(viewModelScope.coroutineContext) {
            val rawResponse = withContext(Dispatchers.IO) {
                repository.getDigitalCurrencyWalletAddress()
            }
            emit(rawResponse)
        }

    fun deleteDigitalCurrencyWalletAddress(
        walletId: Long
    ): LiveData<Resource<Any>> =
        liveData(viewModelScope.coroutineContext) {
            val rawResponse = withContext(Dispatchers.IO) {
                repository.deleteDigitalCurrencyWalletAddress(
                    walletId
                )
            }
            emit(rawResponse)
        }
}
