/*
 * Keeps its own copy of the matches, replaced on each bind call. Each cell passes only that
 * match's result to the history view; teams, scores and dates never reach this strip.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ResultHistoryItemBinding
import com.yh.dbj.fragment.eventinfo.moredata.basketball.analysis.bean.MatchHistoryVO

/** A team's recent results as a strip of W/D/L marks, in the order of the match list. */
class StatsAdapter : RecyclerView.Adapter<StatsAdapter.ViewHolder>() {

    /**
     * Cells follow this list's order, which bind takes from the given list unchanged.
     */
    private val items = ArrayList<MatchHistoryVO>()

    fun bind(matches: List<MatchHistoryVO>) {
        items.clear()
        items.addAll(matches)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ResultHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.historyView.setResultForHistory(items[position].result)
    }

    class ViewHolder(val binding: ResultHistoryItemBinding) : RecyclerView.ViewHolder(binding.root)
}
