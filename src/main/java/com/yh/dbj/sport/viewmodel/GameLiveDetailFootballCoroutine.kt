/*
 * Invoking it fetches football live detail for matchId and extra from the model's remote source.
 */
package com.yh.dbj.sport.viewmodel

class GameLiveDetailFootballCoroutine(
    private val model: GamesViewModel,
    private val matchId: Long,
    private val extra: Int
) {

    suspend operator fun invoke() = model.gamesRemoteSource.getGameLiveDetailFootball(matchId, extra)
}
