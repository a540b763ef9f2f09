/*
 * Packs a game id, time scope, page index and page size into one request for the records remote
 * source, and returns that source's reply without change.
 */
package com.yh.dbj.data.repository

import com.yh.dbj.bean.request.GetBetsByGameRequest
import com.yh.dbj.data.remote.source.RecordsRemoteSource

class RecordsRepository(
    private val recordsRemoteSource: RecordsRemoteSource,
) {

    suspend fun getBetsByGame(gameId: Int, timeScope: Int, pageIndex: Int, pageSize: Int) =
        recordsRemoteSource.getBetsByGame(
            GetBetsByGameRequest(
                gameId,
                timeScope,
                pageIndex,
                pageSize
            )
        )

}
