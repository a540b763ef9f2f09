/*
 * Builds a list of worked handicap examples, with one card per ViewSetting. Each card holds a
 * title, a score for each team, a description and a nested list of child rows. updateData copies
 * the items into the adapter's list, and each position is bound to one item. The holder turns the
 * single score into a home value and an away value, then hands the child rows to a new
 * HandicapTutorialTypeChildViewListAdapter.
 */
package com.yh.dbj.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zh.qsport.q.R

class HandicapTutorialTypeViewListAdapter(private val mContext : Context) : RecyclerView.Adapter<HandicapTutorialTypeViewListAdapter.TypeViewHolder>() {

    //region Public Variable

    data class ViewSetting (
        val score : String,
        val title : String,
        val desc : String,
        val childViewList : ArrayList<HandicapTutorialTypeChildViewListAdapter.ChildViewSetting>
    )
    //endregion

    //region Private Variable

    private val mDataList : ArrayList<ViewSetting> = arrayListOf()
    //endregion

    //region Public Function
    fun dataList() : ArrayList<ViewSetting> {
        /**
         * Returns the live internal list rather than a copy, so edits made through it need a
         * notify call before they show.
         */
        return mDataList
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    fun updateData(dataList : ArrayList<ViewSetting>) {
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
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_handicap_tutorial_view_base, parent, false)
        return TypeViewHolder(view)
    }
    //endregion

    //region Inner Class
    inner class TypeViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val typeTextView : TextView? = view.findViewById(R.id.type_title_text_view)
        private val homeTeamScoreTextView : TextView? = view.findViewById(R.id.home_team_score_text_view)
        private val awayTeamScoreTextView : TextView? = view.findViewById(R.id.away_team_score_text_view)
        private val descTextView : TextView? = view.findViewById(R.id.desc_text_view)
        private val childViewRecyclerView : RecyclerView? = view.findViewById(R.id.recycler_view)

        fun onBindViewHolder(viewSetting: ViewSetting) {
            typeTextView?.text = viewSetting.title
            val homeScoreStr = StringBuilder(viewSetting.score)
            val awayScoreStr = StringBuilder(viewSetting.score)
            // A non-zero score is shown as a deficit for home and a surplus for away. For example,
            // score "1.5" gives home "–1.5" and away "+1.5", while "0" appears unchanged on both
            // sides. This is a plain string comparison, so "0.0" still gets the signs.
            if (viewSetting.score != "0") {
                homeScoreStr.insert(0, "–")
                awayScoreStr.insert(0, "+")
            }
            homeTeamScoreTextView?.text = homeScoreStr
            awayTeamScoreTextView?.text = awayScoreStr
            descTextView?.text = viewSetting.desc

            childViewRecyclerView?.apply {
                // Every bind creates a new layout manager and a new child adapter, so a recycled
                // card never shows the previous item's child rows. Nested scrolling is turned off
                // for the inner list.
                this.isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(this.context)
                val adapter = HandicapTutorialTypeChildViewListAdapter(mContext)
                adapter.updateData(viewSetting.childViewList)
                this.adapter = adapter
            }
        }
    }
    //endregion
}
