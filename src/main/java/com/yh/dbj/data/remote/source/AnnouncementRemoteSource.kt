/*
 * Wraps each call of AnnouncementApiService in BaseRemoteDataSource.getResult, one method per
 * endpoint. It adds no caching, retry or state beyond the injected service. The methods are
 * expression-bodied, so each return type is inferred from what getResult yields for that call.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.AnnouncementAlertRequest
import com.yh.dbj.bean.request.AnnouncementModelRequest
import com.yh.dbj.bean.request.AnnouncementPageListRequest
import com.yh.dbj.bean.request.AnnouncementScrollRequest
import com.yh.dbj.bean.request.MerchantPlatformNameRequest
import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.service.general.AnnouncementApiService

/**
 * 公告; each method forwards its argument unchanged to announcementApiService inside getResult.
 */
class AnnouncementRemoteSource(
    private val announcementApiService: AnnouncementApiService
) : BaseRemoteDataSource() {

    suspend fun getAnnouncementScroll(announcementScrollRequest: AnnouncementScrollRequest) =
        getResult { announcementApiService.getAnnouncementScroll(announcementScrollRequest) }

    suspend fun getAnnouncementAlert(announcementAlertRequest: AnnouncementAlertRequest) =
        getResult { announcementApiService.getAnnouncementAlert(announcementAlertRequest) }

    /**
     * Takes a bare Int id, unlike getAnnouncementModalV, which takes an AnnouncementModelRequest
     * object.
     */
    suspend fun getAnnouncementModal(id: Int) =
        getResult { announcementApiService.getAnnouncementModal(id) }

    suspend fun getAnnouncementModalV(announcementModelRequest: AnnouncementModelRequest) =
        getResult { announcementApiService.getAnnouncementModalV(announcementModelRequest) }

    suspend fun getAnnouncementPageList(announcementPageListRequest: AnnouncementPageListRequest) =
        getResult { announcementApiService.getAnnouncementPageList(announcementPageListRequest) }

    /**
     * Nothing here checks or reshapes the request; it reaches the service exactly as the caller
     * built it.
     */
    suspend fun getMerchantPlatformNameV(merchantPlatformNameRequest: MerchantPlatformNameRequest) =
        getResult { announcementApiService.getMerchantPlatformNameV(merchantPlatformNameRequest) }

    /**
     * The only method without arguments; the unread-count request carries nothing from the caller.
     */
    suspend fun getUnreadCount() = getResult { announcementApiService.getUnreadCount() }
}
