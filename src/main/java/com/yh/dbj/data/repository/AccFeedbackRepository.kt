/*
 * Exposes feedback and mail operations as suspend functions that pack their arguments into request
 * objects and pass them to the injected remote source. Each method returns the remote source's
 * Resource unchanged. No state is kept between calls, so the methods can be called in any order.
 */
package com.yh.dbj.data.repository

import app.core.Resource
import com.yh.dbj.bean.Mail
import com.yh.dbj.bean.request.CreateFeedbackRequest
import com.yh.dbj.bean.request.DeleteMailRequest
import com.yh.dbj.bean.request.FeedbackPageListRequest
import com.yh.dbj.bean.request.ReadMailRequest
import com.yh.dbj.bean.response.FeedbackPageList
import com.yh.dbj.data.remote.source.AccFeedbackRemoteSource

class AccFeedbackRepository(private val accFeedbackRemoteSource: AccFeedbackRemoteSource) {
    //反馈信息
    suspend fun getFeedbackPageList(
        type: Int,
        pageIndex: Int,
        pageSize: Int
    ): Resource<FeedbackPageList> =
        accFeedbackRemoteSource.getFeedbackPageList(FeedbackPageListRequest(type, pageIndex, pageSize))


    //创建反馈
    suspend fun createFeedback(
        title: String?,
        content: String?,
    ): Resource<String> =
        accFeedbackRemoteSource.createFeedback(CreateFeedbackRequest(title,content))


    suspend fun getUnreadCount(): Resource<Int> =
        accFeedbackRemoteSource.getUnreadCount()

    /**
     * Passes the Int id through with no request wrapper, unlike readMail and deleteMail, which
     * take a nullable String id.
     */
    suspend fun getMailDetail(id:Int): Resource<Mail> =
        accFeedbackRemoteSource.getMailDetail(id)

    /**
     * The id and the isSelectAll flag go into one ReadMailRequest unchanged; a null id is not
     * checked against the flag.
     */
    suspend fun readMail(id: String?, isSelectAll: Boolean): Resource<String> =
        accFeedbackRemoteSource.readMail(ReadMailRequest(id, isSelectAll))

    /**
     * Builds DeleteMailRequest from the same two fields as readMail, so the same nullable id
     * passes through without checks.
     */
    suspend fun deleteMail(id: String?, isSelectAll: Boolean): Resource<String> =
        accFeedbackRemoteSource.deleteMail(DeleteMailRequest(id, isSelectAll))
}
