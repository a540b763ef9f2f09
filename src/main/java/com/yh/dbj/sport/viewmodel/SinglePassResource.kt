/*
 * Submits one bet option remotely with the setting's stake value and the given index.
 */
package com.yh.dbj.sport.viewmodel

import com.yh.dbj.bean.request.fb.FbBetOption
import com.yh.dbj.bean.sport.BetInfo

suspend fun FbSportViewModel.singlePassResource(fbBetOption: FbBetOption, betSetting: BetInfo.BetSetting, index: Int) =
    fbRemoteSource.singlePass(
        fbBetOption,
        betSetting.betValue,
        index
    )
