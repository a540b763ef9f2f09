/*
 * Fetches one page of announcements through the source's API service when the object is invoked as
 * a suspend function.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.bean.response.go.GoAnnouncementResponse

internal class AnnouncementsCall(
    private val source: GoRemoteSource,
    private val page: Int,
    private val size: Int
) {
    /**
     * The page and size values are passed through unchanged, and checkExpire's result is returned.
     */
    suspend operator fun invoke(): BaseResponse<GoAnnouncementResponse> = source.checkExpire {
        source.goApiService.getAnnouncements(page, size)
    }
}
