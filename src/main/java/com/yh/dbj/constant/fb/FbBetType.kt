package com.yh.dbj.constant.fb

import app.repository.BetTypeItem
import app.sport.championlist.BetTypeContainerListAdapter.BetTypeContainerSetting
import app.sport.championlist.BetTypeContainerListAdapter.Orientation

/**
 * FB market (bet) type ids, as the FB market lines carry them in betType. Only the types the app
 * treats on their own are named: handicaps, over/under, winners and point totals; any other id
 * has no entry and fromId gives null for it, and FbSportViewModel then takes OTHER (id 0), whose
 * selection types and count it fills from the market's own options. A named type's setting puts
 * each side's selections in a column of its own, as the IM bet types do: home before away, over
 * before under, the draw between home and away.
 */
enum class FbBetType(
    override var id: Int,
    override val desc: String?,
    override val betTypeContainerSetting: BetTypeContainerSetting = BetTypeContainerSetting(),
    override val canCombo: Boolean = false
) : BetTypeItem {
    OTHER(0, null),
    SOCCER_HANDICAP(1, "让球", homeAway()),
    SOCCER_OVER_UNDER(2, "大/小", overUnder()),
    SOCCER_HAD(3, "独赢", homeDrawAway()),
    SOCCER_EUROPEAN_HANDICAP(4, "欧洲让球", homeDrawAway()),
    HAD_AND_OVER_UNDER(5, "独赢 & 大/小", unknownSides()),
    CORNER_HANDICAP(6, "角球让球", homeAway()),
    CORNER_OVER_UNDER(7, "角球大/小", overUnder()),
    BOOKING_HANDICAP(8, "罚牌让球", homeAway()),
    YELLOW_CARDS_HANDICAP(9, "黄牌让球", homeAway()),
    WINNER(10, "独赢", homeAway()),
    BASKETBALL_HANDICAP(11, "让分", homeAway()),
    BASKETBALL_OVER_UNDER(12, "总分大/小", overUnder()),
    TENNIS_WINNER(21, "独赢", homeAway()),
    TENNIS_HANDICAP_SET(22, "让盘", homeAway()),
    TENNIS_HANDICAP_GAME(23, "让局", homeAway()),
    VOLLEYBALL_WINNER(31, "独赢", homeAway()),
    VOLLEYBALL_HANDICAP(32, "让分", homeAway()),
    TABLE_TENNIS_WINNER(41, "独赢", homeAway()),
    TABLE_TENNIS_HANDICAP(42, "让分", homeAway()),
    TABLE_TENNIS_POINTS(43, "总分大/小", overUnder()),
    BADMINTON_WINNER(51, "独赢", homeAway()),
    BADMINTON_HANDICAP(52, "让分", homeAway()),
    BADMINTON_POINTS(53, "总分大/小", overUnder());

    companion object {
        private val map = values().associateBy(FbBetType::id)
        fun fromId(id: Int) = map[id]
    }
}

private fun columns(vararg types: FbSelectionType) = BetTypeContainerSetting(
    orientation = Orientation.VERTICAL,
    column = types.size,
    row = 1,
    markLineLabels = types.map { "" },
    selectionTypes = types.map { listOf(it) }
)

private fun homeAway() = columns(FbSelectionType.HOME, FbSelectionType.AWAY)

private fun overUnder() = columns(FbSelectionType.OVER, FbSelectionType.UNDER)

private fun homeDrawAway() = columns(FbSelectionType.HOME, FbSelectionType.DRAW, FbSelectionType.AWAY)

/** Options whose selection type the app does not name (outright teams, combined results): one column. */
private fun unknownSides() = columns(FbSelectionType.ERROR)
