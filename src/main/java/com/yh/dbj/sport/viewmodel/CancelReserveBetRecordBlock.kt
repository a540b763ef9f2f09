/*
 * Cancels a reserved bet through the remote source on the IO dispatcher and reports the outcome to
 * callback.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CancelReserveBetRecordBlock(
    private val callback: (Boolean) -> Unit,
    private val model: FbSportViewModel,
    private val reserveBetId: String
) {
    suspend operator fun invoke() {
        val resource = withContext(Dispatchers.IO) {
            model.fbRemoteSource.cancelReserveBet(reserveBetId)
        }
        when (resource.status) {
            Resource.ResourceStatus.SUCCESS -> {
                // A success with null data reports false, as does every non-success status.
                val data = resource.data ?: false
                callback(data)
            }
            else -> {
                callback(false)
            }
        }
    }
}
