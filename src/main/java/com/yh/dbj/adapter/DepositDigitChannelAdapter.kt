/*
 * Lists digit groups as rows showing each group's protocol text, and tracks one selected row in
 * lastSelectPosition. A row can be selected by a tap or by setSelectItem with a position or a
 * channel id. Each path moves lastSelectPosition, redraws the old and new rows with a payload, and
 * hands the group's first RechargeWay to the listener. selectItem reads that same first
 * RechargeWay back, so every group's rechargeWayList must hold at least one entry or the indexing
 * throws.
 */
package com.yh.dbj.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.yh.dbj.bean.response.DigitGroupItem
import com.yh.dbj.bean.response.RechargeWay
import databinding.ItemDepositDigitChannelBinding

class DepositDigitChannelAdapter(private val context: Context, private val onChannelClickListener: OnChannelClickListener?) :
        RecyclerView.Adapter<DepositDigitChannelAdapter.DepositChannelHolder>() {

    /**
     * Adapter-owned copy of the groups: updateData replaces its contents rather than keeping a
     * reference to the caller's list.
     */
    private var dataList = ArrayList<DigitGroupItem>()
    private var canSelect = true
    /**
     * -1 means no selection. updateData does not reset it, so after a shorter list arrives it may
     * point past the end, and selectItem then reports null.
     */
    private var lastSelectPosition = -1
    fun updateData(dataList: List<DigitGroupItem>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    /**
     * Null when nothing is selected or the selection is past the end of the list. Otherwise it is
     * the first RechargeWay of the selected group.
     */
    val selectItem: RechargeWay?
        get() = if (lastSelectPosition == -1 || lastSelectPosition >= dataList.size)
            null
        else
            dataList[lastSelectPosition].rechargeWayList[0]

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setSelectItem(position: Int, fromUser: Boolean) {
        setItemSelect(position, fromUser)
    }

    fun setSelectItem(channelId: String, fromUser: Boolean) {
        val size = dataList.size
        // Every matching group is selected in turn. With duplicate channel ids the last match
        // stays selected and the listener fires once per match. If nothing matches, the selection
        // is left unchanged.
        for (i in 0 until size) {
            if (dataList[i].rechargeWayList[0].channelId == channelId)
                setItemSelect(i, fromUser)
        }
    }

    private fun setItemSelect(position: Int, fromUser: Boolean) {
        // Positions at or past the end are ignored, and the listener is not called.
        if (dataList.size <= position) return
        val temp = lastSelectPosition
        lastSelectPosition = position
        notifyItemChanged(temp, true)
        notifyItemChanged(position, true)
        onChannelClickListener?.onChannelClick(dataList[position].rechargeWayList[0], fromUser)
    }

    interface OnChannelClickListener {
        fun onChannelClick(item: RechargeWay, fromUser: Boolean)
    }

    inner class DepositChannelHolder(private val binding: ItemDepositDigitChannelBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBindViewHolder(digitGroupItem: DigitGroupItem) {

            binding.protocolTextView.text = digitGroupItem.protocol
            // The highlight follows lastSelectPosition at bind time, which is why every selection
            // change must notify both the old and the new row.
            binding.protocolTextView.isSelected = adapterPosition == lastSelectPosition

            itemView.setOnClickListener {
                if (!canSelect) return@setOnClickListener
                val temp = lastSelectPosition
                // adapterPosition is read at click time, so it gives the row's current place even
                // if the row moved after it was bound.
                lastSelectPosition = adapterPosition
                notifyItemChanged(temp, true)
                notifyItemChanged(adapterPosition, true)
                onChannelClickListener?.onChannelClick(digitGroupItem.rechargeWayList[0], false)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepositChannelHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemDepositDigitChannelBinding.inflate(inflater, parent, false)
        return DepositChannelHolder(binding)
    }

    // Payloads are ignored; the item is always bound in full.
    override fun onBindViewHolder(viewHolder: DepositChannelHolder, position: Int, payloads: List<Any>) {

        val item = dataList[position]

        viewHolder.onBindViewHolder(item)
    }

    override fun onBindViewHolder(viewHolder: DepositChannelHolder, position: Int) {
        val item = dataList[position]
        viewHolder.onBindViewHolder(item)
    }

}
