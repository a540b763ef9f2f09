/*
 * Shows game platforms as tappable labels and keeps one selected game by its id. When a row is
 * bound, its text color and background depend on whether its game id equals mSelectGameId. A tap
 * stores the new id, redraws every row, then reports the game to the listener. updateData replaces
 * the whole list and redraws it.
 */
package com.yh.dbj.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.yh.dbj.bean.response.GameTabsItem
import com.zh.qsport.q.R

/**
 * Selection is held as a game id, not a position, so it still applies after updateData reorders or
 * replaces the rows. The default -1 leaves every row unselected unless some game has that id.
 */
class BetPlatformListAdapter(
    private val mContext: Context,
    private val mOnGameClickListener: OnGameClickListener,
    private var mSelectGameId: Int = -1
) : RecyclerView.Adapter<BetPlatformListAdapter.ContentHolder>() {

    private var mDataList = ArrayList<GameTabsItem.Game>()

    inner class ContentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var platformTextView: TextView? = itemView.findViewById(R.id.platform_text_view)

        @SuppressLint("SetTextI18n")
        fun onBindViewHolder(game: GameTabsItem.Game) {

            platformTextView?.text = game.gameName
            platformTextView?.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    if (game.gameId == mSelectGameId)
                        R.color.color_ddb58a
                    else R.color.color_333333
                )
            )
            platformTextView?.setBackgroundResource(
                if (game.gameId == mSelectGameId)
                    R.drawable.shape_5_corner_white_solid_ddb58a_stoke_background
                else R.drawable.shape_5_corner_f7f8fb_solid_dde1e5_stroke_background

            )
            itemView.setOnClickListener {
                // A full refresh is needed because the previously highlighted row can be anywhere
                // in the list and must lose its highlight. The listener is called only after the
                // redraw is requested.
                mSelectGameId = game.gameId
                notifyDataSetChanged()
                mOnGameClickListener.onGameClick(game)
            }
        }
    }

    fun updateData(dataList: List<GameTabsItem.Game>) {
        mDataList.clear()
        mDataList.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: ContentHolder, position: Int) {
        holder.onBindViewHolder(mDataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentHolder {
        return ContentHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_bet_platform,
                parent,
                false
            )
        )
    }

    interface OnGameClickListener {
        fun onGameClick(game: GameTabsItem.Game)
    }
}
