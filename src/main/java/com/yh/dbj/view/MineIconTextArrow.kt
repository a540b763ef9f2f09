/*
 * Keeps its own content TextView, which takes the remaining width with weight 1, in a horizontal
 * row after the layout's children.
 */
package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 我的页面的一行菜单：左边图标与标题（布局中的子视图），右边内容文字与箭头。
 */
class MineIconTextArrow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val contentText = TextView(context).apply {
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(contentText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    /** The layout's icon and title come first, the content text after them, on the right. */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflated children are added after init, so the view is moved behind them; addView
        // without params reuses the weight-1 params it kept.
        removeView(contentText)
        addView(contentText)
    }

    /** 右侧内容文字，如版本号、当前语言 */
    fun setContent(content: String) {
        contentText.text = content
    }
}
