/*
 * Keeps its own list of the QR-code accounts passed to setQrcodeAccountList and shows one account
 * row per entry, labelled with the same fixed kind and the account's nickname. A row's button
 * passes its current position to the listener given with that list. removeQrcodeAccount removes
 * the entry at such a position and animates only that row away.
 */
package com.yh.dbj.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.repository.SelectionListener
import com.yh.dbj.R
import com.yh.dbj.bean.response.QrCodeInfo
import databinding.ItemAccountRowBinding

/**
 * The bound QR-code accounts of the account page: nickname and kind; the row's button reports its
 * position (to delete the account).
 */
class QrcodeAccountRecyclerViewAdapter : RecyclerView.Adapter<QrcodeAccountRecyclerViewAdapter.QrcodeViewHolder>() {
    private val qrcodeList = ArrayList<QrCodeInfo>()
    /**
     * Null until setQrcodeAccountList runs, so a tap before then reports nothing.
     */
    private var selectionListener: SelectionListener? = null

    fun setQrcodeAccountList(list: List<QrCodeInfo>, listener: SelectionListener) {
        qrcodeList.clear()
        qrcodeList.addAll(list)
        selectionListener = listener
        notifyDataSetChanged()
    }

    /**
     * position must lie in 0 until itemCount, or removeAt throws IndexOutOfBoundsException.
     */
    fun removeQrcodeAccount(position: Int) {
        qrcodeList.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun getItemCount(): Int = qrcodeList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QrcodeViewHolder =
        QrcodeViewHolder(ItemAccountRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: QrcodeViewHolder, position: Int) {
        holder.bind(qrcodeList[position], position)
    }

    inner class QrcodeViewHolder(private val binding: ItemAccountRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(qrCodeInfo: QrCodeInfo, position: Int) {
            binding.accountNameTextView.setText(R.string.account_row_qrcode)
            binding.accountNumberTextView.text = qrCodeInfo.nickName
            binding.accountActionButton.setOnClickListener {
                // Read at tap time, because rows shifted up by notifyItemRemoved are not rebound;
                // for example, after row 0 is removed the old row 1 reports 0, and NO_POSITION is
                // not reported.
                val current = adapterPosition
                if (current != RecyclerView.NO_POSITION) selectionListener?.onSelected(current)
            }
        }
    }
}
