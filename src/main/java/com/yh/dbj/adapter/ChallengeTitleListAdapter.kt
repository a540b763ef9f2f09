/*
 * Shows activity tasks as selectable title chips and remembers one selected position. Selection
 * can come from a tap, from selectByPosition, or from selectByRelationId, which finds the first
 * matching relationId and delegates to selectByPosition. Each path stores the position, sends the
 * position and item to the listener, and redraws all rows. Binding compares each holder's
 * adapterPosition with the stored position to pick the chip background and text color.
 */
package com.yh.dbj.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.yh.dbj.bean.response.ActivityTaskListItem
import com.zh.qsport.q.R
import p6.ChallengeTitleItemBinding

class ChallengeTitleListAdapter(
    private val mContext: Context,
    private val mOnActivityClickListener: OnActivityClickListener
) : RecyclerView.Adapter<ChallengeTitleListAdapter.ChallengeViewHolder>() {

    /**
     * -1 means nothing is selected. updateData does not reset this value, so a stored position
     * keeps highlighting whichever item lands at that index after new data arrives.
     */
    private var mLastSelectPosition = -1

    private val mDataList :ArrayList<ActivityTaskListItem>  = ArrayList()

    fun selectByPosition(position: Int) {
        // With 3 items, any position above 2 returns without changing the selection or calling the
        // listener.
        if(position > mDataList.size - 1){
            return
        }
        mLastSelectPosition = position
        mOnActivityClickListener.onActivityClick(position,mDataList[position])
        notifyDataSetChanged()
    }

    /**
     * The loop stops at the first match. If no item has the relationId, nothing changes and the
     * listener is not called.
     */
    fun selectByRelationId(relationId:Int){
        for ((index,item) in mDataList.withIndex()){
            if(item.relationId == relationId){
                selectByPosition(index)
                break
            }
        }
    }

    fun updateData(dataList: ArrayList<ActivityTaskListItem>) {
        mDataList.clear();
        mDataList.addAll(dataList)
        notifyDataSetChanged()
    }


    inner class ChallengeViewHolder(val binding: ChallengeTitleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBindViewHolder(activityTaskListItem: ActivityTaskListItem) {

            binding.container.setBackgroundResource(
                if (mLastSelectPosition == adapterPosition) {
                    R.drawable.shape_20_corner_4d67ef_background
                } else {
                    R.drawable.shape_20_corner_white_solid_d1d1d1_stroke_background
                }
            )

            binding.titleText.text = activityTaskListItem.taskName

            binding.titleText.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    if (mLastSelectPosition == adapterPosition) {
                        R.color.white
                    } else {
                        R.color.color_666666
                    }
                )
            )

            itemView.setOnClickListener {
                // adapterPosition is read when the click happens, not captured at bind time, so
                // the reported position is the row's current place in the adapter.
                mLastSelectPosition = adapterPosition
                mOnActivityClickListener.onActivityClick(adapterPosition,activityTaskListItem)
                notifyDataSetChanged()
            }
        }


    }

    override fun getItemCount(): Int {
        return mDataList.size;
    }

    override fun onBindViewHolder(holder: ChallengeViewHolder, position: Int) {
        holder.onBindViewHolder(mDataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeViewHolder {
        return ChallengeViewHolder(
            ChallengeTitleItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        );
    }

    interface OnActivityClickListener {
        fun onActivityClick(position: Int, item: ActivityTaskListItem)
    }
}
