/*
 * Invoking it fetches the game play list for both ids from the model's remote source.
 */
package com.yh.dbj.sport.viewmodel

class GamePlayListCoroutine(
    private val model: GamesViewModel,
    private val firstId: Int,
    private val secondId: Int
) {

    suspend operator fun invoke() = model.gamesRemoteSource.getGamePlayList(firstId, secondId)

}
