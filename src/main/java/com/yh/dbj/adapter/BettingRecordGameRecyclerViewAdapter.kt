package com.yh.dbj.adapter

import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import app.res.ColorRes
import com.yh.dbj.AppLifecycleManager

/**
 * The betting report's per-game rows: the net amount in green when won, red when lost, grey when
 * even. The click listener type is named here as the report page names it.
 */
class BettingRecordGameRecyclerViewAdapter(onRecordClickListener: OnRecordClickListener) :
    BaseBettingRecordGameRecyclerViewAdapter(AppLifecycleManager.context, onRecordClickListener) {

    fun interface OnRecordClickListener : BaseBettingRecordGameRecyclerViewAdapter.OnRecordClickListener

    override fun getWinOrLoseTextColor(netAmount: Double): Int = ContextCompat.getColor(
        AppLifecycleManager.context,
        when {
            netAmount > 0 -> ColorRes.amountPositive
            netAmount < 0 -> ColorRes.amountNegative
            else -> ColorRes.amountNeutral
        }
    )

    override fun getNetAmountSpannable(number: String?): SpannableStringBuilder? =
        SpannableStringBuilder(number ?: "")
}
