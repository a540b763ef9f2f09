/*
 * Emits null to the scope and fetches no reserve bet records.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.LiveDataScope
import com.yh.dbj.bean.sport.BetRecord

suspend fun GoSportViewModel.ReserveBetRecordListCoroutine(
    scope: LiveDataScope<List<BetRecord>?>
) {
    scope.emit(null)
}
