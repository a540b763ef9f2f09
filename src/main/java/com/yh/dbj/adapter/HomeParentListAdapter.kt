/*
 * Builds the home page as a vertical list of sections, each holding a nested RecyclerView of
 * games. Sections of type 12 get a three-column grid of the first platform's hot games through
 * HomeHotGameListAdapter. All other sections get a vertical list of platforms through
 * HomeGameListAdapter. Use submitListWithDomain rather than plain submitList: it also sets the
 * domain that child adapters prefix to icon paths and the list that getPositionByGameTypeId
 * searches.
 */
package com.yh.dbj.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.core.BetToastHelper
import app.core.GridSpacingDecoration
import databinding.HomeParentItemBinding
import app.repository.GameSelectListener
import com.yh.dbj.bean.HomeContent

class HomeParentListAdapter(
    private val onGameClickListener: GameSelectListener
) : ListAdapter<HomeContent, HomeParentListAdapter.HomeListParentHolder>(
    HomeContentDiffCallback()
) {
    private var domain: String = ""
    private var homeContentList: MutableList<HomeContent> = mutableListOf()

    // Falls back to the first position when no content has the given game type
    fun getPositionByGameTypeId(gameTypeId: Int): Int{
        // With sections of types 3, 12 and 5, id 5 gives 2 and id 7 gives 0.
        return homeContentList.indexOfFirst { it.gameType== gameTypeId }.coerceAtLeast(0)
    }
    /**
     * The domain is stored before the list is submitted, so rows bound from this list already see
     * it. The list reference is kept as given, not copied.
     */
    fun submitListWithDomain(domain: String, homeContentList: ArrayList<HomeContent>) {
        this.domain = domain
        this.homeContentList = homeContentList
        this.submitList(homeContentList)
    }


    /**
     * Sections are matched by gameType, so the diff treats two sections of the same type as one
     * item.
     */
    class HomeContentDiffCallback : DiffUtil.ItemCallback<HomeContent>() {
        override fun areItemsTheSame(oldItem: HomeContent, newItem: HomeContent): Boolean {
            return oldItem.gameType == newItem.gameType
        }

        override fun areContentsTheSame(
            oldItem: HomeContent,
            newItem: HomeContent
        ): Boolean {
            return oldItem == newItem
        }

        override fun getChangePayload(oldItem: HomeContent, newItem: HomeContent): Any =
            Any()
    }


    inner class HomeListParentHolder(val binding: HomeParentItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBindViewHolder(homeContent: HomeContent) {
            // Holders are recycled across section types, so each branch sets its own layout
            // manager and clears old decorations before adding spacing.
            if (homeContent.gameType == 12) {
                binding.rvGames.apply {
                    isNestedScrollingEnabled = false
                    val manager = GridLayoutManager(binding.root.context, 3)
                    layoutManager = manager
                    while (binding.rvGames.itemDecorationCount > 0) {
                        binding.rvGames.removeItemDecorationAt(0)
                    }
                    // The same 9.1dp, in pixels, is used for both column and row spacing.
                    val spacing =
                        BetToastHelper.Formatter.dpToPx(binding.root.context, 9.1f).toInt()
                    addItemDecoration(
                        GridSpacingDecoration(
                            manager.spanCount,
                            spacing,
                            includeEdge = false,
                            includeTop = true,
                            headerNum = 0,
                            verticalSpacing = spacing
                        )
                    )
                    // With no platforms, the grid's adapter is cleared.
                    if (homeContent.gamePlatformTypeList.isNotEmpty()) {
                        // Only the first platform's games are shown. Its gameList is copied
                        // because HomeHotGameListAdapter.submitList inserts into the list it
                        // receives, which would otherwise change the section's data on every bind.
                        adapter =
                            HomeHotGameListAdapter(
                                domain,
                                homeContent.gameType,
                                homeContent.gamePlatformTypeList[0],
                                onGameClickListener
                            ).apply {
                                submitList(ArrayList(homeContent.gamePlatformTypeList[0].gameList))
                            }
                    } else {
                        adapter = null
                    }


                }
            } else {
                binding.rvGames.apply {
                    isNestedScrollingEnabled = false
                    // A new child adapter is built on every bind. setRecyclerView then swaps in a
                    // linear layout manager and removes any grid decoration left by a type 12
                    // section.
                    adapter =
                        HomeGameListAdapter(domain, homeContent.gameType, onGameClickListener).apply {
                            submitList(ArrayList(homeContent.gamePlatformTypeList))
                            setRecyclerView(binding.root.context, binding.rvGames)
                        }
                }
            }
        }
    }

    /**
     * getItem reads the list last committed by the diff, which matches the positions RecyclerView
     * binds.
     */
    override fun onBindViewHolder(holder: HomeListParentHolder, position: Int) {
        val homeContent = getItem(position)
        holder.onBindViewHolder(homeContent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeListParentHolder =
        HomeListParentHolder(
            HomeParentItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
}
