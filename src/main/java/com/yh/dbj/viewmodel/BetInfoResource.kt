/*
 * Maps the generic bet way to its IM bet way id and asks the IM repository for bet info on the
 * given wager selections.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.request.im.BetInfoRequest
import com.yh.dbj.bean.response.im.BetInfoResponse
import com.yh.dbj.constant.im.ImBetWay
import com.yh.dbj.constant.sport.BetWay
import app.core.Resource
import java.util.ArrayList

private suspend fun betInfoResource(
    model: ImSportViewModel,
    wagerSelectionInfo: ArrayList<BetInfoRequest.WagerSelectionInfo>,
    betWay: BetWay
): Resource<BetInfoResponse> {
    // The when is used as a value, so adding a BetWay constant stops compilation here until it is
    // mapped.
    val betWayId = when (betWay) {
        BetWay.SINGLE -> ImBetWay.SINGLE.id
        BetWay.COMBO -> ImBetWay.COMBO.id
    }
    return model.imRepository.getBetInfo(wagerSelectionInfo, betWayId)
}
