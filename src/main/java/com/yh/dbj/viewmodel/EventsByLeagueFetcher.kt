package com.yh.dbj.viewmodel

import com.yh.dbj.bean.response.im.EventInfoResponse
import com.yh.dbj.constant.im.ImMatchGroup
import com.yh.dbj.constant.im.ImSportType
import app.core.Resource

/**
 * 按赛事分组拉取 IM 赛事信息.
 */
internal suspend fun fetchEventsByLeague(
    model: ImSportViewModel,
    imType: ImSportType,
    group: ImMatchGroup,
): Resource<EventInfoResponse> = model.imRepository.getEventsByMatchGroup(imType.id, group)
