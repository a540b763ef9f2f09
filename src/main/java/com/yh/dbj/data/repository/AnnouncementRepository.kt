/*
 * Passes announcement requests to the remote source and returns its Resource unchanged: scroll,
 * alert, single detail, paged list, merchant platform name and unread count. The lookups without
 * arguments send default request objects. The two detail calls differ in form: one passes the raw
 * id, the other wraps it in AnnouncementModelRequest.
 */
package com.yh.dbj.data.repository

import app.core.Resource
import com.yh.dbj.bean.Announcement
import com.yh.dbj.bean.request.AnnouncementAlertRequest
import com.yh.dbj.bean.request.AnnouncementModelRequest
import com.yh.dbj.bean.request.AnnouncementPageListRequest
import com.yh.dbj.bean.request.AnnouncementScrollRequest
import com.yh.dbj.bean.request.MerchantPlatformNameRequest
import com.yh.dbj.bean.response.AnnouncementPageList
import com.yh.dbj.data.remote.source.AnnouncementRemoteSource

class AnnouncementRepository(private val announcementRemoteSource: AnnouncementRemoteSource) {

    //公告滚动信息
    suspend fun getAnnouncementScroll(): Resource<List<Announcement>> =
        announcementRemoteSource.getAnnouncementScroll(AnnouncementScrollRequest())

    //公告弹框信息
    suspend fun getAnnouncementAlert(): Resource<List<Announcement>> =
        announcementRemoteSource.getAnnouncementAlert(AnnouncementAlertRequest())

    //公告单条详情
    suspend fun getAnnouncementModal(id:Int): Resource<Announcement> =
        announcementRemoteSource.getAnnouncementModal(id)

    //公告
    suspend fun getAnnouncementModalV(id:Int): Resource<Announcement> =
        announcementRemoteSource.getAnnouncementModalV(AnnouncementModelRequest(id))

    //公告列表信息
    suspend fun getAnnouncementPageList(page:Int,size:Int): Resource<AnnouncementPageList> =
        announcementRemoteSource.getAnnouncementPageList(AnnouncementPageListRequest(page,size))

    /**
     * Sends a default MerchantPlatformNameRequest, following the same pattern as the scroll and
     * alert lookups.
     */
    suspend fun getMerchantPlatformNameV(): Resource<String> =
        announcementRemoteSource.getMerchantPlatformNameV(MerchantPlatformNameRequest())

    /**
     * Shares its name with AccFeedbackRepository.getUnreadCount but goes to the announcement
     * remote source, so the two counts come from different calls.
     */
    suspend fun getUnreadCount(): Resource<Int> =
        announcementRemoteSource.getUnreadCount()
}
