package adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.yh.dbj.R
import com.yh.dbj.belvinor.matchresult.bean.MatchResult
import com.yh.dbj.constant.sport.SportType
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The match results screen's list (matchresult.MatchResultFragment): one header per league (logo,
 * name, number of matches, fold arrow) followed, while the league is unfolded, by its finished
 * matches (kick-off, teams, final score; soccer also shows the half-time score).
 *
 * Whether a league is unfolded is kept in the map [submitData] is given (league id to unfolded,
 * the view model's per sport and date map), falling back to the screen's expand-all state;
 * tapping a header flips it there, [setExpandAll] sets every league.
 */
class MatchResultLeagueAdapter(
    private var sportType: SportType,
    private val contextRef: WeakReference<Context>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private sealed class Row {
        class League(val result: MatchResult, val expanded: Boolean) : Row()
        class Match(val team: MatchResult.Team) : Row()
    }

    private var results: List<MatchResult> = emptyList()
    private var defaultExpanded = true
    private var expandedLeagues: HashMap<String, Boolean>? = null
    private var rows: List<Row> = emptyList()

    private val timeFormat = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())

    /** Drops the shown results (a new list follows). */
    @SuppressLint("NotifyDataSetChanged")
    fun reset() {
        results = emptyList()
        expandedLeagues = null
        rows = emptyList()
        notifyDataSetChanged()
    }

    fun setSportType(sportType: SportType) {
        this.sportType = sportType
    }

    /**
     * Shows [list]; a league missing from [leagueExpanded] is unfolded when [defaultExpanded] is
     * true.
     */
    fun submitData(
        list: List<MatchResult>,
        defaultExpanded: Boolean,
        leagueExpanded: HashMap<String, Boolean>?,
    ) {
        results = list
        this.defaultExpanded = defaultExpanded
        expandedLeagues = leagueExpanded
        rebuild()
    }

    /** Unfolds (true) or folds every league. */
    fun setExpandAll(expand: Boolean) {
        defaultExpanded = expand
        expandedLeagues?.let { map -> results.forEach { map[it.leagueId] = expand } }
        rebuild()
    }

    private fun isExpanded(result: MatchResult): Boolean =
        expandedLeagues?.get(result.leagueId) ?: defaultExpanded

    @SuppressLint("NotifyDataSetChanged")
    private fun rebuild() {
        rows = buildList {
            results.forEach { result ->
                val expanded = isExpanded(result)
                add(Row.League(result, expanded))
                if (expanded) result.teams.forEach { add(Row.Match(it)) }
            }
        }
        notifyDataSetChanged()
    }

    private fun toggle(result: MatchResult) {
        val expanded = !isExpanded(result)
        val map = expandedLeagues ?: HashMap<String, Boolean>().also { expandedLeagues = it }
        map[result.leagueId] = expanded
        rebuild()
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int =
        if (rows[position] is Row.League) TYPE_LEAGUE else TYPE_MATCH

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(contextRef.get() ?: parent.context)
        return if (viewType == TYPE_LEAGUE) {
            LeagueHolder(inflater.inflate(R.layout.item_match_result_league, parent, false))
        } else {
            MatchHolder(inflater.inflate(R.layout.item_match_result_match, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val row = rows[position]) {
            is Row.League -> (holder as LeagueHolder).bind(row)
            is Row.Match -> (holder as MatchHolder).bind(row.team)
        }
    }

    private inner class LeagueHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val logo: ImageView = view.findViewById(R.id.mrLeagueLogo)
        private val name: TextView = view.findViewById(R.id.mrLeagueName)
        private val count: TextView = view.findViewById(R.id.mrLeagueCount)
        private val arrow: ImageView = view.findViewById(R.id.mrLeagueArrow)

        fun bind(row: Row.League) {
            val result = row.result
            name.text = result.league
            count.text = itemView.context.getString(R.string.match_result_count, result.teams.size)
            arrow.setImageResource(if (row.expanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down)
            if (result.leagueLogo.isNullOrEmpty()) {
                logo.setImageDrawable(null)
            } else {
                Glide.with(logo).load(result.leagueLogo).into(logo)
            }
            itemView.setOnClickListener { toggle(result) }
        }
    }

    private inner class MatchHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val time: TextView = view.findViewById(R.id.mrMatchTime)
        private val home: TextView = view.findViewById(R.id.mrHomeName)
        private val away: TextView = view.findViewById(R.id.mrAwayName)
        private val score: TextView = view.findViewById(R.id.mrScore)
        private val halfScore: TextView = view.findViewById(R.id.mrHalfScore)

        fun bind(team: MatchResult.Team) {
            // matchTime is in seconds
            time.text = timeFormat.format(Date(team.matchTime * 1000))
            home.text = team.homeTeamName
            away.text = team.awayTeamName
            score.text = "${team.homeScore} - ${team.awayScore}"
            if (sportType == SportType.SOCCER) {
                halfScore.visibility = View.VISIBLE
                halfScore.text = itemView.context.getString(
                    R.string.match_result_half_score, team.homeHalfScore, team.awayHalfScore
                )
            } else {
                halfScore.visibility = View.GONE
            }
        }
    }

    private companion object {
        const val TYPE_LEAGUE = 0
        const val TYPE_MATCH = 1
    }
}
