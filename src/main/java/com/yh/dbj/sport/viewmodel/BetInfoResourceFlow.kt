/*
 * Wraps the markets, the simulate-bet flag and the order numbers in one batch request and returns
 * whatever the remote source's batch market call yields.
 */
package com.yh.dbj.sport.viewmodel

import com.yh.dbj.bean.request.fb.BatchBetMatchMarketRequest
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.BetInfoResourceFlow(
    model: FbSportViewModel,
    matchMarkets: ArrayList<BatchBetMatchMarketRequest.BetMatchMarket>,
    simulateBet: Boolean,
    orderNos: String
) =
    model.fbRemoteSource.getBatchBetMatchMarket(
        BatchBetMatchMarketRequest(
            matchMarkets, simulateBet, orderNos
        )
    )
