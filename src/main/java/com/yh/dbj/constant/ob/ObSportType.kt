/*
 * Ties each sport to a numeric id, a shared SportType and a string id used in API responses, with
 * null-returning lookups from each key.
 */
package com.yh.dbj.constant.ob

import com.yh.dbj.constant.sport.SportType

enum class ObSportType(val id: Int, val sportType: SportType, val apiResponseId: String) {
    SOCCER(20003, SportType.SOCCER, "1"),
    BASKETBALL(20004, SportType.BASKETBALL, "2"),
    TENNIS(20006, SportType.TENNIS, "5"),
    VOLLEYBALL(20010, SportType.VOLLEYBALL, "9"),
    PING_PONG(20009, SportType.PING_PONG, "8"),
    BADMINTON(20008, SportType.BADMINTON, "10"),
    ;

    companion object {
        private val map = values().associateBy(ObSportType::id)
        fun fromId(id: Int) = map[id]
        /**
         * The map is declared below, but the companion finishes initializing before any call runs.
         */
        fun fromApiResponseId(id: String) = apiResponseIdMap[id]
        private val apiResponseIdMap = values().associateBy(ObSportType::apiResponseId)

        private val sportTypeMap = values().associateBy(ObSportType::sportType)
        fun fromSportType(sportType: SportType) = sportTypeMap[sportType]

        /**
         * Kept in declaration order, so SOCCER comes first and BADMINTON last.
         */
        val sportTypeList = values().map { it.sportType }
    }
}
