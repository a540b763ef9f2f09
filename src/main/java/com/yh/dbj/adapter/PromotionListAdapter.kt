package com.yh.dbj.adapter

import app.core.SpacingItemDecoration
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.bean.response.CarouselSale
import p6.PromotionItemBinding

/**
 * The promotions list: banner images 10dp apart, the title read out as the image's description.
 * The click listener type is named here as the promotions page names it.
 */
class PromotionListAdapter(onPromotionClickListener: OnPromotionClickListener) :
    BasePromotionListAdapter(AppLifecycleManager.context, onPromotionClickListener) {

    interface OnPromotionClickListener : BasePromotionListAdapter.OnPromotionClickListener

    override val spacingItemDecoration: SpacingItemDecoration? = SpacingItemDecoration(
        SpacingItemDecoration.Orientation.VERTICAL, 0,
        (10 * AppLifecycleManager.context.resources.displayMetrics.density).toInt(), 0, 0
    )

    override fun onBindViewHolder(binding: PromotionItemBinding, carouselSale: CarouselSale) {
        binding.promotionImageView.contentDescription = carouselSale.title
    }
}
