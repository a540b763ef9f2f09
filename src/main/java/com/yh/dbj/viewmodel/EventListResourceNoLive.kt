/*
 * Calls the supplied suspending loader once and returns its matches-page Resource unchanged, doing
 * no other processing.
 */
package com.yh.dbj.viewmodel

import app.core.Resource
import com.yh.dbj.bean.request.panda.matches.MatchesPageResponse

suspend fun eventListResourceNoLive(
    getEventList:suspend () -> Resource<MatchesPageResponse>
): Resource<MatchesPageResponse> {
    return getEventList.invoke()
}
