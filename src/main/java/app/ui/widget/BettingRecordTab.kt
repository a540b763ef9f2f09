package app.ui.widget

typealias BettingRecordTab = com.yh.dbj.view.BettingRecordTab
