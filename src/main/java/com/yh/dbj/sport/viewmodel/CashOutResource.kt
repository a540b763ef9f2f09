/*
 * Asks the remote source to cash out a bet record's full bet amount.
 */
package com.yh.dbj.sport.viewmodel

import com.yh.dbj.bean.sport.BetRecord

suspend fun FbSportViewModel.cashOutResource(betRecord: BetRecord) = fbRemoteSource.cashOut(
    id = betRecord.id,
    cashOutStake = betRecord.betAmount,
    unitCashOutPayoutStake = betRecord.cashOutUnitPrice
)
