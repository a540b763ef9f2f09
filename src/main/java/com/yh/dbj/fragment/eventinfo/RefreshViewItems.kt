package com.yh.dbj.fragment.eventinfo

import android.view.View
import android.widget.Checkable
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The odds list's refresh layout as the page's refresh actions use it (SimpleRefreshAction,
 * ConditionalRefreshAction): a checkable item inside it (the auto-refresh toggle, when the layout
 * has one) and the refresh itself.
 */
internal fun SmartRefreshLayout.findItem(id: Int): Checkable =
    findViewById<View>(id) as? Checkable ?: UncheckedItem

/** Refreshes unless a refresh is already running. */
internal fun SmartRefreshLayout.refreshIfNeeded() {
    if (!isRefreshing) autoRefresh()
}

/** Refreshes at once, showing the refresh header. */
internal fun SmartRefreshLayout.refresh() {
    autoRefresh()
}

/** Stands for a toggle the layout doesn't have: never checked. */
private object UncheckedItem : Checkable {
    override fun setChecked(checked: Boolean) {}
    override fun isChecked(): Boolean = false
    override fun toggle() {}
}
