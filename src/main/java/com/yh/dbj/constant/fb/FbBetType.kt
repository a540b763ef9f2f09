package com.yh.dbj.constant.fb

/**
 * FB market (bet) type ids, as the FB market lines carry them in betType. Only the types the app
 * treats on their own are named: handicaps, over/under, winners and point totals; any other id
 * has no entry and fromId gives null for it.
 */
enum class FbBetType(val id: Int) {
    SOCCER_HANDICAP(1),
    SOCCER_OVER_UNDER(2),
    SOCCER_HAD(3),
    SOCCER_EUROPEAN_HANDICAP(4),
    HAD_AND_OVER_UNDER(5),
    CORNER_HANDICAP(6),
    CORNER_OVER_UNDER(7),
    BOOKING_HANDICAP(8),
    YELLOW_CARDS_HANDICAP(9),
    WINNER(10),
    BASKETBALL_HANDICAP(11),
    BASKETBALL_OVER_UNDER(12),
    TENNIS_WINNER(21),
    TENNIS_HANDICAP_SET(22),
    TENNIS_HANDICAP_GAME(23),
    VOLLEYBALL_WINNER(31),
    VOLLEYBALL_HANDICAP(32),
    TABLE_TENNIS_WINNER(41),
    TABLE_TENNIS_HANDICAP(42),
    TABLE_TENNIS_POINTS(43),
    BADMINTON_WINNER(51),
    BADMINTON_HANDICAP(52),
    BADMINTON_POINTS(53);

    companion object {
        private val map = values().associateBy(FbBetType::id)
        fun fromId(id: Int) = map[id]
    }
}
