/*
 * Requests ask-amount data for a set of bet records, sending only their ids through the view
 * model's remote source.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource
import com.yh.dbj.bean.response.fb.AskAmountDataResponse
import com.yh.dbj.bean.sport.BetRecord

internal class AskAmountFetcher(
    private val model: FbSportViewModel,
    private val records: List<BetRecord>
) {
    suspend fun fetch(): Resource<AskAmountDataResponse> =
        model.fbRemoteSource.askAmountData(records.map { it.id })
}
