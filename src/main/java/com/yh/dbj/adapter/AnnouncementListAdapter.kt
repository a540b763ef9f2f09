package com.yh.dbj.adapter

import android.content.Context
import app.core.SpacingItemDecoration
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The announcement list of the message centre: rows 8dp apart, dated to the minute.
 */
class AnnouncementListAdapter(
    context: Context,
    onAnnouncementClickListener: OnAnnouncementClickListener
) : BaseAnnouncementListAdapter(context, onAnnouncementClickListener) {
    private val spacing = (8 * context.resources.displayMetrics.density).toInt()

    override val spacingItemDecoration: SpacingItemDecoration =
        SpacingItemDecoration(SpacingItemDecoration.Orientation.VERTICAL, 0, spacing, 0, 0)

    override val announcementDateFormat: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
}
