/*
 * Passes the held matches-id string to obRepository's favorite-matches lookup and returns its
 * Resource unchanged.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.request.ob.matches.FavResponse
import kotlin.jvm.internal.Ref
import app.core.Resource

private suspend fun ObSportViewModel.getFavoriteEventsResource(matchesIdStr: Ref.ObjectRef<String>): Resource<FavResponse> {
    return obRepository.getFavoriteMatches(matchesIdStr.element)
}
