/*
 * Arranges the icon and text children given in the layout in one vertical column, centred, and
 * adds no behaviour of its own.
 */
package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

/**
 * 我的页面的图标按钮（图标在上、文字在下），图标与文字由布局中的子视图给出。
 */
class MineIconText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }
}
