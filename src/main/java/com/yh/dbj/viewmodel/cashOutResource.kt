/*
 * Requests a cash-out for a bet record from its id, stake and cash-out unit price, returning the
 * raw Resource.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.sport.viewmodel.PandaSportViewModel
import app.core.Resource
import com.yh.dbj.bean.sport.BetRecord

suspend fun PandaSportViewModel.cashOutResource(betRecord: BetRecord): Resource<*> {
    return pandaRemoteSource.cashOut(betRecord.id, betRecord.betAmount, betRecord.cashOutUnitPrice)
}
