package adapter

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yh.dbj.belvinor.matchresult.bean.MatchResult
import com.yh.dbj.constant.sport.SportType
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The match results of a day, league by league: a league row that expands or collapses on a tap,
 * then one row per finished match (time, teams, full-time score, and for soccer the half-time
 * score). A league's expanded flag is kept in the map the screen gives (by league id), so it
 * survives reloads of the same day; leagues not in it follow the default.
 */
class MatchResultLeagueAdapter(
    private var sportType: SportType,
    private val context: WeakReference<Context>,
) : RecyclerView.Adapter<MatchResultLeagueAdapter.RowHolder>() {

    private sealed class Row {
        class LeagueRow(val result: MatchResult) : Row()
        class TeamRow(val team: MatchResult.Team) : Row()
    }

    private var results: List<MatchResult> = emptyList()
    private var defaultExpanded = true
    private var expandStates: HashMap<String, Boolean>? = null
    private val rows = ArrayList<Row>()
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    class RowHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    /** Empties the list before new results come in. */
    fun reset() {
        results = emptyList()
        rebuild()
    }

    fun setSportType(sportType: SportType) {
        this.sportType = sportType
    }

    fun submitData(list: List<MatchResult>, defaultExpanded: Boolean, expandStates: HashMap<String, Boolean>?) {
        results = list
        this.defaultExpanded = defaultExpanded
        this.expandStates = expandStates
        rebuild()
    }

    /** Expands or collapses every league, and leagues shown later follow. */
    fun setExpandAll(expanded: Boolean) {
        defaultExpanded = expanded
        expandStates?.let { states -> results.forEach { states[it.leagueId] = expanded } }
        rebuild()
    }

    private fun isExpanded(result: MatchResult) = expandStates?.get(result.leagueId) ?: defaultExpanded

    private fun rebuild() {
        rows.clear()
        results.forEach { result ->
            rows.add(Row.LeagueRow(result))
            if (isExpanded(result)) result.teams.forEach { rows.add(Row.TeamRow(it)) }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = if (rows[position] is Row.LeagueRow) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val textView = TextView(context.get() ?: parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(32, 24, 32, 24)
            if (viewType == 0) {
                setTypeface(typeface, Typeface.BOLD)
                setBackgroundColor(0xFFF2F2F2.toInt())
            } else {
                gravity = Gravity.CENTER_VERTICAL
            }
        }
        return RowHolder(textView)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        when (val row = rows[position]) {
            is Row.LeagueRow -> {
                val expanded = isExpanded(row.result)
                holder.textView.text = "${if (expanded) "▼" else "▶"} ${row.result.league} (${row.result.teams.size})"
                holder.textView.setOnClickListener {
                    val states = expandStates ?: HashMap<String, Boolean>().also { expandStates = it }
                    states[row.result.leagueId] = !expanded
                    rebuild()
                }
            }
            is Row.TeamRow -> {
                val team = row.team
                val time = timeFormat.format(Date(team.matchTime * 1000))
                val halfScore = if (sportType == SportType.SOCCER) "  (${team.homeHalfScore}:${team.awayHalfScore})" else ""
                holder.textView.text = "$time  ${team.homeTeamName}  ${team.homeScore} : ${team.awayScore}  ${team.awayTeamName}$halfScore"
                holder.textView.setOnClickListener(null)
            }
        }
    }
}
