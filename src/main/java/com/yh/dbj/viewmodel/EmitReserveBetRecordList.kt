/*
 * Emits null into the bet-record LiveData scope, so no list is published.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveDataScope
import com.yh.dbj.bean.sport.BetRecord

suspend fun LiveDataScope<List<BetRecord>?>.emitReserveBetRecordList() {
    emit(null)
}
