/*
 * Invoking it fetches basketball live detail for matchId and extra from the model's remote source.
 */
package com.yh.dbj.sport.viewmodel

class GameLiveDetailBasketballCoroutine(
    private val model: GamesViewModel,
    private val matchId: Long,
    private val extra: Int
) {

    suspend operator fun invoke() = model.gamesRemoteSource.getGameLiveDetailBasketball(matchId, extra)

}
