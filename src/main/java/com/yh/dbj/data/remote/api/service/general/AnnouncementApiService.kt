/*
 * Retrofit calls under api/Rec/Announcement for scrolling and alert lists, a single modal
 * announcement, a paged list, the merchant platform name and an unread count. Every call is a
 * suspend POST that returns HttpResult.
 */
package com.yh.dbj.data.remote.api.service.general

import com.yh.dbj.bean.Announcement
import com.yh.dbj.bean.request.AnnouncementAlertRequest
import com.yh.dbj.bean.request.AnnouncementModelRequest
import com.yh.dbj.bean.request.AnnouncementPageListRequest
import com.yh.dbj.bean.request.AnnouncementScrollRequest
import com.yh.dbj.bean.request.MerchantPlatformNameRequest
import com.yh.dbj.bean.response.AnnouncementPageList
import com.yh.dbj.data.remote.api.HttpResult

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 公告: 跑马灯, 弹窗, 列表
 */
interface AnnouncementApiService {
    /**
     * Scroll and Alert both return a list, but data can still be null when the server leaves it
     * out.
     */
    @POST("${API_REC_ANNOUNCEMENT}/Scroll")
    suspend fun getAnnouncementScroll(@Body params: AnnouncementScrollRequest): HttpResult<List<Announcement>>

    @POST("${API_REC_ANNOUNCEMENT}/Alert")
    suspend fun getAnnouncementAlert(@Body params: AnnouncementAlertRequest): HttpResult<List<Announcement>>

    /**
     * Modal takes the id in the query string with no body. ModalV sends a request object instead.
     * Both return one Announcement.
     */
    @POST("${API_REC_ANNOUNCEMENT}/Modal")
    suspend fun getAnnouncementModal(@Query("id") id: Int): HttpResult<Announcement>

    @POST("${API_REC_ANNOUNCEMENT}/ModalV")
    suspend fun getAnnouncementModalV(@Body params: AnnouncementModelRequest): HttpResult<Announcement>

    @POST("${API_REC_ANNOUNCEMENT}/GetPageList")
    suspend fun getAnnouncementPageList(@Body params: AnnouncementPageListRequest): HttpResult<AnnouncementPageList>

    /**
     * 商户平台名称
     */
    @POST("${API_REC_ANNOUNCEMENT}/GetMerchantPlatformNameV")
    suspend fun getMerchantPlatformNameV(@Body params: MerchantPlatformNameRequest): HttpResult<String>

    /**
     * Unread count for announcements. AccFeedbackApiService has a call with the same name, for
     * mail, under another prefix.
     */
    @POST("${API_REC_ANNOUNCEMENT}/GetUnreadCount")
    suspend fun getUnreadCount(): HttpResult<Int>

    companion object {
        // No leading slash, so the prefix joins the base URL's path.
        const val API_REC_ANNOUNCEMENT = "api/Rec/Announcement"
    }
}
