/*
 * Fills rows that each show a handicap bet example: an optional title, a trophy on the home or
 * away side, coloured result labels for both sides, the score and the team names. Settings enter
 * through updateData into mDataList, and each bind passes one ChildViewSetting to
 * TypeViewHolder.onBindViewHolder. That method sets every view from the setting, so recycled rows
 * keep nothing from earlier items. dataList() hands out the live backing list, so changing it
 * directly alters what is shown without any notify call.
 */
package com.yh.dbj.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zh.qsport.q.R

class HandicapTutorialTypeChildViewListAdapter(private val mContext: Context) :
    RecyclerView.Adapter<HandicapTutorialTypeChildViewListAdapter.TypeViewHolder>() {
    enum class Result {
        WIN, LOSE, HALF_WIN, HALF_LOSE, RETURN, RETURN_WITH_TIE
    }

    enum class TrophySide {
        HOME, AWAY
    }

    /**
     * Content of one row. A null title or trophySide hides the title or both trophies.
     */
    data class ChildViewSetting(
        val homeResult: Result,
        val awayResult: Result,
        val title: String?,
        val trophySide: TrophySide?,
        val score: String,
        val showViceVersa: Boolean,
        val scoreTitle: String,
        val homeName: String,
        val awayName: String
    )

    private var mDataList = arrayListOf<ChildViewSetting>()
    fun dataList(): ArrayList<ChildViewSetting> {
        return mDataList
    }

    override fun getItemCount() = mDataList.size

    /**
     * Copies the given items into mDataList, so later edits to the caller's list do not reach the
     * adapter, then redraws every row.
     */
    fun updateData(dataList: ArrayList<ChildViewSetting>) {
        mDataList.clear()
        mDataList.addAll(dataList)
        notifyDataSetChanged()
    }

    inner class TypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * findViewById returns null when the inflated layout lacks an id. Every use below is
         * null-safe, so a missing view is skipped rather than failing the bind.
         */
        private val titleTextView = itemView.findViewById<TextView>(R.id.title_text_view)
        private val homeTrophyImageView = itemView.findViewById<ImageView>(R.id.home_trophy_image_view)
        private val homeResultTextView = itemView.findViewById<TextView>(R.id.home_result_text_view)
        private val awayTrophyImageView = itemView.findViewById<ImageView>(R.id.away_trophy_image_view)
        private val awayResultTextView = itemView.findViewById<TextView>(R.id.away_result_text_view)
        private val scoreTextView = itemView.findViewById<TextView>(R.id.score_text_view)
        private val viceVersaTextView = itemView.findViewById<TextView>(R.id.vice_versa_text_view)
        private val homeTitleTextView = itemView.findViewById<TextView>(R.id.home_title_text_view)
        private val awayTitleTextView = itemView.findViewById<TextView>(R.id.away_title_text_view)
        private val scoreTitleTextView = itemView.findViewById<TextView>(R.id.score_title_text_view)

        /**
         * Maps each Result to a label and a colour: WIN and HALF_WIN use color_ff6262, and the
         * other four values use color_333333. For example, HALF_LOSE shows text_half_lose in
         * color_333333.
         */
        private fun setResultText(textView: TextView?, result: Result) {
            when (result) {
                Result.WIN -> {
                    textView?.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff6262))
                    textView?.text = mContext.getString(R.string.text_full_win)
                }
                Result.HALF_WIN -> {
                    textView?.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff6262))
                    textView?.text = mContext.getString(R.string.text_half_win)
                }
                Result.LOSE -> {
                    textView?.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                    textView?.text = mContext.getString(R.string.text_full_lose)
                }
                Result.HALF_LOSE -> {
                    textView?.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                    textView?.text = mContext.getString(R.string.text_half_lose)
                }
                Result.RETURN -> {
                    textView?.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                    textView?.text = mContext.getString(R.string.text_return_principal)
                }
                Result.RETURN_WITH_TIE -> {
                    textView?.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                    textView?.text = mContext.getString(R.string.text_return_principal_tie)
                }
            }
        }

        fun onBindViewHolder(data: ChildViewSetting) {
            // A null title uses GONE, so the title takes no space, unlike the trophies below.
            if (data.title == null) {
                titleTextView?.visibility = View.GONE
            } else {
                titleTextView?.visibility = View.VISIBLE
                titleTextView?.text = data.title
            }
            val homeTrophyViewStatus: Int
            val awayTrophyViewStatus: Int
            // Trophies use INVISIBLE rather than GONE, so a hidden trophy still holds its space.
            // HOME shows only the home trophy, and a null trophySide hides both.
            when (data.trophySide) {
                TrophySide.HOME -> {
                    homeTrophyViewStatus = View.VISIBLE
                    awayTrophyViewStatus = View.INVISIBLE
                }
                TrophySide.AWAY -> {
                    homeTrophyViewStatus = View.INVISIBLE
                    awayTrophyViewStatus = View.VISIBLE
                }
                else -> {
                    homeTrophyViewStatus = View.INVISIBLE
                    awayTrophyViewStatus = View.INVISIBLE
                }
            }
            homeTrophyImageView?.visibility = homeTrophyViewStatus
            awayTrophyImageView?.visibility = awayTrophyViewStatus
            // Home and away results are set independently, so any pair of Result values can
            // appear, such as HALF_WIN beside HALF_LOSE.
            setResultText(homeResultTextView, data.homeResult)
            setResultText(awayResultTextView, data.awayResult)
            scoreTextView?.setText(data.score)
            // The vice-versa text is removed from the layout with GONE unless showViceVersa is
            // true.
            val viceVersaViewStatus = if (data.showViceVersa) {
                View.VISIBLE
            } else {
                View.GONE
            }
            viceVersaTextView?.visibility = viceVersaViewStatus
            homeTitleTextView?.text = data.homeName
            awayTitleTextView?.text = data.awayName
            scoreTitleTextView?.text = data.scoreTitle
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // All rows share one layout, and viewType is not used.
        val itemView = inflater.inflate(R.layout.list_item_handicap_tutorial_child_view_base, parent, false)
        return TypeViewHolder(itemView)
    }

    override fun onBindViewHolder(viewHolder: TypeViewHolder, position: Int) {
        val data = mDataList[position]
        viewHolder.onBindViewHolder(data)
    }
}
