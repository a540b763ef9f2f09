/*
 * Fetches cash-out status from the repository and returns its Resource as is. The scope argument
 * is ignored.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.response.ob.CashOutStatusResponse
import app.core.Resource
import kotlinx.coroutines.CoroutineScope

class CashOutStatusResource(private val viewModel: ObSportViewModel) {
    suspend operator fun invoke(scope: CoroutineScope): Resource<out List<CashOutStatusResponse>?> {
        return viewModel.obRepository.cashOutStatus()
    }
}
