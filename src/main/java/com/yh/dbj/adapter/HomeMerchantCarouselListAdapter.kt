/*
 * Shows merchant carousel banners, each with an optional corner badge, and reports taps through
 * OnMerchantCarouselClickListener. The whole list is swapped at once: updateData replaces the
 * contents and redraws every row, with no diffing.
 */
package com.yh.dbj.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.HomeMerchantCarouselItemBinding
import app.res.DrawableIds
import com.bumptech.glide.Glide
import com.yh.dbj.bean.response.MerchantCarousel

class HomeMerchantCarouselListAdapter(
    private val onMerchantCarouselClickListener: OnMerchantCarouselClickListener
) : RecyclerView.Adapter<HomeMerchantCarouselListAdapter.PromotionViewHolder>() {

    /**
     * updateData copies the given items into this list, so later changes to the caller's list do
     * not reach the adapter until the next call.
     */
    private val mDataList: MutableList<MerchantCarousel> = ArrayList()

    fun updateData(dataList: List<MerchantCarousel>) {
        mDataList.clear()
        mDataList.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: PromotionViewHolder, position: Int) {
        val activityBean = mDataList[position]
        holder.onBindViewHolder(activityBean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionViewHolder {
        val binding =
            HomeMerchantCarouselItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PromotionViewHolder(binding)
    }

    inner class PromotionViewHolder(private val binding: HomeMerchantCarouselItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBindViewHolder(merchantCarousel: MerchantCarousel) {
            Glide.with(binding.root.context).load(merchantCarousel.mobileUrl).into(binding.ivBanner)
            // daily is checked first, so a banner that is both daily and time-limited shows only
            // the daily badge. With neither flag the badge is hidden, which also clears a badge
            // left on a recycled holder.
            when {
                merchantCarousel.daily -> {
                    // 显示"每日"角标
                    binding.ivBadge.visibility = View.VISIBLE
                    binding.ivBadge.setImageResource(DrawableIds.daily_badge)
                }
                merchantCarousel.timeLimit -> {
                    binding.ivBadge.visibility = View.VISIBLE
                    binding.ivBadge.setImageResource(DrawableIds.time_limit_badge)
                }
                else -> {
                    binding.ivBadge.visibility = View.GONE
                }
            }
            // The listener is set on each bind, so the callback receives the banner now shown.
            itemView.setOnClickListener { onMerchantCarouselClickListener.onMerchantCarouselClick(merchantCarousel) }
        }
    }

    interface OnMerchantCarouselClickListener {
        fun onMerchantCarouselClick(merchantCarousel: MerchantCarousel)
    }
}
