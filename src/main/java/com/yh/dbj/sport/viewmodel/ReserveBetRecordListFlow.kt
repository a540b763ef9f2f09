/*
 * Loads reserve bet records into a LiveData scope: it picks a date window, runs
 * ReserveBetListFetch on the IO dispatcher, converts each returned order into a BetRecord, and
 * emits one value per call, a list on success and a list or null on failure.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.DateUtils
import app.core.Resource
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.bean.sport.FbBetRecord
import com.yh.dbj.constant.fb.FbStatusCode
import com.yh.dbj.constant.sport.BetOutcome
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReserveBetRecordListFlow constructor(
    private val settled: Boolean,
    private val model: FbSportViewModel
) {

    suspend operator fun invoke(scope: LiveDataScope<List<BetRecord>?>) {
        // 只获取7天内的预约单
        val (startTimeStr, endTimeStr) = if (settled) {
            // Settled records use a window from seven days ago to now; unsettled ones send both
            // bounds as null.
            val calendar = Calendar.getInstance()
            val endTimeStr = DateUtils.formatDateTime(calendar.timeInMillis)
            calendar.add(Calendar.DAY_OF_YEAR, -7)
            val startTimeStr = DateUtils.formatDateTime(calendar.timeInMillis)
            startTimeStr to endTimeStr
        } else {
            null to null
        }
        val response = withContext(Dispatchers.IO) {
            ReserveBetListFetch(model, settled, startTimeStr, endTimeStr).invoke()
        }
        when (response.status) {
            Resource.ResourceStatus.SUCCESS -> {
                val data = response.data
                val out = data?.ods?.map {
                    FbBetRecord().translateFromFb(it).build()
                }?.let { ArrayList(it) } ?: arrayListOf()

                // Unsettled results keep only REVERSE_PROGRESS records; settled results pass
                // whole.
                val result = if (!settled) {
                    out.filter { it.outcome == BetOutcome.REVERSE_PROGRESS }
                } else {
                    out
                }
                scope.emit(result)
            }
            else -> {
                // FbStatusCode CODE_14009 and CODE_14010 emit null, other failures an empty list,
                // so observers can tell them apart.
                val ret: List<BetRecord>? = when (response.code) {
                    FbStatusCode.CODE_14009.code, FbStatusCode.CODE_14010.code -> null
                    else -> listOf()
                }
                scope.emit(ret)
            }
        }
    }

}
