package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.LogoLoader
import app.databinding.MatchHistoryItemBinding
import com.yh.dbj.fragment.eventinfo.bean.BGameLiveDetail
import com.yh.dbj.fragment.eventinfo.moredata.basketball.analysis.bean.MatchHistoryVO
import com.yh.dbj.view.MatchDataRoundResult
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Past basketball matches (meetings of the two teams, or one team's recent games), each with its
 * result seen from the team the list is about.
 */
class BattleAdapter : RecyclerView.Adapter<BattleAdapter.ViewHolder>() {

    /** The rows shown; the analysis page reads them for its rates and summaries. */
    val items = ArrayList<MatchHistoryVO>()

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /** Shows [battles], their results worked out from the side of [teamId]. */
    fun submit(battles: List<BGameLiveDetail.HistoryMatches.HistoryBattle>, teamId: Int) {
        items.clear()
        battles.forEach { battle ->
            items.add(MatchHistoryVO.translateFromIM(battle).apply { result = outcomeOf(battle, teamId) })
        }
        notifyDataSetChanged()
    }

    /** A win or loss of the team with [teamId] (home or away in that match); equal scores draw. */
    private fun outcomeOf(battle: BGameLiveDetail.HistoryMatches.HistoryBattle, teamId: Int): MatchDataRoundResult.MatchOutcome {
        val home = battle.homeScore ?: 0
        val away = battle.awayScore ?: 0
        val mine = if (battle.awayTeamId == teamId) away else home
        val theirs = if (battle.awayTeamId == teamId) home else away
        return when {
            mine > theirs -> MatchDataRoundResult.MatchOutcome.WIN
            mine < theirs -> MatchDataRoundResult.MatchOutcome.LOSE
            else -> MatchDataRoundResult.MatchOutcome.DRAW
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(MatchHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    inner class ViewHolder(private val binding: MatchHistoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(match: MatchHistoryVO) {
            // matchTime is in seconds.
            binding.tvMatchTime.text = dateFormat.format(Date(match.matchTime * 1000))
            binding.tvLeagueName.text = match.leagueName
            binding.tvHomeTeam.text = match.homeTeamName
            LogoLoader.loadLogo(binding.homeTeamLogo, match.homeTeamLogo)
            binding.tvHomeScore.text = match.homeScore.toString()
            binding.tvAwayTeam.text = match.awayTeamName
            LogoLoader.loadLogo(binding.awayTeamLogo, match.awayTeamLogo)
            binding.tvAwayScore.text = match.awayScore.toString()
            binding.datacontent.result = match.result
        }
    }
}
