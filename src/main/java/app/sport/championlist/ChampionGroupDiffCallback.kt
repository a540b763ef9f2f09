/*
 * Diff rules for champion groups. A group counts as the same item only when both its title and its
 * key match. Its contents always count as changed, so every matched group is rebound with a
 * payload.
 */
package app.sport.championlist

import androidx.recyclerview.widget.DiffUtil
import model.ChampionGroup

class ChampionGroupDiffCallback : DiffUtil.ItemCallback<ChampionGroup>() {
    override fun areItemsTheSame(oldItem: ChampionGroup, newItem: ChampionGroup): Boolean {
        return (oldItem.title == newItem.title) && (oldItem.key == newItem.key)
    }

    override fun areContentsTheSame(oldItem: ChampionGroup, newItem: ChampionGroup): Boolean {
        return false
    }

    override fun getChangePayload(
        oldItem: ChampionGroup,
        newItem: ChampionGroup,
    ): Any {
        val payloads = arrayListOf<String>("KEY_EMPTY")
        // "KEY_EMPTY" is always present. "KEY_EX_INFO", which is added only when the odds lists
        // differ, makes ChampionListAdapter resubmit the inner grid.
        if (oldItem.eventOddsInfoList != newItem.eventOddsInfoList) {
            payloads.add("KEY_EX_INFO")
        }
        return payloads
    }
}
