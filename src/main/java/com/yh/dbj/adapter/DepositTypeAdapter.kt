/*
 * Shows deposit methods as a single-choice RecyclerView list and reports each selection to an
 * optional listener. updateData sorts and filters the incoming methods into mDataList and restores
 * the previous choice by matching code. lastSelectPosition is the shared state: the selectItem
 * overloads, row clicks and setSelect in the holder all read or write it. Selection and fee
 * changes call notifyItemChanged with a payload, which goes to the payload onBindViewHolder so
 * only selection state and the bonus, fee and remark labels are redrawn. A full bind also loads
 * the icon, name, recommend tag and click handler.
 */
package com.yh.dbj.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.BetToastHelper
import app.res.DrawableIds
import app.res.ResourceIds
import com.bumptech.glide.Glide
import com.yh.dbj.bean.response.UniversalRechargeWayItem
import com.yh.dbj.bean.response.UniversalRechargeWayItem.Code
import databinding.DepositTypeBinding

class DepositTypeAdapter(
    private val mContext: Context,
    private val mOnDepositTypeClickListener: OnDepositTypeClickListener?,
) : RecyclerView.Adapter<DepositTypeAdapter.DepositTypeHolder>() {
    /**
     * Holds only the filtered, sorted items from the last updateData call; lastSelectPosition and
     * the holders' positions index into this list.
     */
    private var mDataList: ArrayList<UniversalRechargeWayItem> = ArrayList()
    private val mCanSelect = true
    /**
     * Index of the selected row in mDataList, or -1 when nothing is selected; getSelectItem treats
     * any out-of-range value as no selection.
     */
    private var lastSelectPosition: Int = -1

    /**
     * Refreshes both the old and new rows with a payload so only their selected state and labels
     * rebind, then passes the new item to the listener; the listener is called even when position
     * already equals the selection.
     */
    private fun setItemSelect(position: Int, resetBonus: Boolean) {
        val oldLastSelectPosition = lastSelectPosition
        lastSelectPosition = position
        notifyItemChanged(oldLastSelectPosition, true)
        notifyItemChanged(position, true)
        mOnDepositTypeClickListener?.onDepositTypeClick(mDataList[position], resetBonus)
    }

    fun getFastCardModeId(): String {
        // Returns the payId of the first fast-card entry, or an empty string when there is no such
        // entry or its payId is null.
        return mDataList.firstOrNull { it.code == Code.TYPE_FAST_CARD.value }?.payId ?: ""
    }

    override fun getItemCount(): Int = mDataList.size
    fun getSelectItem(): UniversalRechargeWayItem? {
        return if (lastSelectPosition in 0 until mDataList.size) mDataList[lastSelectPosition] else null
    }

    fun selectItem(universalRechargeWayItem: UniversalRechargeWayItem, resetBonus: Boolean) {
        selectItem(universalRechargeWayItem.code, resetBonus)
    }

    /**
     * 更新指定item的數字奖金
     */
    fun setDigitalBonus(universalRechargeWayItem: UniversalRechargeWayItem){
        // Only the first row with the same code is updated; only fee is copied onto the stored
        // item, and the row is redrawn through the payload path.
        for (index in mDataList.withIndex()){
            if (index.value.code == universalRechargeWayItem.code ){
                index.value.fee = universalRechargeWayItem.fee
                notifyItemChanged(index.index, true)
                break
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(dataList: List<UniversalRechargeWayItem>) {
        // The selected code is captured before the list is cleared, because lastSelectPosition
        // would otherwise point into the old contents.
        val oldSelectCode = getSelectItem()?.code
        mDataList.clear()
        // The sort key puts WY, KJ and MR at 97, 98 and 99 and every other item at its own
        // sequence, so sequences 1 and 5 come before WY, KJ, MR in that order; sortedBy is stable,
        // so equal keys keep their input order.
        val listSort =  dataList.sortedBy {  item ->
            when(item.code){
                Code.TYPE_WY.value-> 97
                Code.TYPE_KJ.value-> 98
                Code.TYPE_MR.value-> 99
                else ->item.sequence
            }
        }

        // MR is always kept; currencyType 2 items are kept if at least one digit group entry is
        // open, and a null group list drops them; all others are kept only if the item itself is
        // open.
        for (item in listSort) {
            if (item.code == Code.TYPE_MR.value) {
                mDataList.add(item)
            } else {
                if (item.currencyType == 2) {
                    item.universalDigitGroupItemList?.let {
                        for (it2 in it) {
                            if (it2.isOpen) {
                                mDataList.add(item)
                                break
                            }
                        }
                    }
                } else if (item.isOpen) {
                    mDataList.add(item)
                }
            }
        }
        // Restores the selection by code so it follows the item to its new index; it becomes -1 if
        // the old item was filtered out or nothing was selected, and the listener is not called
        // here.
        lastSelectPosition = mDataList.indexOfFirst { it.code == oldSelectCode }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepositTypeHolder {
        return DepositTypeHolder(
            DepositTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Calls setItemSelect for every row with a matching code, so with duplicate codes the last
     * match ends up selected and the listener fires once per match; an unknown code changes
     * nothing.
     */
    fun selectItem(code: String, resetBonus: Boolean) {
        val size = mDataList.size
        for (index in 0 until size) {
            if (mDataList[index].code == code) {
                setItemSelect(index, resetBonus)
            }
        }
    }

    override fun onBindViewHolder(holder: DepositTypeHolder, position: Int) {
        holder.onBindViewHolder(mDataList[position])
    }

    /**
     * A non-empty payload comes from this adapter's notifyItemChanged calls and refreshes only the
     * selection indicator and the bonus, fee and remark labels, leaving the icon and name as they
     * were.
     */
    override fun onBindViewHolder(
        holder: DepositTypeHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val universalRechargeWayItem = mDataList[position]
        if (payloads.isEmpty()) {
            holder.onBindViewHolder(universalRechargeWayItem)
        } else {
            holder.setSelect()
            holder.setBonusAndRemark(universalRechargeWayItem)
        }
    }

    /**
     * There is no bounds check, so the caller must pass an index that is valid for mDataList.
     */
    fun selectItem(position: Int, resetBonus: Boolean) {
        setItemSelect(position, resetBonus)
    }

    interface OnDepositTypeClickListener {
        fun onDepositTypeClick(item: UniversalRechargeWayItem, resetBonus: Boolean)
    }

    inner class DepositTypeHolder(val binding: DepositTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBindViewHolder(universalRechargeWayItem: UniversalRechargeWayItem) {
            setSelect()
            // Uses the item's url when present; otherwise it falls back to the image tied to its
            // code, or a transparent color when the code is unknown.
            if (!universalRechargeWayItem.url.isNullOrEmpty()) Glide.with(binding.root.context).load(universalRechargeWayItem.url)
                .into(binding.ivPayIcon)
            else binding.ivPayIcon.setImageResource(
                Code.fromValue(universalRechargeWayItem.code)?.imgRes ?: android.R.color.transparent
            )
            setBonusAndRemark(universalRechargeWayItem)
            binding.tvPayName.text = universalRechargeWayItem.payName
            // MR rows always show the recommend tag, whatever isRecommend says.
            binding.recommendTag.visibility = if (universalRechargeWayItem.isRecommend || universalRechargeWayItem.code == Code.TYPE_MR.value) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // layoutPosition is read when the click happens rather than at bind time, so the click
            // maps to the row's current index; clicks always pass resetBonus false.
            itemView.setOnClickListener {
                if (!mCanSelect) return@setOnClickListener
                this@DepositTypeAdapter.setItemSelect(layoutPosition, false)
            }
        }

        /**
         * Every label is hidden first and shown again only when it has content, because holders
         * are reused and would otherwise keep the previous item's labels.
         */
        fun setBonusAndRemark(universalRechargeWayItem: UniversalRechargeWayItem) {
            if (universalRechargeWayItem.code == Code.TYPE_MR.value) {
                binding.tvRemark.visibility = View.GONE
                binding.tvFee.visibility = View.GONE
                binding.tvBonus.visibility = View.VISIBLE
                // MR rows always show a bonus label formatted with the literal 1 and never show a
                // fee or remark.
                binding.tvBonus.text = mContext.getString(ResourceIds.deposit_bonus, "1")
                binding.tvBonus.setBackgroundResource(DrawableIds.bg_deposit_bonus)
            } else {
                binding.tvRemark.visibility = View.GONE
                binding.tvBonus.visibility = View.GONE
                binding.tvFee.visibility = View.GONE
                val tempFee: Double
                val tempBouns: Double
                // Digital-currency items take fee and bonus from the first entry of their group
                // list, or zero when that list is null or empty.
                if (universalRechargeWayItem.currencyType == 2) {
                    if (universalRechargeWayItem.universalDigitGroupItemList?.isNotEmpty() == true ) {
                        tempFee = universalRechargeWayItem.universalDigitGroupItemList?.get(0)!!.fee
                        tempBouns = universalRechargeWayItem.universalDigitGroupItemList?.get(0)!!.bonus
                    } else {
                        tempFee = 0.0
                        tempBouns = 0.0
                    }
                } else {
                    tempFee = universalRechargeWayItem.fee
                    tempBouns = universalRechargeWayItem.bonus
                }
                // Only positive amounts are shown: a bonus of 0.0 leaves tvBonus hidden, while a
                // fee of 2.5 shows the fee label with the formatted amount.
                if (tempBouns > 0) {
                    binding.tvBonus.visibility = View.VISIBLE
                    binding.tvBonus.text =
                        mContext.getString(ResourceIds.deposit_bonus, BetToastHelper.formatAmountOptionalDecimals(tempBouns))
                    binding.tvBonus.setBackgroundResource(DrawableIds.bg_deposit_bonus)
                }

                if (universalRechargeWayItem.remark.isNotEmpty()) {
                    binding.tvRemark.text = universalRechargeWayItem.remark
                    binding.tvRemark.visibility = View.VISIBLE
                }

                if (tempFee > 0) {
                    binding.tvFee.visibility = View.VISIBLE
                    binding.tvFee.text =
                        mContext.getString(ResourceIds.deposit_fee, BetToastHelper.formatAmountOptionalDecimals(tempFee))
                }
            }
        }

        fun setSelect() {
            // Compares the holder's current layout position with the adapter's selection, so full
            // binds and payload binds both give the right state.
            binding.tvPayName.isSelected = layoutPosition == lastSelectPosition
            binding.selectIndicator.isSelected = layoutPosition == lastSelectPosition
        }
    }

}
