/*
 * Lists transaction types by name and colours the selected one, tracking the choice by item id
 * rather than by position. The starting selection can be passed to the constructor. The default of
 * -1 leaves every row uncoloured unless an item has that id. A tap stores the item's id, redraws
 * all rows so the old and new colours swap, and then hands the tapped item to the listener.
 */
package com.yh.dbj.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.yh.dbj.bean.request.TransactionTypesItem
import com.zh.qsport.q.R

class TransactionTypeListAdapter(private val mContext : Context, private val mOnTypeClickListener : OnTypeClickListener, private var mSelectTypeId : Int = -1) : RecyclerView.Adapter<TransactionTypeListAdapter.ContentHolder>() {

    //region Public Variable

    interface OnTypeClickListener {
        fun onTypeClick(item : TransactionTypesItem)
    }
    //endregion

    //region Private Variable

    private val mDataList : ArrayList<TransactionTypesItem> = arrayListOf()
    //endregion

    //region Public Function
    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * Because the selection is kept by id, it carries over to the new list whenever an item with
     * the same id is present.
     */
    fun updateData(dataList : List<TransactionTypesItem>) {
        mDataList.clear()
        mDataList.addAll(dataList)
        notifyDataSetChanged()
    }
    //endregion

    //region Override Function
    override fun onBindViewHolder(holder: ContentHolder, position: Int) {
        val item = mDataList[position]
        // Logs each item every time it is bound, so scrolling back and forth repeats the output.
        Log.i("recyele", "" + item)
        holder.onBindViewHolder(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_transaction_type, parent, false)
        return ContentHolder(view)
    }
    //endregion

    //region Inner Class
    inner class ContentHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val transactionTypeTextView : TextView? = view.findViewById(R.id.transaction_type_text_view)

        fun onBindViewHolder(transactionTypesItem : TransactionTypesItem) {
            transactionTypeTextView?.text = transactionTypesItem.name
            transactionTypeTextView?.setTextColor(ContextCompat.getColor(mContext, if (transactionTypesItem.id == mSelectTypeId) R.color.color_3c83fe else R.color.color_333333))
            // There is no check against the current selection, so tapping the already selected row
            // still redraws the list and calls the listener again.
            itemView.setOnClickListener {
                mSelectTypeId = transactionTypesItem.id
                notifyDataSetChanged()
                mOnTypeClickListener.onTypeClick(transactionTypesItem)
            }
        }
    }
    //endregion
}
