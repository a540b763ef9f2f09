/*
 * Cashes out a bet record whose underlying record is an IM wager by running CashOutResource on the
 * IO dispatcher, then emits a success flag paired with a String that is null in both outcomes.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveDataScope
import com.yh.dbj.bean.response.im.BetListResponse
import com.yh.dbj.bean.sport.BetRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.core.Resource

class CashOutFlow(
    private val record: BetRecord,
    private val model: ImSportViewModel
) {

    suspend operator fun invoke(scope: LiveDataScope<Pair<Boolean, String?>>) {
        val originalBetRecord = record.originalBetRecord
        // Records of any other kind return here without emitting, so observers get no value for
        // them.
        if (originalBetRecord !is BetListResponse.Wager) return
        val resource = withContext(Dispatchers.IO) {
            CashOutResource(model, originalBetRecord, record)(this)
        }
        when (resource.status) {
            Resource.ResourceStatus.SUCCESS -> scope.emit(Pair(true, null))
            else -> scope.emit(Pair(false, null))
        }
    }
}
