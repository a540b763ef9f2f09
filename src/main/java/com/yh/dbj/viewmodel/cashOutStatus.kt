/*
 * Queries the current cash-out status list from the remote source and returns the Resource as is.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.sport.viewmodel.PandaSportViewModel
import app.core.Resource
import com.yh.dbj.bean.response.panda.CashOutStatusResponse

suspend fun PandaSportViewModel.cashOutStatus(): Resource<List<CashOutStatusResponse>> {
    return pandaRemoteSource.cashOutStatus()
}
