package com.yh.dbj.constant.fb

import com.yh.dbj.constant.sport.BetWay

/**
 * FB bet ways (serialType of an FB bet record): a single or a combo.
 */
enum class FbBetWay(val id: Int, val betWay: BetWay) {
    SINGLE(1, BetWay.SINGLE),
    COMBO(2, BetWay.COMBO),
    ;

    companion object {
        private val map = entries.associateBy { it.id }
        fun fromId(id: Int): FbBetWay? = map[id]
    }
}
