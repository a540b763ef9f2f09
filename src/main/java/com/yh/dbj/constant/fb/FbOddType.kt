/*
 * Maps FB odds-format numbers to the app's OddType and back; unknown values give null.
 */
package com.yh.dbj.constant.fb

import com.yh.dbj.constant.sport.OddType

/**
 * FB odds formats (oddsType of the FB bet requests).
 */
enum class FbOddType(val id: Int, val oddType: OddType) {
    EU(1, OddType.EU),
    HK(2, OddType.HK),
    ;

    companion object {
        private val map = entries.associateBy { it.id }
        fun fromId(id: Int): FbOddType? = map[id]
        /**
         * Only EU and HK map back, so OddType.MY or OddType.ID gives null here.
         */
        private val oddTypeMap = entries.associateBy { it.oddType }
        fun fromOddType(oddType: OddType): FbOddType? = oddTypeMap[oddType]
    }
}
