/*
 * Exposes feedback and mail operations of AccFeedbackApiService as suspend functions. Each one
 * hands its argument unchanged to the matching service method, inside a lambda passed to getResult
 * from BaseRemoteDataSource. The class keeps no state beyond the injected service, so the calls
 * can be made in any order.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.CreateFeedbackRequest
import com.yh.dbj.bean.request.DeleteMailRequest
import com.yh.dbj.bean.request.FeedbackPageListRequest
import com.yh.dbj.bean.request.ReadMailRequest
import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.service.general.AccFeedbackApiService

class AccFeedbackRemoteSource(
    private val accFeedbackApiService: AccFeedbackApiService
) : BaseRemoteDataSource() {

    suspend fun getFeedbackPageList(feedbackPageListRequest : FeedbackPageListRequest) =
        getResult { accFeedbackApiService.getFeedbackPageList(feedbackPageListRequest) }

    /**
     * Unlike the other mail operations, this one takes a bare id instead of a request object.
     */
    suspend fun getMailDetail(id: Int)
    = getResult {
        accFeedbackApiService.getMailDetail(id)
    }

    suspend fun createFeedback(createFeedbackRequest: CreateFeedbackRequest)
            = getResult {
        accFeedbackApiService.createFeedback(createFeedbackRequest)
    }

    suspend fun deleteMail(deleteMailRequest: DeleteMailRequest)
        = getResult {
            accFeedbackApiService.deleteMail(deleteMailRequest)
    }

    suspend fun readMail(readMailRequest: ReadMailRequest)
            = getResult {
        accFeedbackApiService.readMail(readMailRequest)
    }


    /**
     * Takes no parameters, so nothing from this layer narrows the count.
     */
    suspend fun getUnreadCount()
            = getResult {
        accFeedbackApiService.getUnreadCount()
    }
}
