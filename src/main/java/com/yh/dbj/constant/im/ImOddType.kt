/*
 * Maps IM odds-format numbers to the app's OddType and back; unknown values give null.
 */
package com.yh.dbj.constant.im

import com.yh.dbj.constant.sport.OddType

/**
 * IM odds formats (OddsType of the bet requests and answers).
 */
enum class ImOddType(val id: Int, val oddType: OddType) {
    /**
     * Four formats map back here, while FbOddType maps only EU and HK.
     */
    MY(1, OddType.MY),
    HK(2, OddType.HK),
    EU(3, OddType.EU),
    ID(4, OddType.ID),
    ;

    companion object {
        private val map = values().associateBy(ImOddType::id)
        fun fromId(id: Int) = map[id]
        private val oddTypeMap = values().associateBy(ImOddType::oddType)
        fun fromOddType(oddType: OddType) = oddTypeMap[oddType]
    }
}
