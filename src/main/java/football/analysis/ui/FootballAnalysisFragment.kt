/*
 * Shows a match analysis page with league ranks, goal counts per time band, past matches and
 * recent results with pie charts for each side. newInstance puts the event and platform into the
 * fragment arguments. observeLiveDetail uses them to get a LiveData of GameLiveDetail from an
 * activity-scoped FAnalyzeViewModel. Each emitted detail first switches the page between content
 * and the empty state, then runs four bind methods, and each of those fills or hides one section.
 * The adapters outlive the view and are attached to new RecyclerViews in onViewCreated, while
 * AccountStatus registration spans onViewCreated to onDestroyView.
 */
package football.analysis.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.AccountStatus
import app.core.LogoLoader
import core.PieChartRenderer
import app.databinding.FootballAnalysisBinding
import app.res.DrawableIds
import app.res.StringIds
import androidx.core.os.bundleOf
import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.fragment.eventinfo.bean.GameLiveDetail
import com.yh.dbj.fragment.eventinfo.moredata.football.analysis.viewmodel.FAnalyzeViewModel
import ui.history.MatchHistoryAdapter
import ui.history.ResultHistoryAdapter

/**
 * The base class gets a lambda that inflates the binding without attaching it to the container.
 * binding is read as nullable throughout, so each bind step does nothing when it is null.
 */
