package app.repository

import app.sport.championlist.BetTypeContainerListAdapter

/**
 * Item that supplies its own description and container display setting.
 */
interface BetTypeItem {

    var id: Int

    fun getDesc(): String?

    fun getBetTypeContainerSetting(): BetTypeContainerListAdapter.Setting

}
