/*
 * Updates a reserved bet's stake and odds on the remote source, converting the odds to EU format
 * first.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource
import com.yh.dbj.constant.sport.OddType
import odds.OddsConverter

suspend fun FbSportViewModel.reserveBetUpdateCall(
    betId: String,
    newStakeAmount: Double,
    oddTyp: OddType,
    newOdds: Double
): Resource<Boolean> {
    val newOddEU = OddsConverter.convert(oddTyp, OddType.EU, newOdds)
    return fbRemoteSource.updateReserveBet(betId, newStakeAmount, newOddEU)
}
