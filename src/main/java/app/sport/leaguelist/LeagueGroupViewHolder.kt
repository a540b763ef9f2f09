/*
 * Binds a collapsible league-group header row and keeps its expanded flag in a nested map handed
 * in through updateSort. The map is keyed by sort type, then sport type, then the date filter (or
 * the match-group name when the filter is empty). Its last key pairs the league id with the event
 * date under time sort, or with the league name otherwise. A tap toggles that flag, tells the
 * listener how many event rows appear or disappear, reports when all groups under the current key
 * share one flag, redraws the arrow and passes the row position on. updateSort must run before any
 * tap, since it sets the lateinit leagueEvent.
 */
package app.sport.leaguelist

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.core.LogoLoader
import app.core.SportCountStore
import app.databinding.LeagueGroupItemBinding
import app.res.DrawableIds

import com.yh.dbj.bean.sport.League
import com.yh.dbj.bean.sport.LeagueGroup
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType

import app.sport.championlist.SportEventAdapter

class LeagueGroupViewHolder(
    private val viewBinding: LeagueGroupItemBinding,
    private var sportPlatform: SportPlatform,
    private val onTotalItemCountChangeListener: SportEventAdapter.TotalItemCountListener,
    private val onItemClickListener: SportEventAdapter.ScrollToTopListener
) : RecyclerView.ViewHolder(viewBinding.root) {

    private lateinit var leagueEvent: SportEventAdapter.LeagueEvent
    private var leagueGroups: List<LeagueGroup>? = null
    /**
     * Assigned by reference in updateSort, so toggles write into the caller's map and are seen by
     * every holder given the same map.
     */
    private var leagueGroupExpandMap: HashMap<SortType, HashMap<SportType, HashMap<String, HashMap<Pair<Long, String>, Boolean>>>> =
        hashMapOf()
    private var sortType: SortType = SortType.TIME
    private var sportType: SportType = SportType.ALL
    private var matchGroup: MatchGroup = MatchGroup.TODAY
    private var leagueDateFilter = ""

    /**
     * 当前分类下所有联赛分组的展开状态都等于 collapse 时，通知监听器
     */
    private fun notifyIfCountMatches(collapse: Boolean) {
        val s =
            if (leagueDateFilter.isNotEmpty()) leagueDateFilter else matchGroup.name
        // If the map has no entry for this key, both counts are null and compare equal; an empty
        // map gives 0 == 0. The listener is called in both cases.
        val curGroupCount =
            leagueGroupExpandMap[sortType]?.get(sportType)?.get(s)?.count {
                it.value == collapse
            }
        val totalItemCount =
            leagueGroupExpandMap[sortType]?.get(sportType)?.get(s)?.count()
        if (curGroupCount ==
            totalItemCount
        ) {
            onTotalItemCountChangeListener.onExpandChanged(collapse)
        }
    }

    /**
     * 展开/收起联赛分组
     */
    private fun toggleExpanded() {
        val championEventGroupDate: String =
            if (sortType == SortType.TIME) leagueEvent.eventDate2 else leagueEvent.league.name
        val s = if (leagueDateFilter.isNotEmpty()) leagueDateFilter else matchGroup.name
        var expanded =
            leagueGroupExpandMap[sortType]?.get(sportType)
                ?.get(s)
                ?.get(
                    Pair(leagueEvent.league.id, championEventGroupDate)
                )
        // A missing flag counts as true, so the first tap on a group stores false.
        expanded = !(expanded ?: true) // 切换展开状态
        // The write is skipped when any outer level of the map is missing, but the count change
        // below is still reported.
        leagueGroupExpandMap[sortType]?.get(sportType)
            ?.get(s)
            ?.set(
                Pair(
                    leagueEvent.league.id, championEventGroupDate
                ), expanded
            )

        // Under time sort a group matches when its first event's date text equals the key;
        // otherwise the league name must equal it.
        val lg = if (sortType == SortType.TIME) {
            leagueGroups?.find { it1 ->
                it1.league.id == leagueEvent.league.id && it1.events[0].eventDate.toString() == championEventGroupDate
            }
        } else {
            leagueGroups?.find { it1 ->
                it1.league.id == leagueEvent.league.id && it1.league.name == championEventGroupDate
            }
        }

        // For example, a group of 5 events whose flag goes from true to false reports -5, and from
        // false to true reports +5. No matching group reports 0.
        var diffCountLocal = lg?.events?.size ?: 0
        //收起则要减去当前item count
        if (!expanded) {
            diffCountLocal *= -1
        }

        onTotalItemCountChangeListener.onTotalCountChanged(diffCountLocal)
        notifyIfCountMatches(expanded)
    }

    private fun bindHeader(collapse: Boolean) {
        viewBinding.tvTitle.text = leagueEvent.league.name
        loadLeagueLogo(leagueEvent.league)
        // The collapse value is captured at bind time; updateExpandIcon uses it only when the map
        // holds no flag for this group.
        viewBinding.root.setOnClickListener {
            toggleExpanded()
            updateExpandIcon(collapse)
            // bindingAdapterPosition is RecyclerView.NO_POSITION if the holder is no longer bound
            // to adapter data.
            onItemClickListener.onPositionChanged(bindingAdapterPosition)
        }
    }

    fun updateSort(
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueDateFilter: String,
        payloads: List<Any>,
        leagueEvent: SportEventAdapter.LeagueEvent,
        leagueGroups: List<LeagueGroup>?,
        leagueGroupExpandMap: HashMap<SortType, HashMap<SportType, HashMap<String, HashMap<Pair<Long, String>, Boolean>>>>,
        collapse: Boolean,
        sortType: SortType,
    ) {
        this.sportType = sportType
        this.matchGroup = matchGroup
        this.leagueEvent = leagueEvent
        this.leagueDateFilter = leagueDateFilter
        this.leagueGroups = leagueGroups
        this.leagueGroupExpandMap = leagueGroupExpandMap
        this.sortType = sortType

        //只有空的payload的初始化绑定，才会执行标题头、展开箭头的绑定动作
        if (payloads.isEmpty()) {
            bindHeader(collapse)
            updateExpandIcon(collapse)
        } else {
            // 部分更新，比如更新图标等
            for (payload in payloads) {
                // Only ArrayList payloads are inspected. Each element equal to "KEY_EXTRA_INFO"
                // reloads the logo, and other payloads change nothing.
                if (payload is ArrayList<*>) {
                    for (e in payload) {
                        if (e == "KEY_EXTRA_INFO"){
                            // 联赛logo更新
                            loadLeagueLogo(leagueEvent.league)
                        }
                    }
                }
            }
        }
    }

    private fun updateExpandIcon(collapse: Boolean) {

        val championEventGroupDate =
            if (sortType == SortType.TIME) leagueEvent.eventDate2 else leagueEvent.league.name
        val s = if (leagueDateFilter.isNotEmpty()) leagueDateFilter else matchGroup.name
        // A stored flag wins; the collapse argument is only the default for groups without an
        // entry. True shows the expanded arrow and hides llLineup.
        val expanded =
            leagueGroupExpandMap[sortType]?.get(sportType)?.get(s)
                ?.get(
                    Pair(leagueEvent.league.id, championEventGroupDate)
                )
                ?: collapse
        if (expanded) {
            viewBinding.ivArrowExpand.setImageResource(DrawableIds.arrowExpanded)
            viewBinding.llLineup.visibility = View.GONE
        } else {
            viewBinding.ivArrowExpand.setImageResource(DrawableIds.arrowCollapsed)
            viewBinding.llLineup.visibility = View.VISIBLE
        }
    }

    private fun loadLeagueLogo(league: League) {
        val leagueLogo = SportCountStore.getLogoUrl(sportPlatform,league.id)
        LogoLoader.loadLogo(
            viewBinding.leagueLogoImageView,
            leagueLogo
        )
    }

    /**
     * Only the field changes; the logo stays as it is until loadLeagueLogo runs on a full bind or
     * a KEY_EXTRA_INFO payload.
     */
    fun updatePlatform(sportPlatform: SportPlatform) {
        this.sportPlatform = sportPlatform
    }
}
