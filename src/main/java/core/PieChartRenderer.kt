package core

import android.content.Context
import app.sport.chart.PieChartView

/** Fills the win / draw / loss pie of the football analysis; callers redraw the returned chart. */
object PieChartRenderer {
    val instance get() = this

    fun createChart(context: Context, chart: PieChartView, win: Int, draw: Int, loss: Int): PieChartView {
        chart.setData(win, draw, loss)
        return chart
    }
}
