/*
 * Contract for a bet type entry: mutable id, optional desc, container setting and canCombo flag.
 */
package app.repository

import app.sport.championlist.BetTypeContainerListAdapter

interface BetTypeItem {

    var id: Int

    val desc: String?

    val betTypeContainerSetting: BetTypeContainerListAdapter.BetTypeContainerSetting

    val canCombo: Boolean

}
