/*
 * Base list adapter for a user's bank accounts, rendering each BankCardInfo as one card row with
 * an icon, the bank name, a fixed debit-card label and an action button. setBankAccountList
 * replaces the whole backing list and the click listener together. removeBankAccount deletes a
 * single row with an item-removal animation. Subclasses supply only setBankCount, which fills the
 * remaining binding fields while each row is bound.
 */
package com.yh.dbj.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.yh.dbj.bean.response.Bank
import com.yh.dbj.bean.response.BankCardInfo
import com.zh.qsport.q.R
import databinding.ItemBankCardBinding
import listener.OnCustomPositionItemClickListener

abstract class BaseBankAccountRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mOnCustomPositionItemClickListener: OnCustomPositionItemClickListener? = null
    /**
     * setBankAccountList copies elements into this list, so later changes to the caller's list
     * don't reach the adapter.
     */
    private var mBankAccountList: MutableList<BankCardInfo> = ArrayList<BankCardInfo>()
    override fun getItemCount(): Int {
        return mBankAccountList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemBankCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BankCardViewHolder(binding)
    }

    /**
     * onCreateViewHolder returns a BankCardViewHolder for every view type, so this check passes
     * unless a subclass overrides creation.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BankCardViewHolder) {
            val bankCardInfo = mBankAccountList[position]
            holder.onBindViewHolder(position, bankCardInfo, mOnCustomPositionItemClickListener)
        }
    }

    /**
     * position must lie in 0 until itemCount, or removeAt throws. notifyItemRemoved shifts the
     * rows below without rebinding them, which is why the click handler reads adapterPosition
     * rather than the bind-time position.
     */
    fun removeBankAccount(position: Int) {
        mBankAccountList.removeAt(position)
        notifyItemRemoved(position)
    }

    abstract fun setBankCount(binding: ItemBankCardBinding?, bankCardInfo: BankCardInfo?)

    /**
     * The listener is captured by each row when it binds. notifyDataSetChanged rebinds every
     * visible row, so all of them pick up the new listener.
     */
    fun setBankAccountList(list: List<BankCardInfo>, onCustomPositionItemClickListener: OnCustomPositionItemClickListener) {
        mBankAccountList.clear()
        mBankAccountList.addAll(list)
        mOnCustomPositionItemClickListener = onCustomPositionItemClickListener
        notifyDataSetChanged()
    }

    inner class BankCardViewHolder(private val binding: ItemBankCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBindViewHolder(position: Int, bankCardInfo: BankCardInfo, onCustomPositionItemClickListener: OnCustomPositionItemClickListener?) {
            // The icon resource comes from the bank code via Bank.getImgRes, and Glide loads it
            // into this row's image view, scoped to the item view.
            Glide.with(itemView)
                    .load(Bank.Companion.getImgRes(bankCardInfo.bankCode))
                    .into(binding.bankIconImageView)
            binding.bankNameTextView.setText(bankCardInfo.bankName)
            binding.cardTypeTextView.setText(R.string.text_debit_card)
            setBankCount(binding, bankCardInfo)
            // Reports the current adapter position at click time, not the position captured at bind time.
            binding.actionButton.setOnClickListener(View.OnClickListener {
                val currentPosition = adapterPosition
                if (onCustomPositionItemClickListener != null && currentPosition != RecyclerView.NO_POSITION) onCustomPositionItemClickListener.onItemClick(currentPosition)
            })
        }
    }
}
