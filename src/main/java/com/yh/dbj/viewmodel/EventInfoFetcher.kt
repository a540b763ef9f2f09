/*
 * Passes straight through to the IM repository's getEventInfo for one event under one IM sport id.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.response.im.EventInfoResponse
import app.core.Resource

internal suspend fun fetchEventInfo(
    model: ImSportViewModel,
    sportId: Int,
    eventId: Long,
): Resource<EventInfoResponse> = model.imRepository.getEventInfo(sportId, eventId)
