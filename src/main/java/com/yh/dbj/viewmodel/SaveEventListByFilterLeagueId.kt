/*
 * Saves cached events for the given leagues page by page, then calls finishAction once every page
 * is stored.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType

internal suspend fun saveEventListByFilterLeagueId(model: ObSportViewModel, leagueIds: LongArray, platform: SportPlatform, type: SportType, group: MatchGroup, finishAction: () -> Unit) {
    val leagueIdStr = leagueIds.joinToString { it.toString() }
    var pages = 1
    // 第一页请求会回传总页数
    model.saveCacheEventListByFilterLeagueId(platform, type, group, leagueIdStr, 1){m -> pages = m}
    // The callback sets pages; if it reports 0 or 1, or never fires, only page one is saved.
    if(pages < 2){
        finishAction()
        return
    }
    for(i in 2..pages) model.saveCacheEventListByFilterLeagueId(platform, type, group, leagueIdStr, i)
    finishAction()
}
