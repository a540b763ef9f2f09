/*
 * Fetches the cash-out detail list for one bet record and returns the remote Resource unchanged,
 * including any error status.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.sport.viewmodel.PandaSportViewModel
import app.core.Resource
import com.yh.dbj.bean.response.panda.CashOutDetailResponse
import com.yh.dbj.bean.sport.BetRecord

suspend fun PandaSportViewModel.cashOutDetail(statusOrderNo: String?, betRecord: BetRecord): Resource<List<CashOutDetailResponse>> {
    //statusOrderNo 为null时根据id查询 否则根据statusOrderNo查询
    return pandaRemoteSource.getPreSettleOrderDetail(statusOrderNo ?: betRecord.id)
}
