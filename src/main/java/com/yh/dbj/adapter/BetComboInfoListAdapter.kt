/*
 * Binds each selected odd of a combo slip into one row through ComboViewHolder and hands the row's
 * odd to onDeleteListener when its delete button is pressed. Rows are matched across list updates
 * by event and selection ids, with equals deciding whether a matched row needs rebinding.
 */
package com.yh.dbj.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.core.BetToastHelper
import app.repository.SportViewModel2
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.constant.SportPlatform
import databinding.ItemBetComboInfoBinding

/**
 * The selections of a combo bet slip: league, teams, market, selection and odds, each with a delete
 * button that reports the selection. A locked selection shows its odds greyed out.
 */
class BetComboInfoListAdapter(
    private val sportPlatform: SportPlatform,
    private val context: Context,
    private val sportViewModel: SportViewModel2,
    private val onDeleteListener: OnDeleteListener,
) : ListAdapter<EventOddsInfo, BetComboInfoListAdapter.ComboViewHolder>(ComboDiffCallback) {

    interface OnDeleteListener {
        fun onDelete(eventOddsInfo: EventOddsInfo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComboViewHolder =
        ComboViewHolder(ItemBetComboInfoBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ComboViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ComboViewHolder(private val binding: ItemBetComboInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(info: EventOddsInfo) {
            binding.comboLeagueName.text = info.event.league.name
            binding.comboTeamNames.text = "${info.event.homeTeamName} vs ${info.event.awayTeamName}"
            binding.comboMarketName.text = info.marketLine.name
            // Null and empty parts are dropped before joining, e.g. "Over" and "2.5" give "Over
            // 2.5", and a single part shows alone.
            binding.comboSelectionName.text = listOfNotNull(info.selection.descFront, info.selection.descEnd)
                .filter { it.isNotEmpty() }.joinToString(" ")
            // Odds are written with a leading @ in BetToastHelper's amount format.
            binding.comboOdds.text = "@${BetToastHelper.formatAmount(info.selection.odds)}"
            // A locked selection keeps its delete button; only its odds are dimmed.
            binding.comboOdds.alpha = if (info.lock) 0.4f else 1f
            binding.comboDeleteButton.visibility = View.VISIBLE
            binding.comboDeleteButton.setOnClickListener { onDeleteListener.onDelete(info) }
        }
    }

    object ComboDiffCallback : DiffUtil.ItemCallback<EventOddsInfo>() {
        override fun areItemsTheSame(oldItem: EventOddsInfo, newItem: EventOddsInfo): Boolean =
            oldItem.event.id == newItem.event.id && oldItem.selection.id == newItem.selection.id

        override fun areContentsTheSame(oldItem: EventOddsInfo, newItem: EventOddsInfo): Boolean = oldItem == newItem
    }
}
