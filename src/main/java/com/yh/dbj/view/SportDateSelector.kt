package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.yh.dbj.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The date filter of the sport event list: "all" (index 0) and the next days (index n is n days
 * ahead, as DateUtils.getDayTimeRangeAhead counts). A tap selects a cell and reports its index.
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
                setPadding(16, 12, 16, 12)
                setOnClickListener {
                    setDateSelector(i)
                    listener?.onSelected(i)
                }
            }
            cells.add(cell)
            addView(cell, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        setDateSelector(0)
    }

    /** Marks the cell at index as selected without telling the listener. */
    fun setDateSelector(index: Int) {
        cells.forEachIndexed { i, cell -> cell.isSelected = i == index }
    }

    fun setDateSelectorListener(listener: DateSelectorListener) {
        this.listener = listener
    }

    companion object {
        private const val CELL_COUNT = 7
    }
}
