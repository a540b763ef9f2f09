package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * 体育主页赛事分组选项后面的背景。
 */
class BelviNorTabBackground @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
