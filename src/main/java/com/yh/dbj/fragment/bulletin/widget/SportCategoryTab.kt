package com.yh.dbj.fragment.bulletin.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * One platform tab of the sport bulletin page: a label that is bold and fully opaque while
 * selected, and dimmed otherwise.
 */
class SportCategoryTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** The selected state of the tab; setting it also restyles the label. */
    var isSelect: Boolean = false
        set(value) {
            field = value
            isSelected = value
            setTypeface(null, if (value) Typeface.BOLD else Typeface.NORMAL)
            alpha = if (value) 1f else 0.6f
        }
}
