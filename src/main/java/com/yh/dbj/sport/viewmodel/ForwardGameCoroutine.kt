/*
 * Invoking it calls forwardGame on the model's remote source with the three ids given at
 * construction.
 */
package com.yh.dbj.sport.viewmodel

class ForwardGameCoroutine(
    private val model: GamesViewModel,
    private val firstId: Int,
    private val secondId: Int,
    private val thirdId: Int
) {

 suspend operator fun invoke() = model.gamesRemoteSource.forwardGame(firstId, secondId,thirdId)

}
