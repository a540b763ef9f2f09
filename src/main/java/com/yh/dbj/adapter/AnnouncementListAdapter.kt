package com.yh.dbj.adapter

import com.yh.dbj.AppLifecycleManager
import app.core.SpacingItemDecoration
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The announcement list of the message centre: rows 8dp apart, dated to the minute. The click
 * listener type is named here as the message centre names it.
 */
class AnnouncementListAdapter(
    onAnnouncementClickListener: OnAnnouncementClickListener
) : BaseAnnouncementListAdapter(AppLifecycleManager.context, onAnnouncementClickListener) {
    interface OnAnnouncementClickListener : BaseAnnouncementListAdapter.OnAnnouncementClickListener

    private val spacing = (8 * AppLifecycleManager.context.resources.displayMetrics.density).toInt()

    override val spacingItemDecoration: SpacingItemDecoration =
        SpacingItemDecoration(SpacingItemDecoration.Orientation.VERTICAL, 0, spacing, 0, 0)

    override val announcementDateFormat: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
}
