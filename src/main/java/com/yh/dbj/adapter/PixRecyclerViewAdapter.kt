/*
 * Keeps its own list of the Pix accounts passed to setPixInfoList and shows one account row per
 * entry, with the key type's name and the key. A row's button passes its current position to the
 * listener given with that list. removePixInfo removes the entry at such a position and animates
 * only that row away.
 */
package com.yh.dbj.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.repository.SelectionListener
import com.yh.dbj.bean.response.PixInfo
import databinding.ItemAccountRowBinding

/**
 * The bound Pix accounts of the account page: key type and key; the row's button reports its
 * position (to delete the account).
 */
class PixRecyclerViewAdapter : RecyclerView.Adapter<PixRecyclerViewAdapter.PixViewHolder>() {
    private val pixInfoList = ArrayList<PixInfo>()
    /**
     * Null until setPixInfoList runs, so a button tap before then reports nothing.
     */
    private var selectionListener: SelectionListener? = null

    fun setPixInfoList(list: List<PixInfo>, listener: SelectionListener) {
        pixInfoList.clear()
        pixInfoList.addAll(list)
        selectionListener = listener
        notifyDataSetChanged()
    }

    /**
     * position must lie in 0 until itemCount, or removeAt throws IndexOutOfBoundsException.
     */
    fun removePixInfo(position: Int) {
        pixInfoList.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun getItemCount(): Int = pixInfoList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PixViewHolder =
        PixViewHolder(ItemAccountRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PixViewHolder, position: Int) {
        holder.bind(pixInfoList[position], position)
    }

    inner class PixViewHolder(private val binding: ItemAccountRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(pixInfo: PixInfo, position: Int) {
            // A type value that fromValue does not know gives null, and the name is then left
            // empty.
            binding.accountNameTextView.text = PixInfo.PixType.fromValue(pixInfo.type)?.typeName ?: ""
            binding.accountNumberTextView.text = pixInfo.pixAccount
            binding.accountActionButton.setOnClickListener {
                // Read at tap time, not at bind: notifyItemRemoved moves the rows below up without
                // rebinding them, so after row 1 is removed the old row 3 reports 2; NO_POSITION,
                // while a row is leaving, reports nothing.
                val current = adapterPosition
                if (current != RecyclerView.NO_POSITION) selectionListener?.onSelected(current)
            }
        }
    }
}
