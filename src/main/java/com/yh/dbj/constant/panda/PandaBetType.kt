package com.yh.dbj.constant.panda

import app.repository.BetTypeItem
import app.res.ResourceIds2
import app.sport.championlist.BetTypeContainerListAdapter.BetTypeContainerSetting
import com.yh.dbj.AppLifecycleManager

/**
 * PANDA play ids (the market's play id) the app treats on its own across sports: S_ soccer, B_
 * basketball, then the set and game sports. The per-sport enums (PandaBetTypeSoccer, …) hold the
 * ids only one sport has. fromId gives null for an id without an entry.
 */
enum class PandaBetType(override var id: Int) : BetTypeItem {
    /** Any other play: PandaSportViewModel lays it out from its odds (and sets its id to the play's). */
    OTHER(0),
    S_HAD(1),
    S_OVER_UNDER(2),
    S_HANDICAP(4),
    S_CORNER(111),
    S_EUROPEAN_HANDICAP(3),
    S_EUROPEAN_HANDICAP_HALF(69),
    S_EUROPEAN_HANDICAP_SECOND_HALF(71),
    B_HAD(37),
    B_HANDICAP(39),
    B_OVER_UNDER(38),
    B_HANDICAP_HALF(19),
    B_HANDICAP_1ST(46),
    B_HANDICAP_3RD(64),
    TENNIS_WINNER(153),
    TENNIS_SET_HANDICAP(154),
    TABLE_TENNIS_WINNER(172),
    TABLE_TENNIS_POINTS(173),
    VOLLEYBALL_WINNER(180),
    VOLLEYBALL_POINTS(181),
    BADMINTON_WINNER(190),
    BADMINTON_POINTS(191);

    /**
     * PANDA markets are laid out from the selection types their odds carry: the view model fills
     * [betTypeContainerSetting] for a bet type whose desc is the generic bet-type name, so every
     * entry carries that name.
     */
    override val desc: String?
        get() = AppLifecycleManager.getApplicationRef().getString(ResourceIds2.selectionTypeBetName)

    override val betTypeContainerSetting: BetTypeContainerSetting = BetTypeContainerSetting()

    override val canCombo: Boolean get() = false

    companion object {
        private val map = values().associateBy(PandaBetType::id)
        fun fromId(id: Int) = map[id]
    }
}
