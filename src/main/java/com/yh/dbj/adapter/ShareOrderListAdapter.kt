package com.yh.dbj.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.recyclerview.widget.RecyclerView
import app.core.BetToastHelper
import com.yh.dbj.R
import com.yh.dbj.bean.response.ShareOrderItem
import com.yh.dbj.constant.sport.OddType
import databinding.ItemShareOrderBinding
import kotlinx.coroutines.Dispatchers

/**
 * The paged list of the user's orders that can be shared in the chat room: what was bet, the stake
 * and the time; tapping share reports the order. Pages are loaded as the list is scrolled to them.
 * The order text comes formatted from the server; [oddType] is the odd type the chat room shows.
 */
class ShareOrderListAdapter(
    val oddType: OddType,
    private val onShareClick: (ShareOrderItem) -> Unit,
) : RecyclerView.Adapter<ShareOrderListAdapter.ShareOrderViewHolder>() {

    private val presenter = object : PagingDataPresenter<ShareOrderItem>(Dispatchers.Main) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<ShareOrderItem>) {
            notifyDataSetChanged()
        }
    }

    /** Shows the pages of pagingData, replacing what was shown; returns when it is replaced again. */
    suspend fun submitData(pagingData: PagingData<ShareOrderItem>) {
        presenter.collectFrom(pagingData)
    }

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        presenter.addLoadStateListener(listener)
    }

    override fun getItemCount(): Int = presenter.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareOrderViewHolder =
        ShareOrderViewHolder(ItemShareOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ShareOrderViewHolder, position: Int) {
        // Reading the item tells the presenter which page is in view, so the next one is loaded.
        presenter[position]?.let { holder.bind(it) }
    }

    inner class ShareOrderViewHolder(private val binding: ItemShareOrderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ShareOrderItem) {
            binding.shareOrderInfo.text = item.betInfo
            binding.shareOrderBetMoney.text = binding.root.context.getString(
                R.string.share_order_bet_money, BetToastHelper.formatAmount(item.betMoney)
            )
            binding.shareOrderTime.text = item.betTime
            binding.shareOrderButton.setOnClickListener { onShareClick(item) }
        }
    }
}
