/*
 * Lists donation gifts and keeps one of them highlighted. The ListAdapter diffs DonateDataResponse
 * items by donateId. onCreateViewHolder gives each holder a click listener that resolves the
 * tapped gift from currentList and moves the highlight through selectedItemNotifyItemChanged. It
 * then forwards the gift's fields and its index to the constructor callback. bind draws the icon,
 * name and sign-prefixed price, and chooses the background from the old and new selection indices.
 */
package com.yh.dbj.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.core.BetToastHelper
import app.core.findItemByTag
import app.core.isDecimalNumber
import app.core.setIntTag
import app.databinding.DonateItemBinding
import app.res.DrawableIds
import com.bumptech.glide.Glide
import com.yh.dbj.bean.response.DonateDataResponse

/**
 * 禮物列表適配器
 */
class DonateListAdapter(
    private var newSelectedItemIndex: Int = NO_SELECTED_ITEM,
    private val sign: String,
    private val giftOnclickListener: (donateId: Int, donateItemLogo: String,
                                      donateItemName: String, donatePrice: String,
                                      donateRule: String, position: Int) -> Unit,
) : ListAdapter<DonateDataResponse, RecyclerView.ViewHolder>(DONATE_DATA_CALLBACK) {

    companion object {
        /**
         * Sentinel meaning nothing is highlighted; it is also the default for
         * newSelectedItemIndex.
         */
        private const val NO_SELECTED_ITEM = -1
        private val DONATE_DATA_CALLBACK = object : DiffUtil.ItemCallback<DonateDataResponse>() {
            override fun areItemsTheSame(
                oldItem: DonateDataResponse, newItem: DonateDataResponse
            ): Boolean {
                // Rows with the same donateId count as the same gift, so a name or price change is
                // treated as an update of the existing row.
                return oldItem.donateId == newItem.donateId
            }

            override fun areContentsTheSame(
                oldItem: DonateDataResponse, newItem: DonateDataResponse
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
//  companion object end

    private var oldSelectedItemIndex = -1

    /**
     * 產生禮物監聽器
     */
    private fun giftOnclickListener(): View.OnClickListener = View.OnClickListener { view ->
        view.findItemByTag(currentList)?.let { donateDataResponse ->
            currentList.indexOf(donateDataResponse).let {
                // The clicked view is resolved against currentList through findItemByTag, using
                // the tag that bind sets on ivDonate. The highlight is moved before the callback
                // runs.
                selectedItemNotifyItemChanged(it)
                donateDataResponse.run {
                    // Arguments are passed by position: the fifth parameter, donateRule, receives
                    // donateItemAnimation, and the last receives the item's index in currentList.
                    giftOnclickListener.invoke(
                        this.donateId,
                        this.donateItemLogo,
                        this.donateItemName,
                        this.donateItemPrice,
                        this.donateItemAnimation,
                        it
                    )
                }
            }
        }
    }
//  giftOnclickListener end

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DonateViewHolder).let {
            getItem(position)?.let {
                holder.bind(position, it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DonateItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // One listener instance per holder. It holds no position; the item is found from the
        // clicked view at click time.
        val giftOnclickListener = giftOnclickListener()
        return DonateViewHolder(binding, giftOnclickListener)
    }
//  override fun onCreateViewHolder end

    inner class DonateViewHolder(
        private val binding: DonateItemBinding,
        giftOnclickListener: View.OnClickListener,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener is attached once per holder, not on every bind.
         */
        init {
            binding.ivDonate.setOnClickListener(giftOnclickListener)
        }//init end

        fun bind(
            position: Int,
            donateDataResponse: DonateDataResponse,
        ) = binding.run {
            Glide.with(root)
                .load(donateDataResponse.donateItemLogo)
                .into(ivDonate)
            mtvGiftName.text =
                donateDataResponse.donateItemName
            // Prices that pass isDecimalNumber go through formatAmountOptionalDecimals; anything
            // else is shown as the raw string.
            val tmpPrice = if (donateDataResponse.donateItemPrice.isDecimalNumber()) {
                BetToastHelper.Formatter.formatAmountOptionalDecimals(donateDataResponse.donateItemPrice.toDouble())
            } else {
                donateDataResponse.donateItemPrice
            }
            // sign is prepended to the price text as-is.
            mtvGiftPrice.text = String.format(sign + "%s", tmpPrice)
            // Links this icon view to its current item for the click listener. It is rewritten on
            // every bind because holders are recycled.
            ivDonate.setIntTag(donateDataResponse.hashCode())
            // Every row other than the current selection is cleared, and the current selection
            // gets the highlight drawable.
            when (position) {
                oldSelectedItemIndex -> root.background = null
                newSelectedItemIndex -> root.setBackgroundResource(DrawableIds.donateItemBackground)
                else -> root.background = null
            }
        }
    }//inner class DonateViewHolder：RecyclerView.ViewHolder end

    fun selectedItemNotifyItemChanged(newItem: Int) {
        // Tapping the gift that is already highlighted does nothing: no index changes and no
        // rebind.
        if (newItem == newSelectedItemIndex) return
        // Example: with the highlight on 2, tapping 5 sets old to 2 and rebinds it with a null
        // background. It then sets new to 5 and rebinds it with the highlight drawable. With no
        // prior selection, old becomes -1.
        oldSelectedItemIndex = newSelectedItemIndex//選擇原點等於上次選擇的原點
        notifyItemChanged(oldSelectedItemIndex)//刷新
        newSelectedItemIndex = newItem//選擇原點
        notifyItemChanged(newSelectedItemIndex)//刷新
    }

}
