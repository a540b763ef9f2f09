/*
 * Runs the reserve-bet update on the IO dispatcher and reports the outcome through a callback.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource
import com.yh.dbj.constant.sport.OddType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FbSportViewModel.reserveBetUpdateTask(
    betId: String,
    newStakeAmount: Double,
    oddType: OddType,
    newOdds: Double,
    onUpdate: (Boolean, String) -> Unit
) {
    val rdp: Resource<Boolean> = withContext(Dispatchers.IO) {
        reserveBetUpdateCall(betId, newStakeAmount, oddType, newOdds)
    }
    // A missing result counts as failure, and a missing message becomes an empty string.
    val b = rdp.data ?: false
    onUpdate(b, rdp.message.orEmpty())
}
