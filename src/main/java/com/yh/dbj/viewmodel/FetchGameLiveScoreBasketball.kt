/*
 * Forwards a basketball live-score request for one game and source number to the games remote
 * source and returns its Resource unchanged.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.sport.viewmodel.PandaSportViewModel
import app.core.Resource
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreBasketball

internal suspend fun fetchGameLiveScoreBasketball(
    viewModel: PandaSportViewModel,
    gameId: Long,
    sourceNumber: Int
): Resource<List<GameLiveScoreBasketball>> {

    return viewModel.gamesRemoteSource.getGameLiveScoreBasketball(gameId, sourceNumber)
}
