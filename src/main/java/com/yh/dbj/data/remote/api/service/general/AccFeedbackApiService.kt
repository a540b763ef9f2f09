/*
 * Retrofit calls under api/Rec/AccFeedback for user feedback and in-site mail. One paged list
 * serves both; the others fetch mail detail, create feedback, delete mail, mark mail read and
 * count unread mail.
 */
package com.yh.dbj.data.remote.api.service.general

import com.yh.dbj.bean.Mail
import com.yh.dbj.bean.request.CreateFeedbackRequest
import com.yh.dbj.bean.request.DeleteMailRequest
import com.yh.dbj.bean.request.FeedbackPageListRequest
import com.yh.dbj.bean.request.ReadMailRequest
import com.yh.dbj.bean.response.FeedbackPageList
import com.yh.dbj.data.remote.api.HttpResult

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 意见反馈与站内信
 */
interface AccFeedbackApiService {
    /**
     * 反馈/站内信分页列表 (type 区分)
     */
    @POST("${API_REC_FEEDBACK}/GetPageList")
    suspend fun getFeedbackPageList(@Body params: FeedbackPageListRequest): HttpResult<FeedbackPageList>

    /**
     * 站内信详情
     */
    @POST("${API_REC_FEEDBACK}/GetMailDetail")
    suspend fun getMailDetail(@Query("id") id: Int): HttpResult<Mail>

    /**
     * data is only a String, so callers rely on isSuccess and message.
     */
    @POST("${API_REC_FEEDBACK}/CreateFeedback")
    suspend fun createFeedback(@Body params: CreateFeedbackRequest): HttpResult<String>

    /**
     * The mail to delete goes in the DeleteMailRequest JSON body, unlike getMailDetail, which puts
     * its id in the query string.
     */
    @POST("${API_REC_FEEDBACK}/DeleteMail")
    suspend fun deleteMail(@Body params: DeleteMailRequest): HttpResult<String>

    /**
     * Same String-only result as CreateFeedback and DeleteMail.
     */
    @POST("${API_REC_FEEDBACK}/ReadMail")
    suspend fun readMail(@Body params: ReadMailRequest): HttpResult<String>

    /**
     * 未读站内信数量
     */
    @POST("${API_REC_FEEDBACK}/GetUnreadCount")
    suspend fun getUnreadCount(): HttpResult<Int>

    companion object {
        // No leading slash, so the path joins the base URL's path.
        const val API_REC_FEEDBACK = "api/Rec/AccFeedback"
    }
}
