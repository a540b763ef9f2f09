/*
 * Invoking it fetches the sport live stream button from the remote source.
 */
package com.yh.dbj.sport.viewmodel

class SportLiveStreamButtonCoroutine(
    private val model: GamesViewModel
) {
    suspend operator fun invoke() = model.gamesRemoteSource.getSportLiveStreamButton()
}
