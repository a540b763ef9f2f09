package com.yh.dbj.viewmodel

import com.yh.dbj.bean.response.im.GetOutRightEventsResponse
import com.yh.dbj.constant.im.ImSportType
import app.core.Resource

/**
 * 拉取 IM 冠军赛事.
 */
internal suspend fun fetchChampionResource(model: ImSportViewModel, imType: ImSportType):
    Resource<GetOutRightEventsResponse> = model.imRepository.getOutRightEvents(imType.id)
