package com.yh.dbj.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.yh.dbj.bean.response.WalletAddresses
import databinding.ItemAccountRowBinding

/**
 * The bound wallet addresses of the address page: wallet name with protocol, the address, and a
 * delete button that reports the address.
 */
class WalletAddressManageListAdapter(private val onDeleteClickListener: OnDeleteClickListener) :
    RecyclerView.Adapter<WalletAddressManageListAdapter.AddressViewHolder>() {

    /** The addresses shown, in order; removeItem takes one out. */
    val walletAddressList = ArrayList<WalletAddresses.WalletAddressInfo>()

    interface OnDeleteClickListener {
        fun onDeleteClick(item: WalletAddresses.WalletAddressInfo)
    }

    fun setList(list: List<WalletAddresses.WalletAddressInfo>) {
        walletAddressList.clear()
        walletAddressList.addAll(list)
        notifyDataSetChanged()
    }

    /** Removes the address (by id); nothing happens when it is not listed. */
    fun removeItem(item: WalletAddresses.WalletAddressInfo) {
        val index = walletAddressList.indexOfFirst { it.id == item.id }
        if (index < 0) return
        walletAddressList.removeAt(index)
        notifyItemRemoved(index)
    }

    override fun getItemCount(): Int = walletAddressList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder =
        AddressViewHolder(ItemAccountRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.bind(walletAddressList[position])
    }

    inner class AddressViewHolder(private val binding: ItemAccountRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: WalletAddresses.WalletAddressInfo) {
            binding.accountNameTextView.text = "${item.walletName} (${item.protocol})"
            binding.accountNumberTextView.text = item.walletAddress
            binding.accountActionButton.setOnClickListener { onDeleteClickListener.onDeleteClick(item) }
        }
    }
}
