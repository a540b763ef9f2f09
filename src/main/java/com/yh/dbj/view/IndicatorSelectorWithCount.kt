package com.yh.dbj.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 体育主页赛事分组选项（滚球/今日/早盘/收藏/冠军），标题与数量由布局中的子视图给出。
 */
class IndicatorSelectorWithCount @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /** The count shown after the title; hidden while the count is -1. */
    private val countView = TextView(context).apply {
        visibility = View.GONE
        setPadding(4, 0, 0, 0)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (countView.parent == null) addView(countView)
    }

    /** Shows the number of events of this group next to its title; -1 hides it. */
    fun setCount(count: Int) {
        if (countView.parent == null) addView(countView)
        if (count < 0) {
            countView.visibility = View.GONE
        } else {
            countView.text = count.toString()
            countView.visibility = View.VISIBLE
        }
    }

    /** Gives the option (and its title and count) the selected look: selected state and bold text. */
    fun setIsSelected(selected: Boolean) {
        isSelected = selected
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.isSelected = selected
            if (child is TextView) child.typeface = Typeface.defaultFromStyle(if (selected) Typeface.BOLD else Typeface.NORMAL)
        }
    }
}
