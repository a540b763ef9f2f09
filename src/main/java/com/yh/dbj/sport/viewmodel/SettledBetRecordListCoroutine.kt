/*
 * Loads settled bet records for a chosen date range and emits them, converted to BetRecord,
 * through the LiveData scope.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.DateUtils
import app.core.Resource.ResourceStatus
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.bean.sport.GoBetRecord
import com.yh.dbj.view.DateTypeSelectLayout.DateType
import java.text.SimpleDateFormat
import java.util.Calendar

suspend fun GoSportViewModel.SettledBetRecordListCoroutine(
    scope: LiveDataScope<List<BetRecord>?>,
    date: DateType,
) {
    // For today, the same yyyy-MM-dd string is used as both entries, for example today's date
    // twice. Ranges of 1, 7 or 30 days come from DateUtils, and an unknown type gives an empty
    // list.
    val historyDate = when (date.value) {
        DateType.TYPE_TODAY.value -> {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val today = Calendar.getInstance()
            mutableListOf(dateFormat.format(today.time), dateFormat.format(today.time))
        }
        DateType.TYPE_YESTERDAY.value -> DateUtils.getDaysAgoRange(1) as MutableList<String>
        DateType.TYPE_SEVEN_DAYS.value -> DateUtils.getDaysAgoRange(7) as MutableList<String>
        DateType.TYPE_THIRTY_DAYS.value -> DateUtils.getDaysAgoRange(30) as MutableList<String>
        else -> {
            mutableListOf<String>()
        }
    }
    val result = goRemoteSource.getSettledBetRecordList(0, historyDate, 1, 1000)
    var data: List<BetRecord> = mutableListOf()
    // On a failed request nothing is emitted, so observers keep their previous value. A successful
    // request with null data or items emits an empty list.
    if (result.status == ResourceStatus.SUCCESS) {
        data = if (result.data == null || result.data?.items == null) {
            mutableListOf()
        } else {
            result.data!!.items!!.map {
                GoBetRecord().translateFromGo(it)
            }
        }
        scope.emit(data)
    }
}
