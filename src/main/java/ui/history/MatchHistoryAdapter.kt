/*
 * Shows a list of past matches with team names, logos, scores, league, match time and an outcome.
 * updateFromMatches converts raw history matches to MatchHistoryVO and computes each outcome from
 * one team's point of view. It then hands the list to updateItems, which replaces the contents and
 * redraws all rows. Each row is bound from items by position through a single view-holder type.
 */
package ui.history

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.core.LogoLoader
import app.databinding.MatchHistoryItemBinding

import com.yh.dbj.fragment.eventinfo.bean.GameLiveDetail
import com.yh.dbj.fragment.eventinfo.moredata.football.analysis.bean.MatchHistoryVO
import com.yh.dbj.view.MatchDataRoundResult

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class MatchHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable; changes made to it outside updateItems are not shown until the adapter
     * is notified.
     */
    val items = ArrayList<MatchHistoryVO>()
    /**
     * Formats in the device's default locale and time zone; this one instance is shared by all
     * rows.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

    fun updateItems(newMatchHistoryList: List<MatchHistoryVO>) {
        items.clear()
        items.addAll(newMatchHistoryList)
        notifyDataSetChanged()
    }

    fun updateFromMatches(gameLiveDetailMatchHistoryList: List<GameLiveDetail.AllHistoryMatches.HistoryMatch>, homeTeamId: Int) {
        val tempList= gameLiveDetailMatchHistoryList.map { match ->

            val historyItem = MatchHistoryVO.translateFromIM(match)
            // The id passed as homeTeamId is the team whose outcome is computed; it need not be
            // the match's home team.
            val matchResult = convertToResult(match, homeTeamId)
            historyItem.result = matchResult
            historyItem
        }
        updateItems(tempList)
    }

    private fun convertToResult(match: GameLiveDetail.AllHistoryMatches.HistoryMatch, myTeamId: Int):MatchDataRoundResult.MatchOutcome{
       // Any id that does not equal the home team id is treated as the away side. For example,
       // home 2, away 1 with myTeamId not the home id gives LOSE, and equal scores give DRAW.
       return  if (myTeamId == match.homeTeamId) {
            when {
                match.homeScore > match.awayScore -> MatchDataRoundResult.MatchOutcome.WIN
                match.homeScore < match.awayScore -> MatchDataRoundResult.MatchOutcome.LOSE
                else -> MatchDataRoundResult.MatchOutcome.DRAW
            }
        } else {
            when {
                match.awayScore > match.homeScore -> MatchDataRoundResult.MatchOutcome.WIN
                match.awayScore < match.homeScore -> MatchDataRoundResult.MatchOutcome.LOSE
                else -> MatchDataRoundResult.MatchOutcome.DRAW
            }
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself.
        val binding = MatchHistoryItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MatchHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MatchHistoryViewHolder).bind(items[position])
    }

    inner class MatchHistoryViewHolder(private val binding: MatchHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        
        fun bind(historyMatch: MatchHistoryVO) {
            binding.tvHomeTeam.text = historyMatch.homeTeamName
            LogoLoader.loadLogo(binding.homeTeamLogo, historyMatch.homeTeamLogo)
            binding.tvHomeScore.text = historyMatch.homeScore.toString()
            
            binding.tvAwayTeam.text = historyMatch.awayTeamName
            LogoLoader.loadLogo(binding.awayTeamLogo, historyMatch.awayTeamLogo)
            binding.tvAwayScore.text = historyMatch.awayScore.toString()
            
            binding.tvLeagueName.text = historyMatch.leagueName

            // matchTime 以秒为单位
            val date = dateFormat.format(Date(historyMatch.matchTime * 1000))
            binding.tvMatchTime.text = date
            // Passes the outcome set in updateFromMatches to the result view; items given straight
            // to updateItems keep whatever result they already hold.
            binding.datacontent.result=historyMatch.result
        }
    }

}
