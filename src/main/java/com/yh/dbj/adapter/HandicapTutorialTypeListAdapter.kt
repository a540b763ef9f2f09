/*
 * Shows a list of string titles and keeps at most one of them highlighted as the active entry. The
 * active index lives in the adapter, and each holder compares it with its own adapter position at
 * bind time to pick the highlighted or plain background. The selection changes through a row tap
 * or through setActivePosition. Both paths store the new index, redraw every row with
 * notifyDataSetChanged and pass the index to the optional listener.
 */
package com.yh.dbj.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zh.qsport.q.R

class HandicapTutorialTypeListAdapter(private val mContext : Context, private val mOnTypeClickListener : OnTypeClickListener?) : RecyclerView.Adapter<HandicapTutorialTypeListAdapter.TypeViewHolder>() {

    //region Private Variable

    private val mDataList : ArrayList<String> = arrayListOf()

    /**
     * -1 means no row is highlighted until a selection is made.
     */
    private var mActivePosition : Int = -1
    //endregion

    interface OnTypeClickListener {
        fun onBetTypeClick(position: Int)
    }

    //region Public Function
    fun dataList() : ArrayList<String> {
        // Returns the adapter's own list, not a copy, so the RecyclerView does not see changes
        // made through it until a notify call.
        return mDataList
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    fun setActivePosition(activePosition : Int) {
        // A negative index is ignored and leaves both the highlight and the listener untouched. On
        // this path the listener runs after the redraw, while a tap calls it before.
        if (activePosition < 0) {
            return
        }
        mActivePosition = activePosition
        notifyDataSetChanged()

        mOnTypeClickListener?.onBetTypeClick(activePosition)
    }

    fun updateData(dataList : ArrayList<String>) {
        mDataList.clear()
        mDataList.addAll(dataList)
        notifyDataSetChanged()
    }
    //endregion

    //region Override Function
    override fun onBindViewHolder(holder: TypeViewHolder, position: Int) {
        val title = mDataList[position]
        holder.onBindViewHolder(title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_handicap_tutorial_type, parent, false)
        return TypeViewHolder(view)
    }
    //endregion

    //region Inner Class
    inner class TypeViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val typeTextView : TextView? = view.findViewById(R.id.type_text_view)

        fun onBindViewHolder(title : String) {
            typeTextView?.text = title
            if (mActivePosition == adapterPosition) {
                typeTextView?.setBackgroundResource(R.drawable.shape_15_corner_3c83fe_background)
            } else {
                typeTextView?.setBackgroundResource(R.drawable.shape_15_corner_999999_background)
            }
            typeTextView?.setOnClickListener {
                // Tapping the row that is already active does nothing, so the listener is not
                // called twice for the same choice.
                if (mActivePosition == adapterPosition) {
                    return@setOnClickListener
                }
                mActivePosition = adapterPosition
                mOnTypeClickListener?.onBetTypeClick(adapterPosition)
                notifyDataSetChanged()
            }
        }
    }
    //endregion
}
