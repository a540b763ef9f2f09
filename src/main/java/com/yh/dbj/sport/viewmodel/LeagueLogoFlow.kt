/*
 * Requests logos for the listed leagues, taking the sport id from the sport type and the source
 * number from the view model's platform, not from a parameter.
 */
package com.yh.dbj.sport.viewmodel

import com.yh.dbj.constant.sport.SportType
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.LeagueLogoFlow(
    model: FbSportViewModel,
    sportType: SportType,
    leagueIdList: List<String>
) =
    model.sportsSupportInfoRemoteSource.getLeagueLogo(
        sportId = sportType.sportId,
        leagueIds = leagueIdList,
        source = model.sportPlatform.namiSourceNumber
    )
