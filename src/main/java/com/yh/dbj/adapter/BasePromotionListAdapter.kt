/*
 * Shows promotion banners in a list, loading each CarouselSale's url image with Glide and
 * forwarding taps to OnPromotionClickListener. The adapter keeps its own list of items, which
 * updateData replaces wholesale. On each bind, a subclass can finish styling the row after the
 * image load has started.
 */
package com.yh.dbj.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.yh.dbj.bean.response.CarouselSale
import app.core.SpacingItemDecoration
import p6.PromotionItemBinding

abstract class BasePromotionListAdapter(
    private val mContext: Context,
    private val mOnPromotionClickListener: OnPromotionClickListener
) : RecyclerView.Adapter<BasePromotionListAdapter.PromotionViewHolder>() {
    /**
     * Null unless a subclass overrides it.
     */
    open val spacingItemDecoration: SpacingItemDecoration? = null
    private val mDataList: ArrayList<CarouselSale> = ArrayList()
    /**
     * Copies the given items into the private list, so later changes to the caller's list do not
     * reach the adapter until the next call. Every row is rebound afterwards.
     */
    fun updateData(dataList: ArrayList<CarouselSale>) {
        mDataList.clear()
        mDataList.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PromotionViewHolder, position: Int) {
        holder.onBindViewHolder(mDataList[position])
    }

    abstract fun onBindViewHolder(binding: PromotionItemBinding, carouselSale: CarouselSale)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionViewHolder {
        return PromotionViewHolder(
            PromotionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun getItemCount(): Int = mDataList.size

    interface OnPromotionClickListener {
        fun onPromotionClick(carouselSale: CarouselSale)
    }

    inner class PromotionViewHolder(private val binding: PromotionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The subclass hook runs after the image load starts and before the click listener is set.
         */
        fun onBindViewHolder(carouselSale: CarouselSale) {
            Glide.with(binding.root.context)
                .load(carouselSale.url)
                .into(binding.promotionImageView)
            onBindViewHolder(binding, carouselSale)
            itemView.setOnClickListener {
                mOnPromotionClickListener.onPromotionClick(carouselSale)
            }
        }
    }
}
