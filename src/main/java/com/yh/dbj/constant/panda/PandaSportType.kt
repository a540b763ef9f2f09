/*
 * Links each sport to a numeric id, a SportType and the string id used in API responses. The
 * companion builds lookups in each direction once, and each returns null when nothing matches.
 */
package com.yh.dbj.constant.panda

import com.yh.dbj.constant.sport.SportType

enum class PandaSportType(val id: Int, val sportType: SportType, val apiResponseId: String) {
    SOCCER(20003, SportType.SOCCER, "1"),
    BASKETBALL(20004, SportType.BASKETBALL, "2"),
    TENNIS(20006, SportType.TENNIS, "5"),
    VOLLEYBALL(20010, SportType.VOLLEYBALL, "9"),
    PING_PONG(20009, SportType.PING_PONG, "8"),
    BADMINTON(20008, SportType.BADMINTON, "10");

    companion object {
        private val map = PandaSportType.values().associateBy(PandaSportType::id)
        private val apiResponseIdMap = PandaSportType.values().associateBy(PandaSportType::apiResponseId)
        private val sportTypeMap = PandaSportType.values().associateBy(PandaSportType::sportType)
        /**
         * This list follows declaration order, so SOCCER comes first and BADMINTON last, and every
         * call returns the same list instance.
         */
        private val sportTypeList = PandaSportType.values().map { it.sportType }
        fun fromApiResponseId(id: String) = apiResponseIdMap[id]
        fun fromId(id: Int) = map[id]
        fun fromSportType(sportType: SportType) = sportTypeMap[sportType]
        fun getSportTypeList() = sportTypeList
    }
}
