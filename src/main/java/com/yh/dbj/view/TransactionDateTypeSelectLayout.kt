/*
 * A panel that offers four record date ranges (today, yesterday, last seven days, last thirty
 * days) and highlights the one picked. A click on a range stores it through setDateType, which
 * refreshes the selected state of all four text views, and then reports it to the registered
 * DateSelectListener. The close view only reports onDismiss. A chosen range can travel in a Parcel
 * as its enum constant name.
 */
package com.yh.dbj.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zh.qsport.q.R
import p6.TransactionDateTypeSelectLayoutBinding

/**
 * 交易记录日期类型选择布局
 */
class TransactionDateTypeSelectLayout constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Declared before the init block, so the inflated child views exist when setupViews runs;
     * attachToRoot true adds them directly under this layout.
     */
    private val binding: TransactionDateTypeSelectLayoutBinding = TransactionDateTypeSelectLayoutBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * 选择状态
     */
    private var dateType: DateType? = null

    /**
     * 选择的类型
     */
    enum class DateType(
        val titleResId: Int,
        val type: Int
    ) : Parcelable {
        /**
         * Each constant pairs the title string shown on its text view with a numeric code from 1
         * to 4; this class never reads the code.
         */
        TYPE_TODAY(R.string.text_today_record, 1),
        TYPE_YESTERDAY(R.string.text_yesterday_record, 2),
        TYPE_SEVEN_DAYS(R.string.text_last_seven_days_record, 3),
        TYPE_THIRTY_DAYS(R.string.text_last_thirty_days_record, 4)
        ;

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DateType> = DateTypeCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the constant name is written, so createFromParcel can restore it with valueOf;
            // renaming a constant breaks reading parcels written under the old name.
            dest.writeString(name)
        }

        private class DateTypeCreator : Parcelable.Creator<DateType> {
            override fun createFromParcel(source: Parcel): DateType {
                // A null string fails the !! check, and an unknown name makes valueOf throw
                // IllegalArgumentException.
                return valueOf(source.readString()!!)
            }

            override fun newArray(size: Int): Array<DateType?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Runs after binding is inflated; dateType is still null, so updateSelection leaves all four
     * views unselected.
     */
    init {
        setupViews()
        updateSelection()
    }

    /**
     * 初始化UI控件状态
     */
    private fun setupViews() {
        binding.todayTextView.setText(DateType.TYPE_TODAY.titleResId)
        binding.yesterdayTextView.setText(DateType.TYPE_YESTERDAY.titleResId)
        binding.sevenDaysTextView.setText(DateType.TYPE_SEVEN_DAYS.titleResId)
        binding.thirtyDaysTextView.setText(DateType.TYPE_THIRTY_DAYS.titleResId)

        binding.closeView.setOnClickListener {
            dateSelectedListener?.onDismiss()
        }

        binding.todayTextView.setOnClickListener {
            val selectDateType = DateType.TYPE_TODAY
            // The view's state is updated before the listener hears of the choice, so a listener
            // that reads the selection already sees the new range.
            setDateType(selectDateType)
            dateSelectedListener?.onDateTypeSelected(selectDateType)
        }

        binding.yesterdayTextView.setOnClickListener {
            val selectDateType = DateType.TYPE_YESTERDAY
            setDateType(selectDateType)
            dateSelectedListener?.onDateTypeSelected(selectDateType)
        }

        binding.sevenDaysTextView.setOnClickListener {
            val selectDateType = DateType.TYPE_SEVEN_DAYS
            setDateType(selectDateType)
            dateSelectedListener?.onDateTypeSelected(selectDateType)
        }

        binding.thirtyDaysTextView.setOnClickListener {
            val selectDateType = DateType.TYPE_THIRTY_DAYS
            setDateType(selectDateType)
            dateSelectedListener?.onDateTypeSelected(selectDateType)
        }
    }

    /**
     * 设置日期类型
     */
    fun setDateType(dateType: DateType) {
        // When called from outside, this moves the highlight without notifying the listener; only
        // clicks notify it.
        this.dateType = dateType
        updateSelection()
    }

    /**
     * 更新选择TextView状态
     */
    private fun updateSelection() {
        // Exactly one view is selected when dateType is set, and none while it is null; for
        // example, TYPE_SEVEN_DAYS selects only sevenDaysTextView.
        binding.todayTextView.isSelected = dateType == DateType.TYPE_TODAY
        binding.yesterdayTextView.isSelected = dateType == DateType.TYPE_YESTERDAY
        binding.sevenDaysTextView.isSelected = dateType == DateType.TYPE_SEVEN_DAYS
        binding.thirtyDaysTextView.isSelected = dateType == DateType.TYPE_THIRTY_DAYS
    }

    /**
     * 选择监听
     */
    interface DateSelectListener {
        /**
         * 选择事件
         */
        fun onDateTypeSelected(dateType: DateType)

        /**
         * 关闭选择
         */
        fun onDismiss()
    }

    /**
     * 监听接口
     */
    private var dateSelectedListener: DateSelectListener? = null

    /**
     * 设置选择监听接口
     */
    fun setOnDateSelectedListener(onDateSelectedListener: DateSelectListener) {
        // Replaces any earlier listener; until one is set, clicks still move the selection but
        // nobody is told. The field is declared after init, so its null initializer runs after
        // setupViews, and a listener assigned during construction would be overwritten.
        this.dateSelectedListener = onDateSelectedListener
    }

}
