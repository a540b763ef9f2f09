/*
 * Maps a sport platform to a fixed id pair, asks the remote source to transfer with that pair and
 * 0, and reports the outcome through domainReadyLiveData.
 */
package com.yh.dbj.sport.viewmodel

import com.yh.dbj.bean.Game
import com.yh.dbj.constant.SportPlatform
import app.core.Resource

@Suppress("unused")
suspend fun GamesViewModel.TransferAmountToPlatform(platform: SportPlatform) {
    try {
        // 球赛转账
        val gameId =
            when (platform) {
                SportPlatform.FB -> 33 to 64
                SportPlatform.PANDA -> 39 to 73
                SportPlatform.GO -> 103 to Game.GAME_ID_GO
            }
        // 只根据转账结果处理badge
        val data =
            gamesRemoteSource.transferAmountToPlatform(gameId.first, gameId.second, 0)
        // Only SUCCESS posts true; any other status posts false.
        when (data.status) {
            Resource.ResourceStatus.SUCCESS -> {
                domainReadyLiveData.postValue(true)
            }
            else -> {
                domainReadyLiveData.postValue(false)
            }
        }
    } catch (e: Exception) {
        // A thrown exception is only printed, so nothing is posted and the LiveData keeps its last
        // value.
        e.printStackTrace()
    }
}
