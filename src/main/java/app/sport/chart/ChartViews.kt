package app.sport.chart

// The analysis charts (com.yh.dbj.fragment.eventinfo.moredata.widget) under the package the chart helpers import.
typealias BarChartView = com.yh.dbj.fragment.eventinfo.moredata.widget.BarChartView
typealias PieChartView = com.yh.dbj.fragment.eventinfo.moredata.widget.PieChartView
