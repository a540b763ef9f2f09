/*
 * Fetches stake order status for one single-pass item, sending its id as a one-element list.
 */
package com.yh.dbj.sport.viewmodel

import com.yh.dbj.bean.response.fb.BetResponse

suspend fun FbSportViewModel.singlePassStatusResource(singlePassResponseItem: BetResponse.SinglePassResponseItem) =
    fbRemoteSource.getStakeOrderStatus(
        ids = listOf(
            singlePassResponseItem.id
        )
    )
