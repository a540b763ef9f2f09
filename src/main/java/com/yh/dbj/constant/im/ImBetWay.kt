package com.yh.dbj.constant.im

import com.yh.dbj.constant.sport.BetWay

/**
 * IM wager types (WagerType of the IM bet requests and records): a single or a combo.
 */
enum class ImBetWay(val id: Int, val betWay: BetWay) {
    SINGLE(1, BetWay.SINGLE),
    COMBO(2, BetWay.COMBO),
    ;

    companion object {
        private val map = entries.associateBy { it.id }
        fun fromId(id: Int): ImBetWay? = map[id]
    }
}
