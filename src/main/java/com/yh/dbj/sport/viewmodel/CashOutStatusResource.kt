/*
 * Queries the remote source for cash-out status using only the response's id.
 */
package com.yh.dbj.sport.viewmodel

import com.yh.dbj.bean.response.fb.CashOutResponse

suspend fun FbSportViewModel.cashOutStatusResource(cashOutResponse: CashOutResponse) = fbRemoteSource.getCashOutStatus(
    id = cashOutResponse.id
)
