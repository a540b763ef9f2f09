/*
 * Fills in the base adapter's hooks for the game detail list: a GMT time format, rows with no
 * spacing, and the net amount as unstyled formatted text in a color picked by the amount's sign.
 */
package com.yh.dbj.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import app.core.BetToastHelper
import app.core.SpacingItemDecoration
import app.res.ColorRes
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.bean.response.GetBets
import databinding.ItemBettingRecordGameDetailBinding
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The bets of one game in the betting records: times in GMT like the day headers, the net amount in
 * green when won, red when lost, grey when even.
 */
class BettingRecordGameDetailRecyclerViewAdapter : BaseBettingRecordGameDetailRecyclerViewAdapter() {
    private val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).apply {
        // Set to GMT so the same instant shows the same time on any device.
        timeZone = TimeZone.getTimeZone("GMT")
    }

    override fun setDetailContent(betData: GetBets.Data, binding: ItemBettingRecordGameDetailBinding?) {
    }

    override fun getSpacingItemDecoration(context: Context?): SpacingItemDecoration? =
        SpacingItemDecoration(SpacingItemDecoration.Orientation.VERTICAL, 0, 0, 0, 0)

    override fun getTimeFormat(): SimpleDateFormat = timeFormat

    override fun getNetAmountSpannable(context: Context, netAmount: Double): SpannableStringBuilder? =
        SpannableStringBuilder(BetToastHelper.formatAmount(netAmount))

    /**
     * The sign decides the color: 12.5 is positive and -3 negative, while 0 and -0.0 are neither,
     * so both take the neutral color.
     */
    override fun getNetAmountColor(netAmount: Double): Int = ContextCompat.getColor(
        AppLifecycleManager.context,
        when {
            netAmount > 0 -> ColorRes.amountPositive
            netAmount < 0 -> ColorRes.amountNegative
            else -> ColorRes.amountNeutral
        }
    )
}
