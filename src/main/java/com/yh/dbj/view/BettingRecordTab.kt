package com.yh.dbj.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * The custom view of a records tab: its title, bold and selected while the tab is selected.
 */
open class BettingRecordTab @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        maxLines = 1
        setSelect(false)
    }

    fun setSelect(select: Boolean) {
        isSelected = select
        typeface = Typeface.defaultFromStyle(if (select) Typeface.BOLD else Typeface.NORMAL)
    }
}
