/*
 * Base adapter for a list of individual bets, grouped visually by calendar day. Each row shows the
 * bet time, underlined bill number, play type, amounts and net result. A date header appears only
 * when the row's GMT day differs from the previous row's. Subclasses decide the time format, the
 * net-amount color and text, extra detail fields and an item decoration. dataList is supplied by
 * EndViewSupportedRecyclerViewAdapter.
 */
package com.yh.dbj.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.yh.dbj.bean.response.GetBets
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import databinding.ItemBettingRecordGameDetailBinding
import android.text.Html
import app.core.BetToastHelper
import app.core.DateUtils
import app.core.SpacingItemDecoration

abstract class BaseBettingRecordGameDetailRecyclerViewAdapter : EndViewSupportedRecyclerViewAdapter<GetBets.Data>() {
    /**
     * Provides the day key for header grouping. init fixes it to GMT so bets group by the same day
     * on any device time zone; getTimeFormat's formatter is not affected.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    init {
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
    }

    override fun onCreateViewHolder2(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val binding = ItemBettingRecordGameDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContentViewHolder(binding)
    }

    override fun onBindViewHolder2(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ContentViewHolder) {
            holder.onBindViewHolder(dataList[position])
        }
    }

    /**
     * 設置遊戲詳細內容
     */
    abstract fun setDetailContent(betData: GetBets.Data, binding: ItemBettingRecordGameDetailBinding?)
    abstract fun getSpacingItemDecoration(context: Context?): SpacingItemDecoration?
    abstract fun getTimeFormat(): SimpleDateFormat

    /**
     * 取得輸贏字串
     */
    abstract fun getNetAmountSpannable(context: Context, netAmount: Double): SpannableStringBuilder?

    /**
     * 取得輸贏顏色
     */
    @ColorInt
    abstract fun getNetAmountColor(netAmount: Double): Int

    inner class ContentViewHolder(val binding: ItemBettingRecordGameDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBindViewHolder(betData: GetBets.Data) {
            // Holds the previous row's day string; it stays null for the first row or when the
            // previous bet time fails to parse.
            var lastTime: String? = null
            // Position 0 has no predecessor, so its header is always shown.
            if (adapterPosition != 0) {
                val lastPosition = adapterPosition - 1
                val lastItem = dataList[lastPosition]
                val lastDate = DateUtils.parseDate(lastItem.betTime)
                if (lastDate != null) {
                    lastTime = dateFormat.format(lastDate)
                }
            }
            val date = DateUtils.parseDate(betData.betTime)
            var day = ""
            var time = ""
            if (date != null) {
                day = dateFormat.format(date)
                time = getTimeFormat().format(date)
            }
            // Reset to GONE first because holders are recycled; a view that showed a header for an
            // earlier item would otherwise keep it.
            binding.dateTextView.setVisibility(View.GONE) //日期
            // When both rows format to the same day string, the header stays hidden. Any
            // difference, including a missing previous day, shows it with this row's day.
            if (lastTime == null || lastTime != day) {
                binding.dateTextView.setVisibility(View.VISIBLE)
                binding.dateTextView.setText(day)
            }
            binding.timeTextView.setText(time) //時間
            // Html.fromHtml with flag 0 renders the bill number underlined; the click handler
            // below copies the displayed text, which has no tags.
            binding.billNoTextView.setText(Html.fromHtml("<u>" + betData.billNo + "</u>",0)) //單號
            binding.playTypeTextView.setText(betData.playTypeName) //遊戲
            binding.betAmountTextView.setText(BetToastHelper.formatAmount(betData.betAmount)) //投注
            binding.realBetAmountTextView.setText(BetToastHelper.formatAmount(betData.realBetAmount)) //下注金额
            // Converted to Double once and passed to both subclass hooks, so the color and the
            // text agree on the same value.
            val netAmount = betData.netAmount.toDouble()
            binding.winOrLoseTextView.setTextColor(getNetAmountColor(netAmount))
            binding.winOrLoseTextView.setText(getNetAmountSpannable(binding.winOrLoseTextView.getContext(), netAmount))
            setDetailContent(betData, binding)
            binding.billNoTextView.setOnClickListener(View.OnClickListener { BetToastHelper.copyToClipboard(itemView.context, binding.billNoTextView.text.toString()) })
        }
    }
}
