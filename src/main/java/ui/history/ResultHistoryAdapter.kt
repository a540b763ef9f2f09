/*
 * Shows one outcome marker per past match, passing only each MatchHistoryVO's result to the row's
 * history view. updateItems copies the given list into a private list and redraws all rows.
 */
package ui.history

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ResultHistoryItemBinding
import app.res.DimenRes

import com.yh.dbj.fragment.eventinfo.moredata.football.analysis.bean.MatchHistoryVO

import java.util.ArrayList

class ResultHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<MatchHistoryVO>()

    fun updateItems(newMatchHistoryList: ArrayList<MatchHistoryVO>) {
        items.clear()
        items.addAll(newMatchHistoryList)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ResultHistoryItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val ctx = binding.root.context
        // setPadding replaces any padding from the layout, leaving left, top and bottom at 0; it
        // runs once per created row, not on each bind.
        binding.root.setPadding(
            0, 0,
            ctx.resources.getDimensionPixelSize(DimenRes.historyItemEndPadding), 0
        )


        return ResultHistoryViewHolder(binding)
    }

    /**
     * There is a single view type, so every holder is a ResultHistoryViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ResultHistoryViewHolder).bind(items[position])
    }

    inner class ResultHistoryViewHolder(private val binding: ResultHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        
        fun bind(historyMatch: MatchHistoryVO) {
            binding.historyView.setResultForHistory(historyMatch.result)
        }
    }
}
