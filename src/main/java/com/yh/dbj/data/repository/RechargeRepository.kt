/*
 * Builds request objects from call arguments, sends them to the recharge remote source, and
 * returns the replies. Some methods return the reply unchanged. Others copy its status, code and
 * message into a new Resource and swap or convert its data. The only state is the two injected
 * collaborators, and no call order is required. getUniversalRechargeWay also reads the stored
 * user's currency from shared preferences.
 */
package com.yh.dbj.data.repository

import app.core.Resource
import app.core.SharedPreferencesManager
import okhttp3.MultipartBody.Part as ImagePart
import com.yh.dbj.bean.request.DigitalRechargeRequest
import com.yh.dbj.bean.request.EnterpriseRechargeRequest
import com.yh.dbj.bean.request.FastDepositConfirmRequest
import com.yh.dbj.bean.request.GetUnpaidRechargeOrderRequest
import com.yh.dbj.bean.request.RechargeRequest
import com.yh.dbj.bean.request.UndoOrderAsyncRequest
import com.yh.dbj.bean.response.UniversalDigitalUnpaid
import com.yh.dbj.bean.response.UniversalRechargeWayItemList
import com.yh.dbj.bean.response.UniversalUnpaid
import com.yh.dbj.data.remote.source.RechargeRemoteSource

class RechargeRepository(
    private val rechargeRemoteSource: RechargeRemoteSource,
    private val sharedPreferencesManager: SharedPreferencesManager
) {

    suspend fun checkRechargeWay() = rechargeRemoteSource.checkRechargeWay()

    suspend fun digitalRecharge(amount: Double, modeId: String?, channelId: String?) =
        rechargeRemoteSource.digitalRecharge(
            DigitalRechargeRequest(
                amount,
                modeId,
                channelId
            )
        )

    /**
     * The request constructor takes accountBankId first and adid last, which differs from this
     * parameter order. The arguments are passed by position, so any reordering here or in the
     * request must keep the two in step.
     */
    suspend fun enterpriseRecharge(
        amount: Double,
        payName: String?,
        payTypeCode: String?,
        pixId: Long?,
        protocol: String?,
        recommendId: String?,
        type: Int?,
        accountBankId: Long?,
        adid: String?,
    ) = rechargeRemoteSource.enterpriseRecharge(
        EnterpriseRechargeRequest(
            accountBankId,
            amount,
            payName,
            payTypeCode,
            pixId,
            protocol,
            recommendId,
            type,
            adid
        )
    )

    suspend fun fastCardV3PayCheck(orderNo: String?): Resource<String> {
        // A null order number is sent as an empty string, so the remote call never receives null.
        val response = rechargeRemoteSource.fastCardV3PayCheck(orderNo.orEmpty())
        return Resource(response.status, response.data, response.code, response.message)
    }

    suspend fun fastDepositConfirmOrder(id: Long) =
        rechargeRemoteSource.fastDepositConfirmOrder(
            FastDepositConfirmRequest(
                id
            )
        )

    suspend fun getManualFundData() = rechargeRemoteSource.getManualFundData()

    suspend fun getUniversalRechargeWay(): Resource<UniversalRechargeWayItemList> {
        // The list starts empty. If the reply has no data, the caller gets an empty list with the
        // reply's status rather than null.
        val list = UniversalRechargeWayItemList()
        val response = rechargeRemoteSource.getEnterPriseRechargeWay()
        response.data?.forEach {
            // The currency is looked up again for each item. A missing user or coin type gives a
            // null currency to every item.
            val coin = sharedPreferencesManager.getUserInfo()?.coinType?.currency
            list.add(
                it.getUniversalRechargeWayItem(currency = coin)
            )
        }
        return Resource(response.status, list, response.code, response.message)
    }

    suspend fun getUniversalUnpaid(payId: String?): Resource<UniversalUnpaid> {
        // This sends the same request as getUniversalUnpaidDigital but returns the reply's data
        // unconverted.
        val response = rechargeRemoteSource.getUnpaidRechargeOrder(
            GetUnpaidRechargeOrderRequest(
                payId
            )
        )
        return Resource(response.status, response.data, response.code, response.message)
    }

    suspend fun getUniversalUnpaidDigital(payId: String?): Resource<UniversalDigitalUnpaid?> {
        val response = rechargeRemoteSource.getUnpaidRechargeOrder(
            GetUnpaidRechargeOrderRequest(
                payId
            )
        )
        // The data is converted with the same payId that was sent. When the reply has no data, the
        // result holds null with the reply's status and code.
        val datum = response.data?.getUniversalDigitalUnpaid(payId)
        return Resource(response.status, datum, response.code, response.message)
    }

    suspend fun payCheck(orderNo: String?): Resource<String> {
        // This uses the enterprise check endpoint, unlike fastCardV3PayCheck. A null order number
        // again becomes an empty string.
        val response = rechargeRemoteSource.enterprisePayCheck(orderNo.orEmpty())
        return Resource(response.status, response.data, response.code, response.message)
    }

    suspend fun recharge(
        amount: Double,
        modeId: String?,
        channelId: String?,
        payName: String?,
        needRecommend: Boolean?,
        recommendType: Int?,
        recommendId: String?
    ) = rechargeRemoteSource.recharge(
        RechargeRequest(
            amount,
            modeId,
            channelId,
            payName,
            needRecommend,
            recommendType,
            recommendId
        )
    )

    suspend fun universalUndoOrder(id: Long): Resource<String> {
        val response = rechargeRemoteSource.enterpriseUndoOrder(
            UndoOrderAsyncRequest(id)
        )
        return Resource(response.status, response.data, response.code, response.message)
    }

    suspend fun universalUndoOrderDigital(id: Long): Resource<String> {
        // This sends the same request to the same endpoint as universalUndoOrder and builds its
        // result the same way.
        val response = rechargeRemoteSource.enterpriseUndoOrder(
            UndoOrderAsyncRequest(id)
        )
        return Resource(response.status, response.data, response.code, response.message)
    }

    /**
     * A null order number becomes an empty string. The image part is passed on as given, including
     * null.
     */
    suspend fun uploadImage(orderNo: String?, image: ImagePart?) =
        rechargeRemoteSource.enterpriseUploadImage(orderNo.orEmpty(), image)

}
