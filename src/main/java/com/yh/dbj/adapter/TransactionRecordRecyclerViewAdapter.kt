/*
 * Fills in the parts the records base leaves open: the gap between rows, the colouring of each
 * amount string, and a per-row hook that adds nothing. Colour depends only on the amount text's
 * first character.
 */
package com.yh.dbj.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.core.SpacingItemDecoration
import app.res.ColorRes
import p6.TransactionRecordItemBinding

/**
 * The transaction records list: amounts in red when negative and green otherwise, rows 1dp apart.
 * The click listener type is named here as the records page names it.
 */
class TransactionRecordRecyclerViewAdapter(onDataClickListener: OnDataClickListener) :
    BaseTransactionRecordRecyclerViewAdapter(onDataClickListener) {

    interface OnDataClickListener : BaseTransactionRecordRecyclerViewAdapter.OnDataClickListener

    /**
     * The 1dp gap is the density truncated to whole pixels; a density of 2.75 gives a gap of 2px.
     */
    override fun getItemDecoration(context: Context): RecyclerView.ItemDecoration =
        SpacingItemDecoration(
            SpacingItemDecoration.Orientation.VERTICAL, 0,
            (context.resources.displayMetrics.density).toInt(), 0, 0
        )

    /**
     * Chooses the colour by a leading minus sign: "-12.50" is red, while "12.50" and "0" are
     * green.
     */
    override fun getFormatAmountString(context: Context, amount: String): SpannableStringBuilder {
        val color = ContextCompat.getColor(
            context,
            if (amount.startsWith("-")) ColorRes.amountNegative else ColorRes.amountPositive
        )
        return SpannableStringBuilder(amount).apply {
            // The span covers the whole string; with EXCLUSIVE_EXCLUSIVE, text later inserted at
            // either end is not coloured.
            setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * These rows need nothing beyond what the base binds.
     */
    override fun otherViewSetting(position: Int, binding: TransactionRecordItemBinding) {
    }
}
