package sportfilter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SportFilterDrawerBinding
import com.yh.dbj.SportProcessActivity
import com.yh.dbj.api.manager.SportViewModelImplFactory
import com.yh.dbj.base.BaseFragment
import com.yh.dbj.bean.sport.League
import com.yh.dbj.bean.sport.LeagueGroupListVO
import com.yh.dbj.belvinor.leaguefilter.LeagueFilterViewModel
import com.yh.dbj.constant.Constant.DEFAULT_SPORT_PLATFORM
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType

/**
 * The league-filter drawer of the sport home and of the match results. The page's state comes in
 * the bundle ("SPORT_PLATFORM_TYPE", "SPORT_TYPE", "MARKET", "DATE", "STRAT_TIME"/"END_TIME", and
 * "key_page_type": MATCH_RESULT filters the results of a day, anything else the leagues on sale).
 * Confirming saves the choice (SportCountStore, which the lists read) and hands the picked leagues
 * to the [SportDataListener] of the page whose drawer it is.
 */
class SportFilterFragment : BaseFragment<SportFilterDrawerBinding>({ inflater, container ->
    SportFilterDrawerBinding.inflate(inflater, container, false)
}) {

    companion object {
        fun newInstance(bundle: Bundle, listener: SportDataListener): SportFilterFragment =
            SportFilterFragment().apply {
                arguments = bundle
                this.listener = listener
            }

        /** The filter as a page of its own (SportProcessActivity's LEAGUE_FILTER): done closes the page. */
        fun newInstance(bundle: Bundle?): SportFilterFragment =
            SportFilterFragment().apply { arguments = bundle }
    }

    private val leagueFilterViewModel: LeagueFilterViewModel by viewModels()
    private var listener: SportDataListener? = null
    private val leagueAdapter = LeagueAdapter()
    private var sportPlatform: SportPlatform = DEFAULT_SPORT_PLATFORM
    private var sportType: SportType = SportType.SOCCER
    private var matchGroup: MatchGroup = MatchGroup.TODAY
    private var date = ""
    private var isMatchResult = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // recreated by the framework in the page's drawer, the fragment has lost the listener: the page is it
        if (listener == null) listener = parentFragment as? SportDataListener
        val args = arguments ?: Bundle()
        sportPlatform = args.getSerializable("SPORT_PLATFORM_TYPE") as? SportPlatform ?: DEFAULT_SPORT_PLATFORM
        sportType = args.getSerializable("SPORT_TYPE") as? SportType ?: SportType.SOCCER
        matchGroup = args.getSerializable("MARKET") as? MatchGroup ?: MatchGroup.TODAY
        date = args.getString("DATE").orEmpty()
        isMatchResult = args.getInt("key_page_type") == SportProcessActivity.SportPageType.MATCH_RESULT.pageType

        binding.rvLeagues.layoutManager = LinearLayoutManager(requireContext())
        binding.rvLeagues.adapter = leagueAdapter
        binding.ivFilterClose.setOnClickListener { close() }
        binding.cbSelectAll.setOnClickListener {
            val selected = binding.cbSelectAll.isChecked
            if (isMatchResult) leagueFilterViewModel.selectAllMatches(selected) else leagueFilterViewModel.selectAllLeagues(selected)
            leagueAdapter.setAllSelected(selected)
        }
        binding.btnFilterConfirm.setOnClickListener { confirm() }

        val allSelected = if (isMatchResult) leagueFilterViewModel.getAllMatchSelectedLiveData() else leagueFilterViewModel.getAllSelectedLiveData()
        allSelected.observe(viewLifecycleOwner) { binding.cbSelectAll.isChecked = it }
        val leagues = if (isMatchResult) leagueFilterViewModel.getMatchLeagueLiveData() else leagueFilterViewModel.getLeagueGroupLiveData()
        leagues.observe(viewLifecycleOwner) { leagueAdapter.setItems(it) }

        if (isMatchResult) {
            leagueFilterViewModel.loadMatchResults(sportPlatform, sportType, date)
        } else {
            val sportViewModel = SportViewModelImplFactory.getViewModel(requireActivity(), sportPlatform)
            leagueFilterViewModel.setSportViewModel(sportViewModel)
            leagueFilterViewModel.loadSaleLeagues(
                sportViewModel, sportPlatform, sportType, matchGroup,
                args.getString("STRAT_TIME").orEmpty(), args.getString("END_TIME").orEmpty()
            )
        }
    }

    private fun onLeagueClick(item: LeagueGroupListVO) {
        if (isMatchResult) leagueFilterViewModel.toggleMatch(item) else leagueFilterViewModel.toggleLeague(item)
    }

    private fun confirm() {
        val picked = ArrayList<League>(leagueAdapter.items.filter { it.selected }.map { it.league })
        if (isMatchResult) {
            leagueFilterViewModel.saveMatchSelection(sportPlatform, sportType, date)
            listener?.onLeagueMapReceived(hashMapOf(sportType to hashMapOf(date to picked)))
        } else {
            leagueFilterViewModel.saveLeagueSelection(sportPlatform, sportType, matchGroup)
            listener?.onLeagueFilterChanged(hashMapOf(sportType to hashMapOf(matchGroup.name to picked)))
        }
        close()
    }

    /** The opening page closes its drawer; opened as a page of its own, the page closes. */
    private fun close() {
        val listener = listener
        if (listener != null) listener.closeFilter() else activity?.finish()
    }

    /** One row per league, a check box named after it. */
    private inner class LeagueAdapter : RecyclerView.Adapter<LeagueAdapter.Holder>() {
        var items: List<LeagueGroupListVO> = emptyList()
            private set

        fun setItems(list: List<LeagueGroupListVO>) {
            items = list
            notifyDataSetChanged()
        }

        fun setAllSelected(selected: Boolean) {
            items.forEach { it.selected = selected }
            notifyDataSetChanged()
        }

        inner class Holder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(CheckBox(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(24, 16, 24, 16)
            })

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.checkBox.text = item.league.name
            holder.checkBox.isChecked = item.selected
            // The view model flips the row's own entry, so the row and the check box agree.
            holder.checkBox.setOnClickListener { onLeagueClick(item) }
        }
    }
}
