/*
 * Builds a cold flow that fetches match results by sport type when collected. It emits the list at
 * most once, and only when the fetch succeeded with non-null data.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.belvinor.matchresult.bean.MatchResult
import kotlinx.coroutines.flow.flow

fun FbSportViewModel.matchResultFlow(
    sportType: SportType,
    platform: SportPlatform,
    gameIds: List<String>
) = flow<List<MatchResult>> {
    val resultResource = when (sportType) {
        // Every sport type other than soccer goes to the basketball fetcher.
        SportType.SOCCER -> footballMatchResultFetcher(platform, gameIds)
        else -> basketballMatchResultFetcher(platform, gameIds)
    }
    if (resultResource.status == Resource.ResourceStatus.SUCCESS) {
        resultResource.data?.let {
            emit(it)
        }
    }
}
