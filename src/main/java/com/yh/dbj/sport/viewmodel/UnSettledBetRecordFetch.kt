/*
 * Fetches unsettled bet records for GoSportViewModel by passing 0, a 30-day range, 1 and 1000,
 * then returns the Resource as is.
 */
package com.yh.dbj.sport.viewmodel

import com.yh.dbj.bean.response.go.GoOrderResponse
import com.yh.dbj.data.remote.source.GoRemoteSource
import app.core.DateUtils
import app.core.Resource

internal suspend fun GoSportViewModel.fetchUnSettledBetRecords(): Resource<GoOrderResponse> =
    goRemoteSource.getUnSettledBetRecordList(0, DateUtils.getDaysAgoRange(30), 1, 1000)
