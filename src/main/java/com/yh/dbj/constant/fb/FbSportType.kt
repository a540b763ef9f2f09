package com.yh.dbj.constant.fb

import com.yh.dbj.constant.sport.SportType

/**
 * FB sport ids (sportId of counts, events and bets) and the app's sport type for each.
 */
enum class FbSportType(val id: Int, val sportType: SportType) {
    SOCCER(1, SportType.SOCCER),
    BASKETBALL(2, SportType.BASKETBALL),
    TENNIS(3, SportType.TENNIS),
    VOLLEYBALL(13, SportType.VOLLEYBALL),
    BADMINTON(9, SportType.BADMINTON),
    PING_PONG(20, SportType.PING_PONG);

    companion object {
        private val map = values().associateBy(FbSportType::id)
        private val sportTypeMap = values().associateBy(FbSportType::sportType)
        private val sportTypeList = values().map { it.sportType }
        fun fromId(id: Int) = map[id]
        fun fromSportType(sportType: SportType) = sportTypeMap[sportType]
        /**
         * Sport types in declaration order.
         */
        fun getSportTypeList() = sportTypeList
    }
}
