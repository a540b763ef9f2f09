package com.yh.dbj.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.yh.dbj.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The date filter of the sport event list: "all" (index 0) and the next days (index n is n days
 * ahead, as DateUtils.getDayTimeRangeAhead counts). A tap selects a cell and reports its index;
 * setDateSelector counts the cells from 1 ("all" is 1), as the event list's callers mark it.
 */
class SportDateSelector @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface DateSelectorListener {
        fun onSelected(index: Int?)
    }

    private var listener: DateSelectorListener? = null
    private val cells = ArrayList<TextView>()

    init {
        orientation = HORIZONTAL
    }

    /** Builds the cells; "all" is selected. */
    fun init(context: Context) {
        removeAllViews()
        cells.clear()
        val labelFormat = SimpleDateFormat("MM-dd", Locale.getDefault())
        for (i in 0 until CELL_COUNT) {
            val label = if (i == 0) {
                context.getString(R.string.date_selector_all)
            } else {
                labelFormat.format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, i) }.time)
            }
            val cell = TextView(context).apply {
                text = label
                gravity = Gravity.CENTER
                isSingleLine = true
                setPadding(0, 12, 0, 12)
                setOnClickListener {
                    setDateSelector(i + 1)
                    listener?.onSelected(i)
                }
            }
            cells.add(cell)
            addView(cell, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        setDateSelector(1)
    }

    /** Marks the cell numbered index (from 1) as selected (white on the selected date colour) without telling the listener. */
    fun setDateSelector(index: Int) {
        cells.forEachIndexed { i, cell ->
            cell.isSelected = i + 1 == index
            cell.setBackgroundColor(if (i + 1 == index) ContextCompat.getColor(context, R.color.date_selected_background) else Color.TRANSPARENT)
            cell.setTextColor(ContextCompat.getColor(context, if (i + 1 == index) R.color.white else R.color.text_default))
        }
    }

    fun setDateSelectorListener(listener: DateSelectorListener) {
        this.listener = listener
    }

    companion object {
        private const val CELL_COUNT = 7
    }
}
