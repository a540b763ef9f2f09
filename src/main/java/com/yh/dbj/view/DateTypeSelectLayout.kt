/*
 * Shows four date-range tabs and a dismiss area, highlighting at most one tab. Properties and the
 * init block run in declaration order, so the binding and style values exist before setupViews
 * labels the tabs and wires clicks. refreshTabs then paints every tab unselected. A tab click
 * calls setDateType to restyle, then notifies the single listener, while calling setDateType
 * directly restyles without notifying.
 */
package com.yh.dbj.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zh.qsport.q.R
import p6.ViewDateTypeSelectBinding

class DateTypeSelectLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    
    
    /**
     * Each constant is parcelled by its name, so createFromParcel's valueOf throws
     * IllegalArgumentException for a name not among these four.
     */
    enum class DateType(val titleResId: Int, val value: Int) : Parcelable {
        TYPE_TODAY(R.string.text_today_record, 1),
        TYPE_YESTERDAY(R.string.text_yesterday_record, 2),
        TYPE_SEVEN_DAYS(R.string.text_last_seven_days_record, 3),
        TYPE_THIRTY_DAYS(R.string.text_last_thirty_days_record, 4);

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, i: Int) {
            out.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<DateType> {
            override fun createFromParcel(parcel: Parcel): DateType {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DateType?> {
                return arrayOfNulls(size)
            }
        }
    }

    interface OnDateSelectedListener {
        fun onDateSelected(dateType: DateType)
        fun onDismiss()
    }


    /**
     * Inflated with attachToRoot true, so the tab views become children of this layout.
     */
    private val binding = ViewDateTypeSelectBinding.inflate(LayoutInflater.from(context), this, true)
    
    // 选中和未选中的样式
    private val selectedTextColor = ContextCompat.getColor(context, R.color.white)
    /**
     * These are drawable resource IDs, applied with setBackgroundResource rather than as
     * drawables.
     */
    private val selectedBackground = R.drawable.shape_15_corner_475fe0_background
    private val unselectedTextColor = ContextCompat.getColor(context, R.color.color_666666)
    private val unselectedBackground = R.drawable.shape_15_corner_ededed_background
    
    private var listener: OnDateSelectedListener? = null
    /**
     * Null means no tab is highlighted, which is the state after construction.
     */
    private var selectedType: DateType? = null

    init {
        setupViews()
        refreshTabs()
    }

    @SuppressLint("ResourceAsColor")
    private fun setupViews() {
        // 设置文本
        binding.todayTextView.setText(DateType.TYPE_TODAY.titleResId)
        binding.yesterdayTextView.setText(DateType.TYPE_YESTERDAY.titleResId)
        binding.sevenDaysTextView.setText(DateType.TYPE_SEVEN_DAYS.titleResId)
        binding.thirtyDaysTextView.setText(DateType.TYPE_THIRTY_DAYS.titleResId)
        
        
        // 设置点击监听
        binding.dismissView.setOnClickListener { v ->
            listener?.onDismiss()
        }
        
        // The dismiss area calls onDismiss only if a listener is set. Each tab click restyles
        // first, so the highlight is already updated when onDateSelected runs.
        binding.todayTextView.setOnClickListener { 
            setDateType(DateType.TYPE_TODAY)
            listener?.onDateSelected(DateType.TYPE_TODAY)
        }

        binding.yesterdayTextView.setOnClickListener {
            setDateType(DateType.TYPE_YESTERDAY)
            listener?.onDateSelected(DateType.TYPE_YESTERDAY)
        }

        binding.sevenDaysTextView.setOnClickListener {
            setDateType(DateType.TYPE_SEVEN_DAYS)
            listener?.onDateSelected(DateType.TYPE_SEVEN_DAYS)
        }

        binding.thirtyDaysTextView.setOnClickListener {
            setDateType(DateType.TYPE_THIRTY_DAYS)
            listener?.onDateSelected(DateType.TYPE_THIRTY_DAYS)
        }
    }
    
    /**
     * Updates only the highlight and never calls the listener.
     */
    fun setDateType(dateType: DateType) {

        this.selectedType = dateType
        refreshTabs()
    }
    /**
     * Sets both text colour and background, so a tab leaving the selection is fully restored.
     */
    private fun updateTabStyle(textView: TextView, isSelected: Boolean) {
        if (isSelected ) {
            textView.setTextColor(selectedTextColor)
            textView.setBackgroundResource(selectedBackground)
        } else {
            textView.setTextColor(unselectedTextColor)
            textView.setBackgroundResource(unselectedBackground)
        }
    }

    /**
     * INVISIBLE keeps the tab's space in the layout, so the other tabs do not shift.
     */
    fun hideThirtyDays() {
        binding.thirtyDaysTextView.visibility = View.INVISIBLE
    }

    fun showThirtyDays() {
        binding.thirtyDaysTextView.visibility = View.VISIBLE
    }
    
    /**
     * Each tab is compared with selectedType, so at most one tab gets the selected style, and none
     * when it is null.
     */
    private fun refreshTabs() {
        updateTabStyle(binding.todayTextView, selectedType == DateType.TYPE_TODAY)
        updateTabStyle(binding.yesterdayTextView, selectedType == DateType.TYPE_YESTERDAY)
        updateTabStyle(binding.sevenDaysTextView, selectedType == DateType.TYPE_SEVEN_DAYS)
        updateTabStyle(binding.thirtyDaysTextView, selectedType == DateType.TYPE_THIRTY_DAYS)
    }
    
    /**
     * Replaces any previous listener, since only one is kept.
     */
    fun setOnDateSelectedListener(listener: OnDateSelectedListener) {
        this.listener = listener
    }
}
