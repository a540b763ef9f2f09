/*
 * Forwards a football live-score request for one game and source number to the games remote source
 * and returns its Resource unchanged.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.sport.viewmodel.PandaSportViewModel
import app.core.Resource
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreFootball

internal suspend fun fetchGameLiveScoreFootball(
    viewModel: PandaSportViewModel,
    gameId: Long,
    sourceNumber: Int
): Resource<List<GameLiveScoreFootball>> {

    return viewModel.gamesRemoteSource.getGameLiveScoreFootball(gameId, sourceNumber)
}
