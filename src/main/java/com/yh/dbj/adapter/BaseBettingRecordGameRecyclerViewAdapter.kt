/*
 * Base adapter for per-game betting totals, showing a logo, game name, bet count, real bet amount
 * and a colored net win or loss for each BetStatisticsByGame.Detail. setList swaps the data and
 * stores the domain that is prefixed to each game's logo path. Subclasses choose the win/loss
 * color and the spannable text. A tap on a row reports its Detail through the listener given at
 * construction.
 */
package com.yh.dbj.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.yh.dbj.bean.response.BetStatisticsByGame
import databinding.ItemBettingRecordGameBinding
import app.core.BetToastHelper

abstract class BaseBettingRecordGameRecyclerViewAdapter(private val mContext: Context, private val mOnRecordClickListener: OnRecordClickListener
) : EndViewSupportedRecyclerViewAdapter<BetStatisticsByGame.Detail>() {
    private var domain: String = ""
    /**
     * clear followed by add replaces the rows rather than appending to them. The domain is read at
     * bind time, so it applies to every row bound after this call.
     */
    fun setList(domain: String, list: List<BetStatisticsByGame.Detail>) {
        clear()
        add(list)
        this.domain = domain
    }

    override fun onCreateViewHolder2(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemBettingRecordGameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecordViewHolder(binding)
    }

    override fun onBindViewHolder2(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RecordViewHolder) {
            holder.onBindViewHolder(dataList[position])
        }
    }

    @ColorInt
    abstract fun getWinOrLoseTextColor(netAmount: Double): Int
    abstract fun getNetAmountSpannable(number: String?): SpannableStringBuilder?

    interface OnRecordClickListener {
        fun onRecordClick(detail: BetStatisticsByGame.Detail?)
    }

    inner class RecordViewHolder(val binding: ItemBettingRecordGameBinding) : RecyclerView.ViewHolder(binding.root) {
        private fun setNetAmountSpannable(number: String, view: TextView) {
            view.setText(getNetAmountSpannable(number))
        }

        fun onBindViewHolder(data: BetStatisticsByGame.Detail) {
            // Plain concatenation with no separator inserted, so either the domain or the logo
            // path must carry the slash.
            Glide.with(mContext)
                    .load(domain + data.gameManageLogoUrlH5)
                    .into(binding.gameLogoImageView)
            binding.gameNameTextView.setText(data.gameName)
            binding.betCountTextView.setText(data.betCount.toString())
            data.netAmount
            val personalWinLose = BetToastHelper.formatAmount(data.realBetAmount)
            binding.realBetAmountTextView.setText(personalWinLose)
            // The raw Double picks the color, while the formatted string of the same netAmount
            // goes to getNetAmountSpannable for the text.
            binding.winOrLoseTextView.setTextColor(getWinOrLoseTextColor(data.netAmount))
            val winLose = BetToastHelper.formatAmount(data.netAmount)
            setNetAmountSpannable(winLose, binding.winOrLoseTextView)
            // The listener receives the Detail captured at bind time; it is replaced whenever the
            // holder is rebound to another item.
            itemView.setOnClickListener(View.OnClickListener { mOnRecordClickListener.onRecordClick(data) })
        }

    }
}
