/*
 * Adds one event to the IM favourites on the IO dispatcher through FavouriteEventResource, then
 * emits true if the returned resource succeeded and false otherwise.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveDataScope
import com.yh.dbj.constant.im.ImSportType
import com.yh.dbj.constant.sport.SportType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.core.Resource

class AddFavouriteEventFlow(
    private val sportType: SportType,
    private val model: ImSportViewModel,
    private val eventId: Long
) {

    suspend operator fun invoke(scope: LiveDataScope<Boolean>) {
        // Sport types without an IM counterpart emit nothing
        val type = ImSportType.fromSportType(sportType) ?: return
        val resource = withContext(Dispatchers.IO) {
            FavouriteEventResource(model, type, eventId)(this)
        }
        // Every status other than SUCCESS emits false, so each call that gets past the type
        // mapping emits exactly one value.
        when (resource.status) {
            Resource.ResourceStatus.SUCCESS -> scope.emit(true)
            else -> scope.emit(false)
        }

    }
}
