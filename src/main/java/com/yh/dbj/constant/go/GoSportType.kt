/*
 * Links the remote sport ids to the app's SportType both ways and lists the supported sports.
 */
package com.yh.dbj.constant.go

import com.yh.dbj.constant.sport.SportType

enum class GoSportType(
    val id: Int,
    val sportType: SportType,
) {
    SOCCER(1, SportType.SOCCER),
    BASKETBALL(2, SportType.BASKETBALL),
    TENNIS(4, SportType.TENNIS),
    VOLLEYBALL(7, SportType.VOLLEYBALL),
    PING_PONG(6, SportType.PING_PONG),
    BADMINTON(8, SportType.BADMINTON),
    ;

    companion object {
        private val map = GoSportType.entries.associateBy { it.id }

        /**
         * Ids without an entry, such as 3 or 5, give null.
         */
        fun fromId(id: Int): GoSportType? {
            return map[id]
        }

        private val sportTypeMap = GoSportType.entries.associateBy { it.sportType }

        fun fromSportType(sportType: SportType): GoSportType? {
            return sportTypeMap[sportType]
        }

        /**
         * Follows declaration order, so VOLLEYBALL comes before PING_PONG despite its larger id.
         */
        val sportTypeList: List<SportType> = GoSportType.entries.map { it.sportType }
    }
}
