/*
 * Lists bet type groups as selectable tabs and passes the chosen group's BetTypeContainer list to
 * BetTypeGroupClickListener. Row order is the insertion order of groupedItems, so each position is
 * turned into a group by indexing the key array. selectedGroup survives updateGroups only if the
 * new map still has it as a key; otherwise it falls back to BetTypeGroupAll.ALL. A click changes
 * selectedGroup and then redraws only the new and previous selected rows.
 */
package app.sport.championlist

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.yh.dbj.constant.fb.BetTypeGroupAll
import com.yh.dbj.constant.sport.BetTypeGroup
import app.sport.championlist.BetTypeContainerListAdapter.BetTypeContainer
import app.res.R
import app.databinding.BetTypeGroupItemBinding

class BetTypeGroupAdapter(private val onBetTypeGroupClickListener: BetTypeGroupClickListener) : RecyclerView.Adapter<BetTypeGroupAdapter.BetTypeGroupViewHolder>() {

    /**
     * The map keeps keys in the order they were put, which gives each group its row position.
     */
    private val groupedItems = LinkedHashMap<BetTypeGroup, ArrayList<BetTypeContainer>>()
    var selectedGroup: BetTypeGroup = BetTypeGroupAll.ALL
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BetTypeGroupViewHolder {
        return BetTypeGroupViewHolder(
            BetTypeGroupItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return groupedItems.size
    }

    override fun onBindViewHolder(holder: BetTypeGroupViewHolder, position: Int) {
        holder.bind(groupedItems.keys.toTypedArray()[position])
    }

    fun updateGroups(betTypeGroupListMap: Map<BetTypeGroup, ArrayList<BetTypeContainer>>) {
        groupedItems.clear()
        groupedItems.putAll(betTypeGroupListMap)

        // If ALL is also missing from the new map, no row is drawn as selected.
        if (findSelectedPosition() == -1) {
            selectedGroup = BetTypeGroupAll.ALL
        }

        notifyDataSetChanged()
    }

    private fun findSelectedPosition(): Int {
        // Linear scan in map order. It returns -1 when selectedGroup is not a key.
        return groupedItems.entries.withIndex().find {
            it.value.key == selectedGroup
        }?.index ?: -1
    }

    inner class BetTypeGroupViewHolder(private val binding: BetTypeGroupItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(betTypeGroup: BetTypeGroup) {
            binding.groupNameText.text = betTypeGroup.desc

            // The highlight compares the key at the holder's current position with selectedGroup.
            if (groupedItems.keys.toTypedArray()[adapterPosition] == selectedGroup) {
                binding.groupNameText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.text_selected))
                binding.groupNameText.setTypeface(null, Typeface.BOLD)
                binding.indicatorView.visibility = View.VISIBLE
            } else {
                binding.groupNameText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.text_normal))
                binding.groupNameText.setTypeface(null, Typeface.NORMAL)
                binding.indicatorView.visibility = View.INVISIBLE
            }

            itemView.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener

                // The old position must be read before selectedGroup changes, because
                // findSelectedPosition searches for the current value.
                val previousSelected = findSelectedPosition()
                selectedGroup = groupedItems.keys.toTypedArray()[adapterPosition]
                // Falls back to an empty list, so the listener never receives null.
                val selectedItems = groupedItems[selectedGroup] ?: arrayListOf()
                onBetTypeGroupClickListener.onGroupSelected(selectedItems)

                notifyItemChanged(findSelectedPosition())
                // Clicking the row that is already selected makes both calls target the same
                // position, so that row is just redrawn twice.
                if (previousSelected != -1) notifyItemChanged(previousSelected)
            }
        }
    }

    interface BetTypeGroupClickListener {
        fun onGroupSelected(betTypeContainerList: ArrayList<BetTypeContainer>)
    }
}
