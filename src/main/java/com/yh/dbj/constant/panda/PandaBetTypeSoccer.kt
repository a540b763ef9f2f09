package com.yh.dbj.constant.panda

import app.repository.BetTypeItem
import app.res.ResourceIds2
import app.sport.championlist.BetTypeContainerListAdapter.BetTypeContainerSetting
import com.yh.dbj.AppLifecycleManager

/**
 * PANDA soccer play ids the app treats on their own (handicap lines and combined "&" options).
 */
enum class PandaBetTypeSoccer(override var id: Int) : BetTypeItem {
    /** Any other play: PandaSportViewModel lays it out from its odds (and sets its id to the play's). */
    OTHER(0),
    S_HANDICAP(4),
    S_HANDICAP_2ND(143),
    S_HANDICAP_15_MIN(32),
    S_CORNER_HANDICAP(113),
    S_CORNER_HANDICAP_HALF(121),
    OVERTIME_HANDICAP(128),
    OVERTIME_FIRST_HALF_HANDICAP(130),
    S_HAD_BOTH_GOAL(101),
    S_HAD_GOAL_OVER_UNDER(13),
    S_DOUBLE_CHANCE_BOTH_GOAL(102),
    TYPE_105(105),
    TYPE_106(106);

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
        private val map = values().associateBy(PandaBetTypeSoccer::id)
        fun fromId(id: Int) = map[id]
    }
}
