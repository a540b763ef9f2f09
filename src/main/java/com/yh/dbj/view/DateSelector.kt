package com.yh.dbj.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.yh.dbj.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The date row of the match results: today and the six days before it (weekday, MM-dd). A tap selects a
 * day and tells the listener; the selected day is read with getSelectedDate().
 */
open class DateSelector @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnDateSelectorListener {
        fun onDateSelected()
    }

    private var listener: OnDateSelectorListener? = null
    protected val dayViews = ArrayList<TextView>()
    protected val days = ArrayList<String>()
    var selectedIndex = 0
        private set

    init {
        orientation = HORIZONTAL
    }

    /** Builds the day cells; today is selected. */
    fun initView(context: Context) {
        removeAllViews()
        dayViews.clear()
        days.clear()
        val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // the weekday over the day ("周一\n12-15"), the form the results page cuts its date label from
        val labelFormat = SimpleDateFormat("EEE\nMM-dd", Locale.CHINESE)
        for (i in 0 until DAY_COUNT) {
            val calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -i) }
            days.add(dayFormat.format(calendar.time))
            val label = if (i == 0) context.getString(R.string.date_selector_today) else labelFormat.format(calendar.time)
            addCell(context, label, i)
        }
        select(0)
    }

    protected fun addCell(context: Context, label: String, index: Int) {
        val cell = TextView(context).apply {
            text = label
            gravity = Gravity.CENTER
            setPadding(16, 12, 16, 12)
            setOnClickListener { onCellClick(index) }
        }
        dayViews.add(cell)
        addView(cell, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    protected open fun onCellClick(index: Int) {
        select(index)
        listener?.onDateSelected()
    }

    protected fun select(index: Int) {
        selectedIndex = index
        dayViews.forEachIndexed { i, view ->
            view.isSelected = i == index
            view.typeface = Typeface.defaultFromStyle(if (i == index) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    /** The label of the selected day's cell, or "" before initView. */
    fun getSelectedLabel(): String = dayViews.getOrNull(selectedIndex)?.text?.toString().orEmpty()

    /** The selected day as yyyy-MM-dd, or "" before initView. */
    fun getSelectedDate(): String = days.getOrNull(selectedIndex) ?: ""

    fun setDateSelectorListener(listener: OnDateSelectorListener) {
        this.listener = listener
    }

    /** Shows or hides the row (GONE when hidden). */
    fun setVisibility(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object {
        private const val DAY_COUNT = 7
    }
}
