/*
 * Fetches a sport session for one platform and stores it. The platform is mapped to its id, and a
 * one-id list is sent to getGameSportTokenV2. Each returned item's gameUrl is saved into the
 * model's shared preferences by the saver that matches that item's platform. loadingState is
 * posted true after a successful response with data, and false for any other status.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource
import app.core.saveFbSportSession
import app.core.saveGoSportSession
import app.core.saveObSportSession
import com.yh.dbj.bean.response.ReturnGameTokenResponse
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.SportPlatform.FB
import com.yh.dbj.constant.SportPlatform.GO
import com.yh.dbj.constant.SportPlatform.PANDA

class SingleGameTokenCoroutine(
    private val platform: SportPlatform,
    private val model: GamesViewModel
) {


    suspend operator fun invoke() {

        // The when covers FB, PANDA and GO, and each case yields that platform's own platformID.
        val sportPlatformID = when (platform) {
            FB -> FB.platformID
            PANDA -> PANDA.platformID
            GO -> GO.platformID
        }

        val resources: Resource<List<ReturnGameTokenResponse>> =
            model.gamesRemoteSource.getGameSportTokenV2(
                arrayListOf(sportPlatformID)
            )
        when (resources.status) {
            Resource.ResourceStatus.SUCCESS -> {
                // A success with null data posts nothing to loadingState.
                resources.data?.let {
                    // Items are matched by the platform they report, not by the one requested;
                    // other platforms and a null gameUrl are skipped.
                    it.forEach { item ->
                        when (item.gamePlatform?.sportPlatform) {
                            FB -> item.gameUrl?.let { gameUrl ->
                                gameUrl.saveFbSportSession(
                                    model.sharedPreferences
                                )
                            }
                            PANDA -> item.gameUrl?.let { gameUrl ->
                                gameUrl.saveObSportSession(
                                    model.sharedPreferences
                                )
                            }
                            GO -> item.gameUrl?.let { gameUrl ->
                                gameUrl.saveGoSportSession(
                                    model.sharedPreferences
                                )
                            }
                            else -> {}
                        }
                    }
                    model.loadingState.postValue(true)
                }
            }
            else -> {
                model.loadingState.postValue(false)
            }
        }
    }

}
