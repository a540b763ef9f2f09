package listener

/** SmartRefreshLayout's pull-to-refresh listener, under the name its importers use. */
typealias OnRefreshListener = com.scwang.smart.refresh.layout.listener.OnRefreshListener
