package com.yh.dbj.adapter

import com.yh.dbj.AppLifecycleManager
import app.core.SpacingItemDecoration
import com.yh.dbj.bean.Mail
import com.zh.qsport.q.R
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The inbox list of the message centre: rows 8dp apart, dated to the minute, with the check icons
 * of the select-all bar. Mails are deleted through the bar (removeItem), so the rows report no
 * delete of their own. The listener types are named here as the message centre names them.
 */
class InBoxListAdapter(
    onInBoxClickListener: OnInBoxClickListener,
    onMoreInBoxClickListener: OnMoreInBoxClickListener,
    onIsSelectAllChangeListener: OnIsSelectAllChangeListener
) : BaseInBoxListAdapter(
    AppLifecycleManager.context, onInBoxClickListener, onMoreInBoxClickListener,
    object : OnInBoxDeleteListener {
        override fun onDelete(mail: Mail, position: Int) {}
    },
    onIsSelectAllChangeListener
) {
    interface OnInBoxClickListener : BaseInBoxListAdapter.OnInBoxClickListener
    interface OnMoreInBoxClickListener : BaseInBoxListAdapter.OnMoreInBoxClickListener
    interface OnIsSelectAllChangeListener : BaseInBoxListAdapter.OnIsSelectAllChangeListener

    private val spacing = (8 * AppLifecycleManager.context.resources.displayMetrics.density).toInt()
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

    override fun getSpacingItemDecoration(): SpacingItemDecoration =
        SpacingItemDecoration(SpacingItemDecoration.Orientation.VERTICAL, 0, spacing, 0, 0)

    override fun getInBoxDateFormat(): SimpleDateFormat = dateFormat

    override fun getSelectImageViewDrawable(select: Boolean): Int =
        if (select) R.drawable.ic_select_all_checked else R.drawable.ic_select_all_unchecked
}
