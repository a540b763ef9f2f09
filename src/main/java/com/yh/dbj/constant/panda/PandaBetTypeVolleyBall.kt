package com.yh.dbj.constant.panda

import app.repository.BetTypeItem
import app.res.ResourceIds2
import app.sport.championlist.BetTypeContainerListAdapter.BetTypeContainerSetting
import com.yh.dbj.AppLifecycleManager

/**
 * PANDA volleyball play ids the app treats on their own.
 */
enum class PandaBetTypeVolleyBall(override var id: Int) : BetTypeItem {
    /** Any other play: PandaSportViewModel lays it out from its odds (and sets its id to the play's). */
    OTHER(0),
    HANDICAP(182),
    GAME_N_HANDICAP(183);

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
        private val map = values().associateBy(PandaBetTypeVolleyBall::id)
        fun fromId(id: Int) = map[id]
    }
}
