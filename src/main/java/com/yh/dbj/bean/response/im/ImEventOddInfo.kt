/*
 * Bundles one selection with its market line, event and sport, plus a mutable bet-info slot that
 * starts null.
 */
package com.yh.dbj.bean.response.im

import com.yh.dbj.constant.im.ImSportType

data class ImEventOddInfo(
    val imSportType: ImSportType,
    val imEvent: ImEvent,
    val marketLine: MarketLine,
    val selection: WagerSelection,
    var betInfoWagerSelection: BetInfoResponse.WagerSelectionInfo? = null,
)
