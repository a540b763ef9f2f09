/*
 * Lists transaction records, each row with a type icon, an amount, a status label and a day
 * header. The header appears only where the day differs from the previous row. Full binds go
 * through ContentViewHolder.onBindViewHolder, while a non-empty payload refreshes only the status
 * text and color. Subclasses supply the amount styling and item decoration, plus an
 * otherViewSetting hook that runs after the standard setup.
 */
package com.yh.dbj.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.yh.dbj.bean.response.TransactionDetail
import com.yh.dbj.bean.response.TransactionRecordPageList
import com.zh.qsport.q.R
import app.core.BetToastHelper
import app.core.DateUtils.Companion.getDate
import p6.TransactionRecordItemBinding
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

abstract class BaseTransactionRecordRecyclerViewAdapter(private val onDataClickListener: OnDataClickListener) :
    EndViewSupportedRecyclerViewAdapter<TransactionRecordPageList.Data>() {
    /**
     * The init block sets both formatters to GMT, so the day header and the time show the same
     * values whatever the device's time zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

    init {
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
        timeFormat.timeZone = TimeZone.getTimeZone("GMT")
    }

    /**
     * An empty payload takes the full bind through the base class's two-argument onBindViewHolder,
     * and any payload refreshes only the status of that row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (holder is ContentViewHolder) {
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position)
            } else {
                holder.setStatus(getDataList()[position])
            }
        }
    }


    override fun onBindViewHolder2(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ContentViewHolder) {
            val data: TransactionRecordPageList.Data = getDataList()[position]
            holder.onBindViewHolder(data)
        }
    }

    abstract fun getItemDecoration(context: Context): RecyclerView.ItemDecoration
    abstract fun getFormatAmountString(
        context: Context,
        amount: String
    ): SpannableStringBuilder

    abstract fun otherViewSetting(position: Int, binding: TransactionRecordItemBinding)
    override fun onCreateViewHolder2(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ContentViewHolder(
            TransactionRecordItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    interface OnDataClickListener {
        fun onDataClick(data: TransactionRecordPageList.Data)
    }

    inner class ContentViewHolder(val binding: TransactionRecordItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBindViewHolder(data: TransactionRecordPageList.Data) {
            // Types 1 to 4 and 6 have icons; any other type, such as 5, shows a transparent color.
            binding.typeImageView.setImageResource(
                when (data.transactionType) {
                    1 -> R.drawable.ic_type_deposit
                    2 -> R.drawable.ic_type_withdraw
                    3 -> R.drawable.ic_type_transfer
                    4 -> R.drawable.ic_type_bonus
                    6 -> R.drawable.ic_transaction_type_live
                    else -> android.R.color.transparent
                }
            )
            // The adapter position is used directly as an index into getDataList(), so the
            // previous row is the item at position minus one.
            var preDate: String? = null
            if (getAdapterPosition() != 0) {
                preDate = getDataList()[adapterPosition - 1].createTime.getDate()
                    ?.run { dateFormat.format(this) }
            }
            var date = ""
            var time = ""
            data.createTime.getDate()?.also {
                date = dateFormat.format(it)
                time = timeFormat.format(it)
            }
            binding.dateLayout.visibility = View.GONE
            // The header shows on the first row, when the previous row has no parsable date, or
            // when the day strings differ; when two rows format to the same day string, the second
            // header stays hidden. A row without a parsable date gets an empty date and time.
            if (preDate == null || preDate != date) {
                binding.dateLayout.visibility = View.VISIBLE
                binding.dateTextView.text = date
            }
            binding.timeTextView.text = time
            binding.actionNameTextView.text = data.actionName
            setStatus(data)
            binding.amountTextView.text = getFormatAmountString(
                binding.amountTextView.context,
                when (data.action) {
                    // Actions 8, 28 and 44 format the absolute value, so an amount of -50 is
                    // passed on as 50, while the other actions format the signed amount. A null
                    // result from formatting becomes an empty string.
                    5, 12, 31, 36 -> BetToastHelper.formatAmount(data.amount) ?: ""
                    8, 28, 44 -> BetToastHelper.formatAmount(Math.abs(data.amount)) ?: ""
                    else -> BetToastHelper.formatAmount(data.amount) ?: ""
                }
            )
            // INVISIBLE rather than GONE keeps the indicator's space on rows without it.
            if (
                data.action == 4 || data.action == 30
                || data.action == 5 || data.action == 31
                || data.action == 39 || data.action == 36
            ) {
                binding.indicatorView.visibility = View.VISIBLE
            } else {
                binding.indicatorView.visibility = View.INVISIBLE
            }

            // Runs last, so a subclass can override anything set above.
            otherViewSetting(adapterPosition, binding)
            // Only contentLayout takes the tap, not the whole item.
            binding.contentLayout.setOnClickListener {
                onDataClickListener.onDataClick(data)
            }
        }

        /**
         * The payload path also calls this on its own. The text color is looked up from the state
         * name.
         */
        fun setStatus(data: TransactionRecordPageList.Data) {
            binding.statusTextView.text = data.stateName
            binding.statusTextView.setTextColor(
                BetToastHelper.getColor(
                    itemView.context,
                    TransactionDetail.getStatusColor(data.stateName)
                )
            )
        }
    }
}
