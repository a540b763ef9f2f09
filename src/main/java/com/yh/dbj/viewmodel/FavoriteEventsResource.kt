/*
 * Requests the favourite matches list from the remote source, using the string held in the shared
 * ObjectRef at the moment of the call.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.sport.viewmodel.PandaSportViewModel
import app.core.Resource
import com.yh.dbj.bean.request.ob.matches.FavResponse
import kotlin.jvm.internal.Ref

suspend fun favoriteEventsResource(
    model: PandaSportViewModel,
    matchesIdStr: Ref.ObjectRef<String>
): Resource<FavResponse> =
    model.pandaRemoteSource.getMatchListFav(matchesIdStr.element)
