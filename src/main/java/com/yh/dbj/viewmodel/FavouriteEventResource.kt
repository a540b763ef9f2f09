/*
 * Sends the add-favourite request for a single event to the IM repository, with the event id
 * wrapped in a one-element list and the IM sport type's id passed alongside.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.response.im.ManageFavoriteResponse
import com.yh.dbj.constant.im.ImSportType
import kotlinx.coroutines.CoroutineScope
import app.core.Resource

class FavouriteEventResource(
    private val model: ImSportViewModel,
    private val type: ImSportType,
    private val eventId: Long
) {

    suspend operator fun invoke(scope: CoroutineScope): Resource<ManageFavoriteResponse> {
        return model.imRepository.addFavouriteEvent(type.id, listOf(eventId))
    }
}
