package com.yh.dbj.sport.viewmodel

import com.yh.dbj.bean.sport.BetRecord

/**
 * Stake and cash-out value come straight from the bet record unchanged.
 */
suspend fun FbSportViewModel.cashOutResource(betRecord: BetRecord) = fbRemoteSource.cashOut(
    transactionId = betRecord.id,
    stake = betRecord.betAmount,
    cashOutValue = betRecord.cashOutUnitPrice
)
