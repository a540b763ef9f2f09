/*
 * Holds a single TextView, added in init, in a horizontal row; setView fills it from a MyVip.
 */
package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.yh.dbj.bean.response.MyVip

/**
 * 头像下方的 VIP 信息条：会员的 VIP 等级与等级名称（setView）。
 */
class ProfileVipInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val levelText = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(levelText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /** Shows the member's VIP level and its name, e.g. "VIP3 黄金会员". */
    fun setView(vip: MyVip) {
        // An empty name drops the trailing space, e.g. level 3 with no name shows "VIP3".
        levelText.text = if (vip.name.isEmpty()) "VIP${vip.level}" else "VIP${vip.level} ${vip.name}"
    }
}
