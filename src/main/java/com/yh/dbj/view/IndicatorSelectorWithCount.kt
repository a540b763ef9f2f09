package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

/**
 * 体育主页赛事分组选项（滚球/今日/早盘/收藏/冠军），标题与数量由布局中的子视图给出。
 */
class IndicatorSelectorWithCount @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }
}