class FootballAnalysisFragment: Hilt_FootballAnalysisFragment({ inflate, container ->
    FootballAnalysisBinding.inflate(inflate, container, false)
}), AccountStatus.BetNavigatorCallback {

    // Everything in the companion is shared by all instances of the fragment, not held per
    // instance.
    companion object {
        /**
         * Written by bindGoalDistributions for each detail that has goal distributions, so the
         * value comes from whichever instance bound last.
         */
        private var homeTeamName = ""
        private var awayTeamName = ""

        /**
         * Event and platform go in the fragment's arguments, so an instance the framework
         * recreates through the no-arg constructor still has them.
         */
        fun newInstance(event: Event, sportPlatform: SportPlatform) : FootballAnalysisFragment {
            val fragment = FootballAnalysisFragment()
            // These keys must match the ones the event and sportPlatform getters read. If they
            // differ, both getters return null and observeLiveDetail does nothing.
            fragment.arguments = bundleOf("KEY_EVENT" to event, "KEY_SPORT_PLATFORM" to sportPlatform)
            return fragment
        }
    }

    // Read from the arguments on every access rather than cached. It is null when there are no
    // arguments or the key is absent, and observeLiveDetail treats that as nothing to load.
    private val event: Event? get() = arguments?.getSerializable("KEY_EVENT") as Event?
    private val sportPlatform: SportPlatform? get() = arguments?.getSerializable("KEY_SPORT_PLATFORM") as SportPlatform?

    private val viewModel by viewModels<FAnalyzeViewModel>(ownerProducer = {requireActivity()},
        extrasProducer = {requireActivity().defaultViewModelCreationExtras},
        factoryProducer = {requireActivity().defaultViewModelProviderFactory})

    // Filled from allHistoryMatches.historyMatches together with the home team's id. The history
    // summary text is computed from its items.
    private val historyAdapter: MatchHistoryAdapter = MatchHistoryAdapter()

    // The home and away adapters are filled from each side's recent matches. Their items are then
    // reused for the result rates, pie charts, summaries and both stats adapters, so they must be
    // updated before any of those are computed.
    private val homeHistoryAdapter: MatchHistoryAdapter = MatchHistoryAdapter()
    private val awayHistoryAdapter: MatchHistoryAdapter = MatchHistoryAdapter()

    // Holds the LiveData observed last, so the next observeLiveDetail call can detach its
    // observers before attaching to a new one.
    private var observedLiveDetail: LiveData<*>? = null

    // Horizontal lists under each pie chart. At the end of bindAllHistoryMatches each one receives
    // the items of the matching match-history adapter.
    private val homeStatsAdapter: ResultHistoryAdapter = ResultHistoryAdapter()
    private val awayStatsAdapter: ResultHistoryAdapter = ResultHistoryAdapter()

    // Does nothing unless both event and sportPlatform are set. It is called from onViewCreated,
    // onResume and onBetNavigator. Each call adds another observer bound to
    // viewLifecycleOwner, and none is removed until the view is destroyed.
    private fun observeLiveDetail() {
        // Returns without observing anything when either the event or the platform is null.
        event?.let {e->
            sportPlatform?.let { p->
                val liveDetailLiveData = this.viewModel.getLiveDetail(e.id,
                    p.namiSourceNumber
                )
                // removeObservers(viewLifecycleOwner) drops every observer this view put on the
                // previous LiveData. Repeated calls from onResume or onBetNavigator therefore
                // leave one active observer, even when getLiveDetail returns the same instance
                // again.
                observedLiveDetail?.removeObservers(viewLifecycleOwner)
                observedLiveDetail = liveDetailLiveData
                // Bound to viewLifecycleOwner, so delivery follows the view's lifecycle rather
                // than the fragment's.
                liveDetailLiveData.observe(viewLifecycleOwner) { liveDetail ->
                    updateEmptyState(isEmptyDetail(liveDetail), false)
                    bindRanks(liveDetail)
                    bindGoalDistributions(liveDetail)
                    bindHistoryMatches(liveDetail)
                    bindAllHistoryMatches(liveDetail)
                }
            }
        }
    }

    // The content and empty layouts are always set to opposite visibility. isFirst matters only
    // when logged in: true shows initialEmptyHint and false shows noDataHint. A logged-out user
    // always sees loginRequiredHint.
    private fun updateEmptyState(isEmptyState: Boolean, isFirst:Boolean) {
        binding?.let {
            it.emptyConstraintLayout.visibility = if (isEmptyState) View.VISIBLE else View.GONE
            it.contentLayout.visibility = if (!isEmptyState) View.VISIBLE else View.GONE

            // Login is checked on every call, so the image and text follow the current account
            // state rather than the state when the view was created.
            val isLogin = AccountStatus.isLoggedIn()
            if (isLogin) {
                it.emptyLayout.emptyImage.setImageResource(
                    DrawableIds.emptyDataIcon
                )
                if (isFirst) it.emptyLayout.emptyText.setText(StringIds.initialEmptyHint) else it.emptyLayout.emptyText.setText(StringIds.noDataHint)
            } else {
                it.emptyLayout.emptyImage.setImageResource(
                    DrawableIds.notLoggedInIcon
                )
                it.emptyLayout.emptyText.setText(StringIds.loginRequiredHint)
            }
        }
    }

    // True when the detail has no section worth showing
    private fun isEmptyDetail(gameLiveDetail: GameLiveDetail)=gameLiveDetail.ranks==null
            &&gameLiveDetail.goalDistributions==null
            &&gameLiveDetail.allHistoryMatches?.historyMatches==null
            &&gameLiveDetail.allHistoryMatches?.homeHistoryMatches?.isEmpty()?:true
            &&gameLiveDetail.allHistoryMatches?.awayHistoryMatches?.isEmpty()?:true

    // Content is shown whenever historyMatches is non-null, so an empty non-null list shows the
    // content with an empty list. Only the home team's name and logo are set here.
    private fun bindHistoryMatches(liveDetail: GameLiveDetail) {
        binding?.historyLayout?.let {
            liveDetail.allHistoryMatches?.historyMatches?.let {h->
                it.historyContent.visibility = View.VISIBLE
                it.historyEmptyView.visibility = View.GONE
                // The adapter is updated before the summary because getSummaryText reads
                // historyAdapter.items.
                historyAdapter.updateFromMatches(h, liveDetail.homeTeamId)
                it.homeTeamName.text = liveDetail.homeTeamName
                LogoLoader.instance.loadLogo(it.homeTeamLogo,
                    liveDetail.homeTeamLogo
                )
                it.historySummary.text = getViewModel().getSummaryText(
                    requireContext(),
                    historyAdapter.items
                )
            } ?: run {
                it.historyContent.visibility = View.GONE
                it.historyEmptyView.visibility = View.VISIBLE
            }
        }
    }

    // The six rows are filled only when both the home and away lists are non-empty, and only
    // element 0 of each is used. If either list is null or empty, the section still becomes
    // visible but the rows keep whatever they showed before.
    private fun bindGoalDistributions(liveDetail: GameLiveDetail) {
        binding?.goalDistributionLayout?.let {
            // These two views are hidden on every call, whether or not distributions exist.
            it.hiddenFirstView.visibility = View.GONE
            it.hiddenSecondView.visibility = View.GONE
            liveDetail.goalDistributions?.let { distributions ->
                it.distributionContent.visibility = View.VISIBLE
                it.distributionEmptyView.visibility = View.GONE
                it.homeTeamName.text = liveDetail.homeTeamName
                LogoLoader.instance.loadLogo(it.homeTeamLogo,
                    liveDetail.homeTeamLogo
                )

                it.awayTeamName.text = liveDetail.awayTeamName
                LogoLoader.instance.loadLogo(it.awayTeamLogo,
                    liveDetail.awayTeamLogo
                )

                val homeGoalDistributions = distributions.home
                val awayGoalDistributions = distributions.away
                if (!homeGoalDistributions.isNullOrEmpty() && !awayGoalDistributions.isNullOrEmpty()) {
                    it.goals1To15.apply {
                        setTitleText(requireContext().getString(
                            StringIds.goalsRange1To15))
                        // Each row pairs the home and away values for the same band, for example
                        // goals_1_15 from home[0] with goals_1_15 from away[0].
                        setDistribution(
                            homeGoalDistributions[0].goals_1_15,
                            awayGoalDistributions[0].goals_1_15
                        )
                    }

                    it.goals16To30.apply {
                        setTitleText(requireContext().getString(
                            StringIds.goalsRange16To30))
                        setDistribution(
                            homeGoalDistributions[0].goals_16_30,
                            awayGoalDistributions[0].goals_16_30
                        )
                    }

                    it.goals31To45.apply {
                        setTitleText(requireContext().getString(
                            StringIds.goalsRange31To45))
                        setDistribution(
                            homeGoalDistributions[0].goals_31_45,
                            awayGoalDistributions[0].goals_31_45
                        )
                    }

                    it.goals46To60.apply {
                        setTitleText(requireContext().getString(
                            StringIds.goalsRange46To60))
                        setDistribution(
                            homeGoalDistributions[0].goals_46_60,
                            awayGoalDistributions[0].goals_46_60
                        )
                    }

                    it.goals61To75.apply {
                        setTitleText(requireContext().getString(
                            StringIds.goalsRange61To75))
                        setDistribution(
                            homeGoalDistributions[0].goals_61_75,
                            awayGoalDistributions[0].goals_61_75
                        )
                    }

                    it.goals76To90.apply {
                        setTitleText(requireContext().getString(
                            StringIds.goalsRange76To90))
                        setDistribution(
                            homeGoalDistributions[0].goals_76_90,
                            awayGoalDistributions[0].goals_76_90
                        )
                    }
                }
                // Stored into the companion even when the rows were not filled.
                homeTeamName = liveDetail.homeTeamName
                awayTeamName = liveDetail.awayTeamName
            } ?: run {
                it.distributionContent.visibility = View.GONE
                it.distributionEmptyView.visibility = View.VISIBLE
            }
        }
    }

    // The section is hidden when allHistoryMatches is null or both side lists are null or empty.
    // Otherwise it shows both sides' names, logos and charts, even when only one list is present.
    private fun bindAllHistoryMatches(liveDetail: GameLiveDetail) {
        binding?.recentMatchesLayout?.let { recent ->
            liveDetail.allHistoryMatches?.let {
                if ((it.homeHistoryMatches?.isEmpty() ?: true)
                    && (it.awayHistoryMatches?.isEmpty() ?: true)) {
                    recent.recentContent.visibility = View.GONE
                    recent.recentEmptyView.visibility = View.VISIBLE
                    // This returns from bindAllHistoryMatches itself, not just the lambda, so
                    // nothing below runs.
                    return
                }
                recent.recentContent.visibility = View.VISIBLE
                recent.recentEmptyView.visibility = View.GONE

                // When the home list is null, homeHistoryAdapter is not updated. The rates, chart
                // and summaries below then use whatever items it already held, and the away list
                // works the same way.
                it.homeHistoryMatches?.let {h->
                    homeHistoryAdapter.updateFromMatches(h, liveDetail.homeTeamId)
                    recent.homeTeamName.text = liveDetail.homeTeamName
                    LogoLoader.instance.loadLogo(recent.homeTeamLogo,
                        liveDetail.homeTeamLogo
                    )
                    recent.homeSummary.text = getViewModel().getSummaryText(
                        requireContext(),
                        homeHistoryAdapter.items
                    )
                }

                it.awayHistoryMatches?.let {a->
                    awayHistoryAdapter.updateFromMatches(a, liveDetail.awayTeamId)
                    recent.awayTeamName.text = liveDetail.awayTeamName
                    LogoLoader.instance.loadLogo(recent.awayTeamLogo,
                        liveDetail.awayTeamLogo
                    )
                    recent.awaySummary.text = getViewModel().getSummaryText(
                        requireContext(),
                        awayHistoryAdapter.items
                    )
                }

                recent.homeTeamNameChart.text = liveDetail.homeTeamName
                LogoLoader.instance.loadLogo(recent.homeTeamNameChartLogo,
                    liveDetail.homeTeamLogo
                )

                recent.awayTeamNameChart.text = liveDetail.awayTeamName
                LogoLoader.instance.loadLogo(recent.awayTeamNameChartLogo,
                    liveDetail.awayTeamLogo
                )

                // The result of getResultRates is destructured into three numbers. Each is shown
                // with "%" appended, so 50 becomes "50%", and the same three go to createChart,
                // whose returned chart is invalidated to redraw.
                getViewModel().getResultRates(
                    homeHistoryAdapter.items
                ).also { (home, draw, away)->
                    recent.homeChart.winRate.text = home.toString() + "%"
                    recent.homeChart.drawRate.text = draw.toString() + "%"
                    recent.homeChart.lossRate.text = away.toString() + "%"
                    PieChartRenderer.instance.createChart(
                        requireContext(),
                        recent.homeChart.chart,
                        home,
                        draw,
                        away
                    ).invalidate()
                }

                // Same as the home chart, but from the away adapter's items. Its first value goes
                // to winRate, its second to drawRate and its third to lossRate.
                getViewModel().getResultRates(
                    awayHistoryAdapter.items
                ).also { (home, draw, away)->
                    recent.awayChart.winRate.text = home.toString() + "%"
                    recent.awayChart.drawRate.text = draw.toString() + "%"
                    recent.awayChart.lossRate.text = away.toString() + "%"
                    PieChartRenderer.instance.createChart(
                        requireContext(),
                        recent.awayChart.chart,
                        home,
                        draw,
                        away
                    ).invalidate()
                }

                // The same getSummaryText call as for homeSummary and awaySummary, run again on
                // the same items.
                recent.homeChart.chartSummary.text = getViewModel().getSummaryText(
                    requireContext(),
                    homeHistoryAdapter.items
                )
                recent.awayChart.chartSummary.text = getViewModel().getSummaryText(
                    requireContext(),
                    awayHistoryAdapter.items
                )

                // Runs last so the stats lists receive items already updated from this detail.
                homeStatsAdapter.updateItems(homeHistoryAdapter.items)
                awayStatsAdapter.updateItems(awayHistoryAdapter.items)
            } ?: run {
                recent.recentContent.visibility = View.GONE
                recent.recentEmptyView.visibility = View.VISIBLE
            }
        }
    }

    // Content is shown only when ranks is non-null and both its home and away lists are non-empty.
    private fun bindRanks(liveDetail: GameLiveDetail) {
        binding?.ranksLayout?.let {
            liveDetail.ranks?.takeIf { r -> r.home.isNotEmpty() && r.away.isNotEmpty() }?.let { ranks ->
                it.ranksContent.visibility = View.VISIBLE
                it.ranksEmptyView.visibility = View.GONE
                it.homeTeamName.text = liveDetail.homeTeamName
                LogoLoader.instance.loadLogo(it.homeTeamLogo,
                    liveDetail.homeTeamLogo
                )
                it.awayTeamName.text = liveDetail.awayTeamName
                LogoLoader.instance.loadLogo(it.awayTeamLogo,
                    liveDetail.awayTeamLogo
                )
                // Reads element 0 of ranks.home and ranks.away; ranks with an empty side show the
                // empty view instead.
                it.homePlayed.text = ranks.home[0].played.toString()
                it.awayPlayed.text = ranks.away[0].played.toString()
                // Shown as won/drawn/lost, so 6, 3 and 2 give "6/3/2".
                it.homeRecord.text = "${ranks.home[0].won}/${ranks.home[0].drawn}/${ranks.home[0].lost}"
                it.awayRecord.text = "${ranks.away[0].won}/${ranks.away[0].drawn}/${ranks.away[0].lost}"
                // Shown as goals/against, so 12 and 7 give "12/7".
                it.homeGoals.text = "${ranks.home[0].goals}/${ranks.home[0].against}"
                it.awayGoals.text = "${ranks.away[0].goals}/${ranks.away[0].against}"
                // The difference is computed here: 12 minus 7 gives "5", and 4 minus 7 gives "-3".
                it.homeGoalDifference.text = (ranks.home[0].goals-ranks.home[0].against).toString()
                it.awayGoalDifference.text = (ranks.away[0].goals-ranks.away[0].against).toString()
                it.homePosition.text = ranks.home[0].position.toString()
                it.awayPosition.text = ranks.away[0].position.toString()
            } ?: run {
                it.ranksContent.visibility = View.GONE
                it.ranksEmptyView.visibility = View.VISIBLE
            }
        }
    }

    // Called through AccountStatus while this fragment is registered. false forces the empty state
    // but leaves the current observer attached, so a later emission can switch the page back to
    // content.
    override fun onBetNavigator(hasData: Boolean) {
        if (hasData) { observeLiveDetail() } else { updateEmptyState(true, false) }
    }

    // Returns the same activity-scoped instance as the viewModel property. The bind methods call
    // it for summaries and rates.
    @JvmName("analyzeViewModel")
    private fun getViewModel(): FAnalyzeViewModel {
        return this.viewModel
    }

    override fun onDestroyView() {
        // Pairs with the register call at the end of onViewCreated, so the callback is registered
        // only while a view exists and each new view registers again.
        AccountStatus.unregister(this)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Observes again on every resume. Because observeLiveDetail detaches first, this picks up
        // whatever getLiveDetail returns now without stacking observers.
        observeLiveDetail()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Before any data arrives, the page shows the empty layout with the first-load hint, or
        // the login hint when logged out.
        updateEmptyState(true, true)

        // The adapters are fields that outlive the view, so each new view reattaches them, and
        // they keep the items they held before.
        binding?.historyLayout?.historyRecyclerView?.let {
                rv->
            rv.layoutManager = LinearLayoutManager(rv.context,
                RecyclerView.VERTICAL, false)
            rv.adapter = historyAdapter
        }


        binding?.recentMatchesLayout?.let {
            it.homeMatchesRecyclerView?.let {
                rv->
                rv.layoutManager = LinearLayoutManager(rv.context,
                    RecyclerView.VERTICAL, false)
                rv.adapter = homeHistoryAdapter
            }

            it.awayMatchesRecyclerView?.let { rv ->
                rv.layoutManager = LinearLayoutManager(rv.context,
                    RecyclerView.VERTICAL, false)
                rv.adapter = awayHistoryAdapter
            }

            // The stats lists scroll horizontally, unlike the vertical match lists.
            it.homeChart?.resultsRecyclerView?.let { rv->
                rv.layoutManager = LinearLayoutManager(rv.context,
                    RecyclerView.HORIZONTAL, false)
                rv.adapter = homeStatsAdapter
            }

            it.awayChart?.resultsRecyclerView?.let { rv->
                rv.layoutManager = LinearLayoutManager(rv.context,
                    RecyclerView.HORIZONTAL, false)
                rv.adapter = awayStatsAdapter
            }
        }
        // Runs after the adapters are attached, so the first emission fills lists that are already
        // on screen.
        observeLiveDetail()

        // Registered last, after the empty state, the lists and the observer are set up.
        AccountStatus.register(this)
    }

}
