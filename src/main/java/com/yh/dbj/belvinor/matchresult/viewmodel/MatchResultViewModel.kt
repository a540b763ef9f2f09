/*
 * Fetches match results for a sport platform and a list of dates as a cold Flow. The repository
 * call runs on the IO dispatcher. Soccer uses its own repository method and every other sport
 * shares one. The flow emits one list only on success with non-null data; otherwise it completes
 * without emitting.
 */
package com.yh.dbj.belvinor.matchresult.viewmodel

import androidx.lifecycle.ViewModel
import com.yh.dbj.bean.request.MatchResultRequest
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.belvinor.matchresult.bean.MatchResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.core.Resource
import app.core.Resource.ResourceStatus
import o6.GamesRepository

/**
 *    比赛结果
 */

class MatchResultViewModel(private val gamesRepository: GamesRepository) :
    ViewModel() {


    /**
     * dateIndex needs at least two entries, and its first two go into the request in order. Each
     * collection repeats the request, and a shorter list throws only then.
     */
    fun getMatchResult(
        sportPlatform: SportPlatform, sportType: SportType,
        dateIndex: List<String>
    ): Flow<List<MatchResult>> = flow {
        val result: Resource<List<MatchResult>?> = if (sportType == SportType.SOCCER) {
            withContext(Dispatchers.IO) {
                gamesRepository.getSoccerMatchResult(
                    MatchResultRequest(
                        sportPlatform.namiSourceNumber,
                        dateIndex.get(0),
                        dateIndex.get(1)
                    )
                )
            }
        } else {
            withContext(Dispatchers.IO) {
                gamesRepository.getOtherSportMatchResult(
                    MatchResultRequest(
                        sportPlatform.namiSourceNumber,
                        dateIndex.get(0),
                        dateIndex.get(1)
                    )
                )
            }
        }
        if (result.status == ResourceStatus.SUCCESS) {
            result.data?.let { data -> emit(data) }
        }
    }


}
