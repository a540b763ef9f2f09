/*
 * Renders the anchor list with one row layout reused for titles, league rows, streams and the
 * footer; AnchorViewHolder.bind chooses the row's look by item type. Folding is held as a set of
 * match states: anchorTitleClick toggles a state and rebinds from the title down, and bind
 * collapses each league or stream row of a folded state. A main-thread handler counts seconds
 * since startTimer. Each tick rebinds only the time of live streams through the TICK payload, and
 * the tick chain stops when the adapter leaves its RecyclerView.
 */
package com.yh.dbj.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.core.LogoLoader
import com.yh.dbj.bean.ui_bean.AnchorItem
import com.yh.dbj.bean.ui_bean.MatchType
import databinding.ItemAnchorRowBinding

/**
 * The anchor (live host) list of the sport page: a title per match state, league rows, one row per
 * stream (host, teams, score, running time) and a footer. Tapping a stream calls onContentClick.
 * A title's rows can be folded away (anchorTitleClick); startTimer keeps the running time of live
 * streams ticking each second.
 */
class AnchorListAdapter(private val onContentClick: (AnchorItem.Content) -> Unit) :
    ListAdapter<AnchorItem, AnchorListAdapter.AnchorViewHolder>(AnchorDiffCallback) {

    /** The match states whose rows are folded away. */
    private val folded = HashSet<MatchType>()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Seconds since the last startTimer, added to each live stream's playedSeconds; shared by all
     * rows.
     */
    private var ticks = 0L
    private val tick = object : Runnable {
        override fun run() {
            ticks++
            currentList.forEachIndexed { index, item ->
                if (item is AnchorItem.Content && item.matchType == MatchType.Processing) notifyItemChanged(index, TICK)
            }
            // Reposts itself, so the tick continues until startTimer or onDetachedFromRecyclerView
            // removes it.
            handler.postDelayed(this, 1000L)
        }
    }

    /** Starts (or restarts) the one-second tick of the running times. */
    fun startTimer() {
        // Removing first keeps a second call from starting a second chain that would make the
        // count run twice as fast.
        handler.removeCallbacks(tick)
        ticks = 0
        handler.postDelayed(tick, 1000L)
    }

    /** Folds or unfolds the rows under the title at position; anything but a title is ignored. */
    fun anchorTitleClick(position: Int, item: AnchorItem?) {
        val title = item as? AnchorItem.Title ?: return
        // remove returns false when the state was not folded, so one call folds and the next
        // unfolds.
        if (!folded.remove(title.matchType)) folded.add(title.matchType)
        // Rebinds the title and every row below it, where each row reads the fold set again; e.g.
        // a tap on position 4 of 20 rebinds positions 4 to 19. An out-of-range position rebinds
        // everything.
        if (position in 0 until itemCount) notifyItemRangeChanged(position, itemCount - position)
        else notifyDataSetChanged()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        handler.removeCallbacks(tick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnchorViewHolder =
        AnchorViewHolder(ItemAnchorRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AnchorViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(holder: AnchorViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = getItem(position)
        // A TICK payload on a stream updates only the time text; empty payloads, other payloads or
        // a non-stream item get a full bind.
        if (payloads.contains(TICK) && item is AnchorItem.Content) holder.bindTime(item) else holder.bind(item)
    }

    private fun isFolded(item: AnchorItem): Boolean = when (item) {
        is AnchorItem.LeagueSubTitle -> item.matchType in folded
        is AnchorItem.Content -> item.matchType in folded
        else -> false
    }

    inner class AnchorViewHolder(private val binding: ItemAnchorRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AnchorItem) {
            // Titles and the footer are never folded. A folded row is both hidden and given zero
            // height so it takes no space in the list; layout params that are still null stay
            // null.
            val hidden = isFolded(item)
            binding.root.visibility = if (hidden) View.GONE else View.VISIBLE
            binding.root.layoutParams = binding.root.layoutParams?.apply {
                height = if (hidden) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // Holders are reused across item types, so the optional views and the click listener
            // are reset before each type sets what it shows.
            binding.anchorAvatar.visibility = View.GONE
            binding.anchorSubtitle.visibility = View.GONE
            binding.anchorStatus.visibility = View.GONE
            binding.root.setOnClickListener(null)
            when (item) {
                is AnchorItem.Title -> binding.anchorTitle.text = "${item.matchType.text} (${item.count})"
                is AnchorItem.LeagueSubTitle -> {
                    binding.anchorTitle.text = item.leagueName
                    if (item.leagueLogo.isNotEmpty()) {
                        binding.anchorAvatar.visibility = View.VISIBLE
                        LogoLoader.loadLogo(binding.anchorAvatar, item.leagueLogo)
                    }
                }
                is AnchorItem.Content -> {
                    binding.anchorTitle.text = item.anchorName
                    binding.anchorSubtitle.visibility = View.VISIBLE
                    binding.anchorSubtitle.text =
                        "${item.homeTeamName.orEmpty()} ${item.homeTeamScore.orEmpty()} - ${item.awayTeamScore.orEmpty()} ${item.awayTeamName.orEmpty()}"
                    binding.anchorAvatar.visibility = View.VISIBLE
                    LogoLoader.loadLogo(binding.anchorAvatar, item.anchorAvatar)
                    bindTime(item)
                    binding.root.setOnClickListener { onContentClick(item) }
                }
                is AnchorItem.Footer -> binding.anchorTitle.text = item.text
            }
        }

        fun bindTime(item: AnchorItem.Content) {
            binding.anchorStatus.visibility = View.VISIBLE
            binding.anchorStatus.text = if (item.matchType == MatchType.Processing) {
                // Minutes and seconds of playedSeconds plus ticks, e.g. 125 + 3 = 128 gives 02:08.
                // Minutes are not wrapped into hours, so 6000 seconds shows 100:00. Streams that
                // are not live show their match state text instead.
                val seconds = item.playedSeconds + ticks
                "%02d:%02d".format(seconds / 60, seconds % 60)
            } else {
                item.matchType.text
            }
        }
    }

    companion object {
        private const val TICK = "TICK"
    }

    object AnchorDiffCallback : DiffUtil.ItemCallback<AnchorItem>() {
        override fun areItemsTheSame(oldItem: AnchorItem, newItem: AnchorItem): Boolean =
            oldItem.javaClass == newItem.javaClass && oldItem.itemId == newItem.itemId

        override fun areContentsTheSame(oldItem: AnchorItem, newItem: AnchorItem): Boolean =
            oldItem === newItem
    }
}
