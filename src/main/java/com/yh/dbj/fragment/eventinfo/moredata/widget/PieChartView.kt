package com.yh.dbj.fragment.eventinfo.moredata.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring chart of a team's results (win / draw / loss, or the three shares of the basketball
 * panel): one arc per value, in proportion to the total. All values 0 draw an empty grey ring.
 */
class PieChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val bounds = RectF()
    private var values = intArrayOf()
    private var colors = intArrayOf(Color.parseColor("#FFD13030"), Color.parseColor("#FF8B8B8B"), Color.parseColor("#FF005CE0"))

    /** Sets the values (in the order of [colors]) and redraws. */
    fun setData(vararg values: Int) {
        this.values = values
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val stroke = minOf(width, height) * 0.15f
        paint.strokeWidth = stroke
        bounds.set(stroke / 2, stroke / 2, width - stroke / 2, height - stroke / 2)
        val total = values.sum()
        if (total <= 0) {
            paint.color = Color.LTGRAY
            canvas.drawArc(bounds, 0f, 360f, false, paint)
            return
        }
        var start = -90f
        values.forEachIndexed { index, value ->
            val sweep = 360f * value / total
            paint.color = colors[index % colors.size]
            canvas.drawArc(bounds, start, sweep, false, paint)
            start += sweep
        }
    }
}
