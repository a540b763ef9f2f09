/*
 * Asks the repository for cash-out details using the given order number, or the bet record's id
 * when that number is null. The scope argument is not used.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.response.ob.CashOutDetailResponse
import com.yh.dbj.bean.sport.BetRecord
import app.core.Resource
import kotlinx.coroutines.CoroutineScope

class CashOutDetailResource(
    private val viewModel: ObSportViewModel,
    private val statusOrderNo: String?,
    private val betRecord: BetRecord
) {
    suspend operator fun invoke(scope: CoroutineScope): Resource<out List<CashOutDetailResponse>?> {
        return viewModel.obRepository.cashOutDetail(statusOrderNo ?: betRecord.id)
    }
}
