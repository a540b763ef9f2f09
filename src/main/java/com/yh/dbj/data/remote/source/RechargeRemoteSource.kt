/*
 * Exposes recharge-related server calls to the rest of the data layer as suspend functions that
 * return Resource values. Each method passes its arguments unchanged to the matching
 * RechargeApiService method inside the getResult block inherited from BaseRemoteDataSource, so
 * turning a raw call into a Resource happens in that base class, not here. The class holds no
 * state beyond the injected service, so it imposes no call order; any order between creating,
 * checking, uploading for and cancelling an order is left to callers and the server.
 */
package com.yh.dbj.data.remote.source

import okhttp3.MultipartBody.Part
import com.yh.dbj.bean.request.DigitalRechargeRequest
import com.yh.dbj.bean.request.EnterpriseRechargeRequest
import com.yh.dbj.bean.request.FastDepositConfirmRequest
import com.yh.dbj.bean.request.GetRechargePageRequest
import com.yh.dbj.bean.request.GetUnpaidRechargeOrderRequest
import com.yh.dbj.bean.request.GetUnpaidV2Request
import com.yh.dbj.bean.request.RechargeRequest
import com.yh.dbj.bean.request.UndoOrderAsyncRequest
import com.yh.dbj.bean.request.UndoOrderDigitalAsyncRequest
import com.yh.dbj.bean.response.DigitalRechargeResponse
import com.yh.dbj.bean.response.EnterpriseRechargeWayItemList
import com.yh.dbj.bean.response.ManualFundData
import com.yh.dbj.bean.response.OldRechargeAccount
import com.yh.dbj.bean.response.RechargePage
import com.yh.dbj.bean.response.RechargeWayItemList
import com.yh.dbj.bean.response.UniversalUnpaid
import com.yh.dbj.bean.response.Unpaid
import com.yh.dbj.bean.response.UnpaidDigital
import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.service.general.RechargeApiService
import app.core.Resource

/**
 * The service arrives through the constructor, so whoever builds this class decides which
 * RechargeApiService implementation is used.
 */
class RechargeRemoteSource(private val rechargeApiService: RechargeApiService) :
    BaseRemoteDataSource() {
    /**
     * The payload type is a nullable String, so callers get plain text or null rather than a
     * structured object.
     */
    suspend fun checkRechargeWay(): Resource<String?> {
        return getResult {
            rechargeApiService.checkRechargeWay()
        }
    }

    suspend fun digitalRecharge(digitalRechargeRequest: DigitalRechargeRequest): Resource<DigitalRechargeResponse?> {
        return getResult {
            rechargeApiService.digitalRecharge(digitalRechargeRequest)
        }
    }

    /**
     * Takes only the order number as a plain string; fastCardV3PayCheck and payCheck have the same
     * shape for their own endpoints.
     */
    suspend fun enterprisePayCheck(orderNo: String): Resource<String?> {
        return getResult {
            rechargeApiService.enterprisePayCheck(orderNo)
        }
    }

    suspend fun enterpriseRecharge(enterpriseRechargeRequest: EnterpriseRechargeRequest): Resource<UniversalUnpaid?> {
        return getResult {
            rechargeApiService.enterpriseRecharge(enterpriseRechargeRequest)
        }
    }

    /**
     * Shares UndoOrderAsyncRequest with undoOrder, so the endpoint reached depends only on which
     * of the two methods is called.
     */
    suspend fun enterpriseUndoOrder(undoOrderAsyncRequest: UndoOrderAsyncRequest): Resource<String?> {
        return getResult {
            rechargeApiService.enterpriseUndoOrder(undoOrderAsyncRequest)
        }
    }

    /**
     * Here image is nullable and forwarded as is, while uploadImage requires a non-null Part;
     * whether a null part is accepted is decided by the service declaration.
     */
    suspend fun enterpriseUploadImage(orderNo: String,image: Part?): Resource<String?> {
        return getResult {
            rechargeApiService.enterpriseUploadImage(orderNo,image)
        }
    }

    suspend fun fastCardV3PayCheck(orderNo: String): Resource<String?> {
        return getResult {
            rechargeApiService.fastCardV3PayCheck(orderNo)
        }
    }

    suspend fun fastDepositConfirmOrder(fastDepositConfirmRequest: FastDepositConfirmRequest): Resource<String?> {
        return getResult {
            rechargeApiService.fastDepositConfirmOrder(fastDepositConfirmRequest)
        }
    }

    suspend fun getEnterPriseRechargeWay(): Resource<EnterpriseRechargeWayItemList?> {
        return getResult {
            rechargeApiService.getEnterPriseRechargeWay()
        }
    }

    suspend fun getManualFundData(): Resource<ManualFundData?> {
        return getResult {
            rechargeApiService.getManualFundData()
        }
    }

    suspend fun getRechargePage(getRechargePageRequest: GetRechargePageRequest): Resource<RechargePage?> {
        return getResult {
            rechargeApiService.getRechargePage(getRechargePageRequest)
        }
    }

    suspend fun getRechargeWay(): Resource<RechargeWayItemList?> {
        return getResult {
            rechargeApiService.getRechargeWay()
        }
    }

    /**
     * Takes the same GetUnpaidV2Request as getUnpaidV2 but yields UnpaidDigital instead of Unpaid,
     * so the request type alone does not fix the response shape.
     */
    suspend fun getUnpaidDigital(getUnpaidV2Request: GetUnpaidV2Request): Resource<UnpaidDigital?> {
        return getResult {
            rechargeApiService.getUnpaidDigital(getUnpaidV2Request)
        }
    }

    /**
     * Returns UniversalUnpaid, the same model enterpriseRecharge produces, so one type carries
     * both results.
     */
    suspend fun getUnpaidRechargeOrder(getUnpaidRechargeOrderRequest: GetUnpaidRechargeOrderRequest): Resource<UniversalUnpaid?> {
        return getResult {
            rechargeApiService.getUnpaidRechargeOrder(getUnpaidRechargeOrderRequest)
        }
    }

    suspend fun getUnpaidV2(getUnpaidV2Request: GetUnpaidV2Request): Resource<Unpaid?> {
        return getResult {
            rechargeApiService.getUnpaidV2(getUnpaidV2Request)
        }
    }

    suspend fun payCheck(orderNo: String): Resource<String?> {
        return getResult {
            rechargeApiService.payCheck(orderNo)
        }
    }

    suspend fun recharge(rechargeRequest: RechargeRequest): Resource<OldRechargeAccount?> {
        return getResult {
            rechargeApiService.recharge(rechargeRequest)
        }
    }

    suspend fun undoOrder(undoOrderAsyncRequest: UndoOrderAsyncRequest): Resource<String?> {
        return getResult {
            rechargeApiService.undoOrder(undoOrderAsyncRequest)
        }
    }

    /**
     * Unlike undoOrder and enterpriseUndoOrder, this cancel call takes its own request type.
     */
    suspend fun undoOrderDigitalAsync(undoOrderDigitalAsyncRequest: UndoOrderDigitalAsyncRequest): Resource<String?> {
        return getResult {
            rechargeApiService.undoOrderDigitalAsync(undoOrderDigitalAsyncRequest)
        }
    }

    suspend fun uploadImage(orderNo: String,image: Part): Resource<String?> {
        return getResult {
            rechargeApiService.uploadImage(orderNo,image)
        }
    }
}
