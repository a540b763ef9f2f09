package com.yh.dbj.fragment.eventinfo.moredata.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A two-sided bar comparing the home and away value of one statistic: the home share from the
 * left, the away share from the right. Both 0 draw two equal halves.
 */
class BarChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY; textAlign = Paint.Align.CENTER }
    private var hasData = false
    private var noDataText = ""
    private var home = 0
    private var away = 0
    var homeColor: Int = Color.parseColor("#FFD13030")
    var awayColor: Int = Color.parseColor("#FF005CE0")

    /** Sets both values and redraws. */
    fun setData(home: Int, away: Int) {
        this.home = home
        this.away = away
        hasData = true
        invalidate()
    }

    /** The text shown until the first [setData]; empty keeps the bar blank. */
    fun setNoDataText(text: String) {
        noDataText = text
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!hasData) {
            textPaint.textSize = height * 0.8f
            canvas.drawText(noDataText, width / 2f, height * 0.8f, textPaint)
            return
        }
        val total = home + away
        val homeShare = if (total <= 0) 0.5f else home.toFloat() / total
        val split = width * homeShare
        paint.color = homeColor
        canvas.drawRect(0f, 0f, split, height.toFloat(), paint)
        paint.color = awayColor
        canvas.drawRect(split, 0f, width.toFloat(), height.toFloat(), paint)
    }
}
