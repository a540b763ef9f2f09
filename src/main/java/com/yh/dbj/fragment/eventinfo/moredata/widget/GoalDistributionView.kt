package com.yh.dbj.fragment.eventinfo.moredata.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One time range of the football goal distribution: the home team's goals, the range title with a
 * bar comparing both sides, and the away team's goals.
 */
class GoalDistributionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val homeText = TextView(context).apply { gravity = Gravity.CENTER }
    private val titleText = TextView(context).apply { gravity = Gravity.CENTER }
    private val bar = BarChartView(context)
    private val awayText = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val middle = LinearLayout(context).apply {
            orientation = VERTICAL
            addView(titleText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, (6 * resources.displayMetrics.density).toInt()))
        }
        addView(homeText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(middle, LayoutParams(0, LayoutParams.WRAP_CONTENT, 3f))
        addView(awayText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    /** The range, e.g. 1-15'. */
    fun setTitleText(title: String) {
        titleText.text = title
    }

    /** The goals of each side in this range. */
    fun setDistribution(home: Int, away: Int) {
        homeText.text = home.toString()
        awayText.text = away.toString()
        bar.setData(home, away)
    }
}
