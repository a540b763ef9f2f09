package com.yh.dbj.adapter

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.yh.dbj.bean.Announcement
import databinding.ItemAnnouncementBinding
import java.text.SimpleDateFormat
import java.util.Date
import app.core.DateUtils
import app.core.SpacingItemDecoration

abstract class BaseAnnouncementListAdapter(private val mContext: Context, private val mOnAnnouncementClickListener: OnAnnouncementClickListener
) : EndViewSupportedRecyclerViewAdapter<Announcement>() {

    /**
     * Matches by id and marks only the first match as read (status 1). Does nothing if no id
     * matches.
     */
    fun setRead(announcement: Announcement) {
        for (i in dataList.indices) {
            if ((dataList[i] as Announcement).id == announcement.id) {
                (dataList[i] as Announcement).status = 1
                notifyItemChanged(i)
                break
            }
        }
    }

    override fun onCreateViewHolder2(parent: ViewGroup, viewType: Int): AnnouncementViewHolder {
        val binding = ItemAnnouncementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AnnouncementViewHolder(binding)
    }

    override fun onBindViewHolder2(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AnnouncementViewHolder) {
            val announcement = dataList[position]
            holder.onBindViewHolder(announcement)
        }
    }

    abstract val spacingItemDecoration: SpacingItemDecoration?
    abstract val announcementDateFormat: SimpleDateFormat

    interface OnAnnouncementClickListener {
        fun onAnnouncementClick(announcement: Announcement)
    }

    inner class AnnouncementViewHolder(private val binding: ItemAnnouncementBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBindViewHolder(announcement: Announcement) {
            // Only status 1 hides the indicator. INVISIBLE keeps its space so the row layout
            // doesn't shift.
            if (announcement.status == 1) {
                binding.unreadIndicatorView.setVisibility(View.INVISIBLE)
            } else {
                binding.unreadIndicatorView.setVisibility(View.VISIBLE)
            }
            binding.titleTextView.setText(announcement.title)
            // FROM_HTML_MODE_LEGACY needs API 24 (N). Older versions use the single-argument
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.contentTextView.setText(Html.fromHtml(announcement.content, Html.FROM_HTML_MODE_LEGACY))
            } else {
                binding.contentTextView.setText(Html.fromHtml(announcement.content))
            }
            val dateObject: Date? = DateUtils.parseDate(announcement.sendTime)
            // If sendTime doesn't parse, the date text is not set, so a recycled row keeps the
            // previous item's date.
            if (dateObject != null) {
                binding.dateTextView.setText(announcementDateFormat.format(dateObject))
            }
            // Set on every bind so the click reports the item now in this row, not a recycled one.
            itemView.setOnClickListener { mOnAnnouncementClickListener.onAnnouncementClick(announcement) }
        }

    }
}
