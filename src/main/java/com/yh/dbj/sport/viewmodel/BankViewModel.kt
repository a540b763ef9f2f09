/*
 * Exposes bank-card, Pix and QR-code account operations to the UI as LiveData. Each call builds a
 * new liveData block tied to viewModelScope that emits the repository's result. Some calls switch
 * to Dispatchers.IO around the repository call, while others call it directly on the builder's
 * context. Only getBankCards touches the shared-preferences cache, reading it before the network
 * call and overwriting it after a successful one.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import okhttp3.MultipartBody
import com.yh.dbj.bean.response.BankCards
import com.yh.dbj.data.repository.BankRepository
import app.core.Resource
import app.core.Resource.ResourceStatus
import app.core.SharedPreferencesManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BankViewModel(
    private val bankRepository: BankRepository,
    private val sharedPreferencesManager: SharedPreferencesManager
) : ViewModel() {

    /**
     * Every call returns a fresh LiveData, so each observer triggers its own repository request
     * once it becomes active.
     */
    fun bindQrCode(
        name: String,
        nickname: String,
        account: String,
        code: String,
        key: String,
        regionCode: String,
        mobile: String,
        type: Int
    ) = liveData(viewModelScope.coroutineContext) {
        emit(
            bankRepository.bindQrCode(
                name, nickname, account, code, key, regionCode, mobile, type
            )
        )
    }

    fun bindPix(
        code: String,
        mobile: String,
        pixAccount: String,
        regionCode: String,
        type: Int,
        userName: String
    ) = liveData(viewModelScope.coroutineContext) {
        emit(
            bankRepository.bindPix(
                code,
                mobile,
                pixAccount,
                regionCode,
                type,
                userName
            )
        )
    }


    fun bindBankCard(
        code: String, cardNum: String, bankId: Int, provinceCode: String,
        cityCode: String, realName: String, regionCode: String, mobile: String
    ) = liveData(viewModelScope.coroutineContext) {
        emit(withContext(Dispatchers.IO) {
            bankRepository.bindBankCard(
                code, cardNum, bankId, provinceCode, cityCode, realName, regionCode, mobile
            )
        })
    }

    /**
     * With withCache false the cache is neither read nor emitted, so observers get exactly one
     * value; the cache is still overwritten on success.
     */
    fun getBankCards(withCache: Boolean = true): LiveData<Resource<BankCards>> = liveData(viewModelScope.coroutineContext) {
        // Emit the cached cards first, then refresh them and update the cache on success.
        if (withCache) {
            val localData = sharedPreferencesManager.getBankCards()
            // A cache holding no cards and no QR codes is not emitted, so observers never see an
            // empty success before the network result; one QR code and zero cards is enough to
            // emit it.
            if (localData != null && (localData.bankCardInfoList.isNotEmpty() || localData.qrCodeInfoList.isNotEmpty())) {
                emit(Resource.success(data = localData))
            }
        }
        val resource = withContext(Dispatchers.IO) {
            bankRepository.getBankCards()
        }
        // A failed or data-less response leaves the old cache untouched.
        if (resource.status == ResourceStatus.SUCCESS && resource.data != null) {
            sharedPreferencesManager.saveBankCards(resource.data!!)
        }
        // The network result is emitted whatever its status, so after a cached success an observer
        // may receive a failure as its second value.
        emit(resource)
    }

    fun getBanks() = liveData(viewModelScope.coroutineContext) {
        emit(bankRepository.getBanks())
    }

    /** The banks a card can be bound to (MainActivity loads them at log-in). */
    fun getAvailableBankSming() = getBanks()

    fun unbindBankCard(id: Long) = liveData(viewModelScope.coroutineContext) {
        emit(withContext(Dispatchers.IO) {
            bankRepository.unbindBankCard(id)
        })
    }

    fun uploadQrCode(image: MultipartBody.Part) = liveData(viewModelScope.coroutineContext) {
        emit(bankRepository.uploadQrCode(image))
    }

    fun deleteQrCode(id: Long) = liveData(viewModelScope.coroutineContext) {
        emit(withContext(Dispatchers.IO) {
            bankRepository.deleteQrCode(id)
        })
    }

    fun deletePix(id: Long) = liveData(viewModelScope.coroutineContext) {
        emit(bankRepository.deletePix(id))
    }

    fun checkBankCard(bankCardNum: String) = liveData(viewModelScope.coroutineContext) {
        emit(withContext(Dispatchers.IO) {
            bankRepository.checkBankCard(bankCardNum)
        })
    }
}
