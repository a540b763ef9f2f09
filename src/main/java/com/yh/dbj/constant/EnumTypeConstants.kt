package com.yh.dbj.constant

/**
 * Codes the odds list request takes.
 */
object EnumTypeConstants {

    /** 玩法: the market kind (ubt) a list shows, by its code. */
    enum class UIBetType(val codeName: String) {
        HANDICAP("HDP"),
        OVER_UNDER("OU"),
        ONE_X_TWO("1X2"),
        ODD_EVEN("OE"),
        CORRECT_SCORE("CS"),
    }
}
