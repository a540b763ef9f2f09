/*
 * Shows a team's coming matches in the same item layout as past matches. bind copies the given
 * matches into the adapter's own list and redraws everything. Each row fills in only the date,
 * league, teams and logos, leaving scores as dashes and hiding the result view. Any null text
 * field falls back to empty text, so a match with missing fields still binds.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.LogoLoader
import app.databinding.MatchHistoryItemBinding
import com.yh.dbj.fragment.eventinfo.bean.BGameLiveDetail
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A team's coming basketball matches: date, league and the two teams; no score or result yet. */
class FutureAdapter : RecyclerView.Adapter<FutureAdapter.ViewHolder>() {

    /**
     * Own list, cleared and refilled by bind, so adding to or removing from the caller's list
     * later changes nothing here.
     */
    private val items = ArrayList<BGameLiveDetail.HistoryMatches.HistoryBattle>()
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

    fun bind(matches: List<BGameLiveDetail.HistoryMatches.HistoryBattle>) {
        items.clear()
        items.addAll(matches)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(MatchHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    inner class ViewHolder(private val binding: MatchHistoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(match: BGameLiveDetail.HistoryMatches.HistoryBattle) {
            // matchTime is in seconds; a missing one leaves the date empty.
            binding.tvMatchTime.text = match.matchTime?.let { dateFormat.format(Date(it * 1000L)) } ?: ""
            binding.tvLeagueName.text = match.leagueName ?: ""
            binding.tvHomeTeam.text = match.homeTeamName ?: ""
            LogoLoader.loadLogo(binding.homeTeamLogo, match.homeTeamLogo)
            binding.tvAwayTeam.text = match.awayTeamName ?: ""
            LogoLoader.loadLogo(binding.awayTeamLogo, match.awayTeamLogo)
            // A coming match has no score, so both score slots always show a dash.
            binding.tvHomeScore.text = "-"
            binding.tvAwayScore.text = "-"
            // INVISIBLE rather than GONE keeps the result view's space, so these rows line up with
            // rows that show a result.
            binding.datacontent.visibility = View.INVISIBLE
        }
    }
}
