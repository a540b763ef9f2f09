/*
 * Shows one section's game platforms as a vertical list, each row with an icon and, for platforms
 * under maintenance, a maintenance window. Rows arrive through ListAdapter.submitList and are
 * diffed by HomeContentDiffCallback. Each bound row gets a click listener that forwards enabled
 * platforms to the GameSelectListener with this adapter's gameType. setRecyclerView is called
 * separately by the owner to give the host RecyclerView its layout manager and spacing.
 */
package com.yh.dbj.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.core.BetToastHelper
import app.core.SpacingItemDecoration
import databinding.HomeGameItemBinding
import app.repository.GameSelectListener
import com.bumptech.glide.Glide
import com.yh.dbj.bean.GamePlatformType
import java.text.SimpleDateFormat
import java.util.Locale

class HomeGameListAdapter(
    private val domain: String,
    private val gameType: Int,
    private val onGameClickListener: GameSelectListener
) : ListAdapter<GamePlatformType, HomeGameListAdapter.HomeContentNormalHolder>(
    HomeContentDiffCallback()
) {
    /**
     * These formatters are shared by every row of this adapter and use the device's default
     * locale. The parse pattern must match the maintenance time strings exactly, or parse throws.
     */
    private val parseDateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    class HomeContentDiffCallback : DiffUtil.ItemCallback<GamePlatformType>() {
        override fun areItemsTheSame(oldItem: GamePlatformType, newItem: GamePlatformType): Boolean {
            return oldItem.gameId == newItem.gameId
        }

        override fun areContentsTheSame(
            oldItem: GamePlatformType,
            newItem: GamePlatformType
        ): Boolean {
            return oldItem == newItem
        }

        // A non-null payload for every change lets the default item animator rebind the existing
        // holder in place instead of cross-fading a new one. onBindViewHolder does not read the
        // payload and redraws the whole row.
        override fun getChangePayload(oldItem: GamePlatformType, newItem: GamePlatformType): Any =
            Any()
    }


    inner class HomeContentNormalHolder(val binding: HomeGameItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBindViewHolder(gamePlatformType: GamePlatformType) {
            // A non-zero iconRes is a local drawable and takes precedence. Otherwise icon is a
            // path appended to domain, so domain "a/" and icon "b.png" load "a/b.png".
            if (gamePlatformType.iconRes != 0) {
                Glide.with(binding.root.context).load(gamePlatformType.iconRes).into(binding.ivIcon)
            } else {
                Glide.with(binding.root.context).load(this@HomeGameListAdapter.domain + gamePlatformType.icon).into(binding.ivIcon)
            }

            // The overlay is reset first because holders are recycled; without this, a row that
            // once showed maintenance would keep the overlay.
            binding.layoutMaintain.visibility = View.GONE

            if (gamePlatformType.isMaintain) {
                binding.layoutMaintain.visibility = View.VISIBLE
                // Both times are expected as yyyy-MM-dd HH:mm:ss and split into a date view and an
                // HH:mm view, dropping seconds. If parsing throws or returns null, it is only
                // logged and the four text views are left empty.
                binding.tvStartDate.text = ""
                binding.tvStartTime.text = ""
                binding.tvEndDate.text = ""
                binding.tvEndTime.text = ""
                try {
                    val maintenanceStartTime =
                        parseDateTimeFormat.parse(gamePlatformType.maintenanceStartTime)
                    val maintenanceEndTime =
                        parseDateTimeFormat.parse(gamePlatformType.maintenanceEndTime)

                    if (maintenanceStartTime != null && maintenanceEndTime != null) {
                        binding.tvStartDate.text = dateFormat.format(maintenanceStartTime)
                        binding.tvStartTime.text = timeFormat.format(maintenanceStartTime)
                        binding.tvEndDate.text = dateFormat.format(maintenanceEndTime)
                        binding.tvEndTime.text = timeFormat.format(maintenanceEndTime)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The listener is replaced on every bind, so it always captures the item now shown.
            // Ids below zero and platforms under maintenance are ignored, and the game argument is
            // always null here.
            itemView.setOnClickListener {
                if (gamePlatformType.gameId < 0) return@setOnClickListener

                if (gamePlatformType.isMaintain) return@setOnClickListener
                onGameClickListener.onGameSelected(gameType, gamePlatformType, null)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeContentNormalHolder {
        val binding = HomeGameItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeContentNormalHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeContentNormalHolder, position: Int) {
        val gamePlatformType = currentList[position]
        holder.onBindViewHolder(gamePlatformType)
    }

    /**
     * The layout manager is replaced and every existing decoration is removed before one is added.
     * The parent adapter calls this on each bind, so without the removal the spacing would stack.
     */
    fun setRecyclerView(context: Context, recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(context)
        while (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }
        // 11.7dp is converted to pixels for the screen density and is the only non-zero value
        // passed to the decoration.
        recyclerView.addItemDecoration(
            SpacingItemDecoration(
                SpacingItemDecoration.Orientation.VERTICAL,
                0,
                BetToastHelper.Formatter.dpToPx(context, 11.7f).toInt(),
                0,
                0
            )
        )
    }
}
