package event

/** The SmartRefreshLayout that a pull-to-refresh listener is told about, under the name its importers use. */
typealias RefreshEvent = com.scwang.smart.refresh.layout.api.RefreshLayout
