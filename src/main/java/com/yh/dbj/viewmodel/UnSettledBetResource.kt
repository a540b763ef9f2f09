/*
 * Fetches the unsettled bet record list from the IM repository and returns that Resource
 * unchanged, without mapping or filtering.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.response.im.BetListResponse
import kotlinx.coroutines.CoroutineScope
import app.core.Resource

class UnSettledBetResource(private val model: ImSportViewModel) {
    suspend operator fun invoke(scope: CoroutineScope): Resource<BetListResponse> =
        model.imRepository.getUnSettledBetRecordList()
}
