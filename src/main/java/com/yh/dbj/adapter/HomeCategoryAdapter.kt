package com.yh.dbj.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yh.dbj.R
import com.yh.dbj.bean.HomeContent

/**
 * The home page's category column: one entry per game type of the lobby list, named after its first
 * platform, the one in view highlighted. A tap reports the game type; the page then scrolls the lobby
 * to it.
 */
class HomeCategoryAdapter(private val onCategoryClickListener: OnCategoryClickListener) :
    RecyclerView.Adapter<HomeCategoryAdapter.CategoryViewHolder>() {

    interface OnCategoryClickListener {
        fun onCategoryClick(gameTypeId: Int)
    }

    private val categories = ArrayList<HomeContent>()
    private var selectedGameType = -1

    /** Rebuilds the categories from the lobby's list, keeping the highlighted game type. */
    fun submitListByHomeContentList(homeContentList: List<HomeContent>) {
        categories.clear()
        categories.addAll(homeContentList)
        notifyDataSetChanged()
    }

    /** Highlights gameType; the lobby's list is taken as the categories when they differ. */
    fun selectCategory(gameType: Int, homeContentList: List<HomeContent>) {
        if (categories.map { it.gameType } != homeContentList.map { it.gameType }) {
            categories.clear()
            categories.addAll(homeContentList)
        }
        selectedGameType = gameType
        notifyDataSetChanged()
    }

    /** The position of gameType's category, or 0 when it has none. */
    fun getPositionByGameTypeId(gameTypeId: Int): Int =
        categories.indexOfFirst { it.gameType == gameTypeId }.coerceAtLeast(0)

    override fun getItemCount(): Int = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
        CategoryViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_home_category, parent, false) as TextView
        )

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val content = categories[position]
        holder.textView.text = content.gamePlatformTypeList.firstOrNull()?.gameName ?: ""
        holder.textView.isSelected = content.gameType == selectedGameType
        holder.textView.setOnClickListener { onCategoryClickListener.onCategoryClick(content.gameType) }
    }

    class CategoryViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
