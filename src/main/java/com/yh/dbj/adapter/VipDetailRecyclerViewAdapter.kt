/*
 * Shows one table row per VIP grade: the grade label, the promotion, weekly and monthly gift
 * amounts, and the withdrawal count and limit. setVipDetailList replaces the whole list and
 * redraws it. Each holder looks up its views once when it is created and fills them from a
 * GradeInfo on every bind.
 */
package com.yh.dbj.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yh.dbj.bean.GradeInfo
import com.zh.qsport.q.R
import app.core.BetToastHelper

class VipDetailRecyclerViewAdapter : RecyclerView.Adapter<VipDetailRecyclerViewAdapter.DetailViewHolder>() {

    //region Private Variable

    private val mGradeInfoList = arrayListOf<GradeInfo>()
    //endregion

    //region Public Function
    override fun getItemCount(): Int {
        return mGradeInfoList.size
    }

    fun setVipDetailList(dataList : List<GradeInfo>) {
        mGradeInfoList.clear()
        mGradeInfoList.addAll(dataList)
        notifyDataSetChanged()
    }
    //endregion

    //region Override Function
    override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
        val gradeInfo = mGradeInfoList[position]
        holder.onBindViewHolder(gradeInfo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder {
        return DetailViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_vip_detail, parent, false)
        )
    }
    //endregion

    //region Inner Class
    inner class DetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * These lookups may yield null, and every use below goes through a safe call. A layout
         * that lacks one of these ids therefore leaves that field unset instead of throwing.
         */
        private val mWholeItem = view.findViewById<LinearLayout>(R.id.whole_item)
        private val mLevelTextView = view.findViewById<TextView>(R.id.level_text_view)
        private val mPromotionGiftMoneyTextView = view.findViewById<TextView>(R.id.promotion_gift_money_text_view)
        private val mWeeklyGiftMoneyTextView = view.findViewById<TextView>(R.id.weekly_gift_money_text_view)
        private val mMonthlyGiftMoneyTextView = view.findViewById<TextView>(R.id.monthly_gift_money_text_view)
        private val mWithdrawCountTextView = view.findViewById<TextView>(R.id.withdraw_count_text_view)
        private val mWithdrawLimitTextView = view.findViewById<TextView>(R.id.withdraw_limit_text_view)

        /**
         * Row parity comes from adapterPosition: positions 0 and 2 get white, and positions 1 and
         * 3 get color_fff8f1. The stripes therefore follow list order even when holders are
         * recycled.
         */
        fun onBindViewHolder(gradeInfo: GradeInfo) {

            // Alternate row background colors
            mWholeItem?.setBackgroundColor(BetToastHelper.getColor(itemView.context, if (adapterPosition % 2 == 0) R.color.white else R.color.color_fff8f1))

            // Grade 3, for example, is shown as "VIP3".
            val level = "VIP${gradeInfo.grade}"
            mLevelTextView?.text = level
            // Values are shown with toString as they are, and no extra formatting is applied here.
            mPromotionGiftMoneyTextView?.text = gradeInfo.promotionGift.toString()
            mWeeklyGiftMoneyTextView?.text = gradeInfo.weekGift.toString()
            mMonthlyGiftMoneyTextView?.text = gradeInfo.monthGift.toString()
            mWithdrawCountTextView?.text = gradeInfo.withdrawalTimes.toString()
            mWithdrawLimitTextView?.text = gradeInfo.withdrawalAmount.toString()
        }
    }
    //endregion
}
