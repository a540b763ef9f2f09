package app.core

import android.content.Context
import app.sport.chart.BarChartView
import app.sport.chart.PieChartView

/** Fills the charts of the basketball analysis (recent results pie, best players' bars); callers redraw them. */
object ChartHelper {
    fun renderPieChart(context: Context, chart: PieChartView, first: Int, second: Int, third: Int): PieChartView {
        chart.setData(first, second, third)
        return chart
    }

    fun renderBarChart(context: Context, chart: BarChartView, home: Int, away: Int): BarChartView {
        chart.setData(home, away)
        return chart
    }
}
