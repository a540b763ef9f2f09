/*
 * Lists the open deposit channels sorted by sequence, shows each one's fee as a tax or bonus badge
 * with a recommended marker, and tracks one selected position. updateData sorts and filters the
 * incoming list, stores the mode id and clears the selection. A tap or setSelectItem moves the
 * selection, redraws only the old and new rows with a payload, and reports the channel with the
 * mode id to the optional listener. setCanSelect both blocks taps and hides fee badges on the next
 * full bind.
 */
package com.yh.dbj.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.yh.dbj.bean.response.RechargeWay
import com.zh.qsport.q.R
import p6.DepositChannelItemBinding

class DepositChannelAdapter(
    private val mContext: Context,
    private val mOnChannelClickListener: OnChannelClickListener?,
) :
    RecyclerView.Adapter<DepositChannelAdapter.DepositChannelHolder>() {

    /**
     * Set by updateData and passed back with every channel callback, so the listener receives it
     * together with the chosen channel.
     */
    private var modeId: String = ""

    private var mDataList = ArrayList<RechargeWay>()

    /**
     * When false, taps are ignored and fee badges are hidden at the next full bind. setCanSelect
     * itself does not redraw existing rows.
     */
    private var mCanSelect = true

    /**
     * -1 means no selection. updateData resets it, because positions in the new list do not match
     * those in the old one.
     */
    private var lastSelectPosition = -1

    fun getSelectItem(): RechargeWay? {
        // Returns null when nothing is selected or the list is empty.
        return if (lastSelectPosition == -1 || mDataList.size == 0) {
            null
        } else {
            mDataList[lastSelectPosition]
        }

    }

    fun setCanSelect(b: Boolean) {
        mCanSelect = b
    }

    /**
     * Every channel with a matching id is selected in turn. With duplicates, the last match ends
     * up selected and the listener fires once per match, always with fromType false.
     */
    fun setSelectItem(channelId: String) {
        for (i in 0 until mDataList.size) {
            if (mDataList[i].channelId == channelId) {
                setItemSelect(i, false)
            }
        }
    }

    fun setSelectItem(position: Int, fromType: Boolean) {
        setItemSelect(position, fromType)
    }

    fun updateData(modeId: String, dataList: MutableList<RechargeWay>) {
        this.modeId = modeId
        // sortBy reorders the caller's own list in place, before closed channels are dropped.
        dataList.sortBy { it.sequence }
        mDataList.clear()
        lastSelectPosition = -1
        dataList.forEach {
            if (it.isOpen) {
                mDataList.add(it)
            }
        }
        notifyDataSetChanged()
    }


    inner class DepositChannelHolder(val binding: DepositChannelItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBindViewHolder(rechargeWay: RechargeWay) {

            setSelectFrame()
            binding.name.text = rechargeWay.name
            // A fee of 0.0 hides the badge. A fee of -2.5 shows the tax string formatted with 2.5,
            // and a fee of 3.0 shows the bonus string with 3.0.
            if (rechargeWay.fee != 0.0 && mCanSelect) {
                when {
                    rechargeWay.fee < 0 -> {
                        binding.taxOrBonus.visibility = View.VISIBLE
                        binding.taxOrBonus.text = mContext.getString(
                            R.string.text_gain_tax,
                            rechargeWay.fee * -1
                        )
                        binding.taxOrBonus.setBackgroundResource(R.drawable.bg_wallet_tax)
                    }
                    rechargeWay.fee > 0 -> {
                        binding.taxOrBonus.visibility = View.VISIBLE
                        binding.taxOrBonus.text = mContext.getString(
                            R.string.text_gain_bonus,
                            rechargeWay.fee
                        )
                        binding.taxOrBonus.setBackgroundResource(R.drawable.bg_wallet_bonus)
                    }
                }
            } else {
                binding.taxOrBonus.visibility = View.GONE
            }

            if (rechargeWay.isRecommend) {
                binding.recommend.visibility = View.VISIBLE
            } else {
                binding.recommend.visibility = View.GONE
            }
            itemView.setOnClickListener {
                if (!mCanSelect) {
                    return@setOnClickListener
                }
                val lastSelectPosition = this@DepositChannelAdapter.lastSelectPosition
                this@DepositChannelAdapter.lastSelectPosition = adapterPosition
                // The payload true sends both updates to the payload-aware onBindViewHolder, which
                // only recolors the name rather than rebinding the whole row.
                notifyItemChanged(lastSelectPosition, true)
                notifyItemChanged(adapterPosition, true)
                mOnChannelClickListener?.onChannelClick(modeId, rechargeWay, false)
            }
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        fun setSelectFrame() {
            if (adapterPosition == lastSelectPosition) {
                binding.name.setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_ddb58a)
                )
            } else {
                binding.name.setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_333333)
                )
            }

        }
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepositChannelHolder {
        return DepositChannelHolder(
            DepositChannelItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: DepositChannelHolder, position: Int) {
        holder.onBindViewHolder(mDataList[position])
    }

    private fun setItemSelect(position: Int, fromType: Boolean) {
        // A position at or past the end of the list is ignored, with no change to the selection
        // and no listener call.
        if (mDataList.size <= position) {
            return
        }
        val lastSelectPosition = this@DepositChannelAdapter.lastSelectPosition
        this@DepositChannelAdapter.lastSelectPosition = position
        notifyItemChanged(lastSelectPosition, true)
        notifyItemChanged(position, true)
        mOnChannelClickListener?.onChannelClick(modeId, mDataList[position], fromType)
    }

    override fun onBindViewHolder(
        holder: DepositChannelHolder,
        position: Int, payloads: MutableList<Any>,
    ) {
        val data = mDataList[position]
        // An empty payload list means a full bind. Any payload, such as the true sent when the
        // selection changes, only updates the name color.
        if (payloads.isEmpty()) {
            holder.onBindViewHolder(data)
        } else {
            holder.setSelectFrame()
        }
    }

    interface OnChannelClickListener {
        fun onChannelClick(modeId: String, way: RechargeWay, fromType: Boolean)
    }
}
