/*
 * Loads the setup data for the deposit and withdrawal screens from the repositories and packs it
 * into a Bundle wrapped in a Resource. Each getter builds a new liveData block, and each block
 * emits exactly once, either an error or a success. The deposit path runs its steps in sequence:
 * check the channel, fetch the channels, then fetch unpaid details. The withdrawal path starts
 * four requests at once and waits for all of them. It then checks the results and stops at the
 * first failure.
 */
package com.yh.dbj.sport.viewmodel

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.core.Resource
import app.core.SharedPreferencesManager
import com.yh.dbj.bean.response.BankCards
import com.yh.dbj.bean.response.UniversalRechargeWayItem
import com.yh.dbj.bean.response.UniversalRechargeWayItemList
import com.yh.dbj.bean.response.UniversalWithdrawWayItem
import com.yh.dbj.bean.response.UniversalWithdrawWayItemList
import com.yh.dbj.data.repository.BankRepository
import com.yh.dbj.data.repository.DigitalCurrencyWalletAddressRepository
import com.yh.dbj.data.repository.RechargeRepository
import com.yh.dbj.data.repository.TransactionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreloadingViewModel(
    private val bankRepository: BankRepository,
    private val transactionRepository: TransactionRepository,
    private val rechargeRepository: RechargeRepository,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val digitalCurrencyWalletAddressRepository: DigitalCurrencyWalletAddressRepository,
) : ViewModel() {

    /**
     * Every read of this property makes a new LiveData, and each instance that gets observed
     * repeats the whole request chain. Callers should keep the returned instance instead of
     * reading the property again.
     */
    val depositConfig: LiveData<Resource<Bundle>> get() {
        val bundleData = liveData {
            val result = Bundle()
            // 0.要检查充值通道是否有效
            // 1.获取充值通道类型
            val rechargeWayState =
                withContext(Dispatchers.IO) { rechargeRepository.checkRechargeWay() }
            // The check passes only when the status is SUCCESS and the data is exactly "OK". A
            // successful response with any other string still emits an error carrying the response
            // message, or an empty message if there is none.
            if (rechargeWayState.status != Resource.ResourceStatus.SUCCESS || rechargeWayState.data != "OK") {
                emit(Resource.error(rechargeWayState.message ?: "", null, null))
                return@liveData
            }
            val universalRechargeWay = rechargeRepository.getUniversalRechargeWay()

            if (universalRechargeWay.status != Resource.ResourceStatus.SUCCESS || universalRechargeWay.data == null) {
                emit(Resource.error(universalRechargeWay.message ?: "", null, null))
                return@liveData
            }
            // This cast is reached only after the data has been checked for null.
            val universalRechargeWayItemList = universalRechargeWay.data as UniversalRechargeWayItemList
            //数字货币类型(2)不需要调用unpaid
            if (universalRechargeWayItemList.size > 0 && universalRechargeWayItemList[0].currencyType != 2) {
                val unpaidResource =
                    rechargeRepository.getUniversalUnpaid(universalRechargeWayItemList[0].payId)
                unpaidResource.data?.let {
                    universalRechargeWayItemList[0].unpaid = it
                }
            }
            // The items are copied into an ArrayList because putParcelableArrayList takes an
            // ArrayList.
            val arrayList = arrayListOf<UniversalRechargeWayItem>()
            for (universalRechargeWayItem in universalRechargeWayItemList) {
                arrayList.add(universalRechargeWayItem)
            }
            result.putParcelableArrayList("KEY_WAY", arrayList)

            //获取数字货币充值通道未支付订单的详情
            for (universalRechargeWayItem in universalRechargeWayItemList) {
                // Every type 2 channel is queried, but they all write under one key, so only the
                // last successful result stays in the Bundle. Failed or null results are skipped
                // without an error.
                if (universalRechargeWayItem.currencyType == 2) {
                    val universalUnpaidDigitalResource =
                        withContext(Dispatchers.IO)
                        {
                            rechargeRepository.getUniversalUnpaidDigital(universalRechargeWayItem.payId)
                        }

                    if (universalUnpaidDigitalResource.status == Resource.ResourceStatus.SUCCESS
                        && universalUnpaidDigitalResource.data != null
                    ) {
                        result.putParcelable(
                            "KEY_UNPAID_DIGITAL",
                            universalUnpaidDigitalResource.data
                        )
                    }
                }
            }
            emit(Resource.success(result))
        }
        return bundleData
    }

    val withdrawConfig: LiveData<Resource<Bundle>> get() {
        val bundleData = liveData {
            val result = Bundle()
            // 并行获取银行卡、提现方式、数字钱包地址和未支付提现订单
            var bankCardsResosurce = Resource.loading<BankCards>("")
            val hashMap = HashMap<String, Resource<*>>()
            // coroutineScope returns only after all four children finish. If one child throws, the
            // others are cancelled and the exception propagates out of the liveData block.
            coroutineScope {

                launch {
                    bankCardsResosurce = bankRepository.getBankCards()
                }
                launch {
                    hashMap["KEY_WITHDRAW_CONFIG"] =
                        transactionRepository.getUniversalWithdrawWay()
                }

                launch {
                    digitalCurrencyWalletAddressRepository.getDigitalCurrencyWalletAddress()
                }
                launch {
                    hashMap["KEY_WITHDRAW_UNPAID"] =
                        transactionRepository.getFastCardUnpaid()
                }
            }

            // A bank card failure is reported before any result in the map is looked at. Cards are
            // saved to preferences only when the status is SUCCESS and the data is not null.
            if (bankCardsResosurce.status != Resource.ResourceStatus.SUCCESS) {
                emit(Resource.error(bankCardsResosurce.message ?: "", null, null))
                return@liveData
            }
            bankCardsResosurce.data?.let {
                sharedPreferencesManager.saveBankCards(it)
            }
            // HashMap iteration order is not defined. When both map entries fail, which error
            // message gets emitted is not fixed.
            for ((k, v) in hashMap) {
                if (v.status != Resource.ResourceStatus.SUCCESS) {
                    emit(Resource.error(v.message ?: "", null, null))
                    return@liveData
                }
                // Null data is allowed for the unpaid entry, which is just left out of the Bundle.
                // Null withdraw config data is an error.
                if (k == "KEY_WITHDRAW_UNPAID") {
                    if (v.data == null) {
                        continue
                    }
                } else if (v.data == null) {
                    emit(Resource.error(v.message ?: "", null, null))
                    return@liveData
                }
                // Config data of any other type falls through to the else branch and is stored
                // with a Parcelable cast instead.
                if (k == "KEY_WITHDRAW_CONFIG" && v.data is UniversalWithdrawWayItemList) {
                    val universalWithdrawWayItemList = v.data as UniversalWithdrawWayItemList
                    val arrayList = arrayListOf<UniversalWithdrawWayItem>()
                    for (universalRechargeWayItem in universalWithdrawWayItemList) {
                        arrayList.add(universalRechargeWayItem)
                    }
                    result.putParcelableArrayList("KEY_WITHDRAW_CONFIG", arrayList)
                } else {
                    result.putParcelable(k, v.data as Parcelable?)
                }
            }
            emit(Resource.success(result))
        }
        return bundleData
    }

}
