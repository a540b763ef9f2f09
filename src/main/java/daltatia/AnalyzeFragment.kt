/*
 * Shows a basketball match's analysis page: best players per stat, head-to-head history, each
 * team's recent results with percentage charts, and upcoming fixtures. The fragment arguments
 * supply an Event and a SportPlatform, and loadLiveDetail asks the activity-scoped view model for
 * a LiveData of BGameLiveDetail, which it observes with the view lifecycle. Each emission first
 * toggles the page-wide empty state, then four bind methods fill their own sections, each
 * switching between a content layout and a section-level empty view. The seven adapters are
 * created once as fields and attached in setupRecyclerViews, so the bind methods only hand data to
 * them. Data is reloaded on view creation, on resume and from the AccountStatus callback while the
 * fragment is registered.
 */
package daltatia

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.BattleAdapter
import adapters.FutureAdapter
import adapters.StatsAdapter
import app.core.AccountStatus
import app.core.ChartHelper
import app.core.LogoLoader
import app.res.DrawableIds
import app.res.StringIds
import com.bumptech.glide.Glide
import androidx.core.os.bundleOf
import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.fragment.eventinfo.bean.BGameLiveDetail
import com.yh.dbj.fragment.eventinfo.moredata.basketball.analysis.viewmodel.BAnalyzeViewModel
import databinding.AnalyzeBinding

/**
 * The binding lambda inflates with attachToParent false and passes the result to the superclass.
 * Implementing BetNavigatorCallback lets AccountStatus call onBetNavigator between register in
 * onViewCreated and unregister in onDestroyView.
 */
class AnalyzeFragment : Hilt_AnalyzeFragment({ inflater, parent -> AnalyzeBinding.inflate(inflater, parent, false) }), AccountStatus.BetNavigatorCallback {

    // Each access reads the arguments Bundle again; the result is null when there are no arguments
    // or the key is absent. The keys must match the ones written in newInstance.
    private val event: Event? get() = arguments?.getSerializable("KEY_EVENT") as Event?
    private val sportPlatform: SportPlatform? get() = arguments?.getSerializable("KEY_SPORT_PLATFORM") as SportPlatform?
    val viewModel by activityViewModels<BAnalyzeViewModel>()
    // Holds the LiveData from the previous loadLiveDetail call so that its observers can be
    // removed before a new one is attached.
    private var observedLiveDetail: LiveData<*>? = null

    // Adapters live as long as the fragment instance, not the view; setupRecyclerViews reattaches
    // them to the new RecyclerViews each time a view is created.
    private val historyBattlesAdapter = BattleAdapter()
    private val homeRecentAdapter = BattleAdapter()
    private val awayRecentAdapter = BattleAdapter()
    private val homeFutureAdapter = FutureAdapter()
    private val awayFutureAdapter = FutureAdapter()
    private val homeStatsAdapter = StatsAdapter()
    private val awayStatsAdapter = StatsAdapter()

    companion object {
        @JvmField
        var emptyText = ""

        @JvmField
        var awayAssistName = ""

        // Creates the fragment with its arguments packed under the same two keys that the event
        // and sportPlatform getters read back.
        fun newInstance(event: Event, sportPlatform: SportPlatform): AnalyzeFragment {
            val fragment = AnalyzeFragment()
            fragment.arguments = bundleOf("KEY_EVENT" to event, "KEY_SPORT_PLATFORM" to sportPlatform)
            return fragment
        }
    }

    // A true value reloads the data. A false value shows the page-wide empty state with
    // showRecords false, which shows the fallback message when logged in and the login prompt when
    // not.
    override fun onBetNavigator(isVisible: Boolean) {
        if (isVisible) {
            loadLiveDetail()
        } else {
            showEmptyState(isEmpty = true, showRecords = false)
        }
    }

    // setupRecyclerViews runs first, so the adapters are attached and the empty state is shown
    // before any data arrives. loadLiveDetail needs viewLifecycleOwner, which is available from
    // this callback onward.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerViews()
        loadLiveDetail()
        AccountStatus.register(this)
    }

    // On first display this runs right after onViewCreated, so loadLiveDetail is called twice; the
    // observer removal in loadLiveDetail prevents the two calls from stacking observers.
    override fun onResume() {
        super.onResume()
        loadLiveDetail()
    }

    // Unregisters before the view is torn down, so a later callback no longer reaches this
    // fragment.
    override fun onDestroyView() {
        AccountStatus.unregister(this)
        super.onDestroyView()
    }

    fun loadLiveDetail() {
        // Without an event or a platform source number nothing is requested and the current UI is
        // left untouched.
        val currentEvent = event ?: return
        val namiSourceNumber = sportPlatform?.namiSourceNumber ?: return
        val liveDetailLiveData = viewModel.getGameLiveDetailBasketball(currentEvent.id, namiSourceNumber)
        // Removes this view's observers from the previously observed LiveData. Without this, each
        // call from onResume or onBetNavigator would add another observer and run every bind
        // method once per observer.
        observedLiveDetail?.removeObservers(viewLifecycleOwner)
        observedLiveDetail = liveDetailLiveData
        liveDetailLiveData.observe(viewLifecycleOwner) { detail ->
            showEmptyState(hasNoData(detail), showRecords = false)
            bindBestPlayers(detail)
            bindHistoryBattles(detail)
            bindRecentBattles(detail)
            bindFutureBattles(detail)
        }
    }

    // True when there is neither a best player nor any history, recent or future battle to show.
    private fun hasNoData(detail: BGameLiveDetail): Boolean {
        // The best-player part counts as data when at least one of the six nameZh fields is
        // non-null. bindBestPlayers applies the same six-name test, so the two lists must be kept
        // in step.
        val best = detail.best
        val hasBest = listOf(
            best?.homePoints?.nameZh,
            best?.homeRebounds?.nameZh,
            best?.homeAssists?.nameZh,
            best?.awayPoints?.nameZh,
            best?.awayRebounds?.nameZh,
            best?.awayAssists?.nameZh,
        ).any { it != null }
        // One named best player is enough to show the page, whatever the battle lists hold.
        if (hasBest) return false
        val hist = detail.historyMatches
        // historyBattles is only null-checked, so an empty history list still counts as data,
        // while the four other lists must be null or empty. For example, historyBattles = [] with
        // everything else null gives false.
        return hist?.historyBattles == null && listOf(
            hist?.homeRecentBattles,
            hist?.awayRecentBattles,
            hist?.homeFutureBattles,
            hist?.awayFutureBattles,
        ).all { it.isNullOrEmpty() }
    }

    // The two layouts are toggled in opposite directions, so exactly one of them is visible. For
    // example, isEmpty true with a logged-in user and showRecords true shows
    // emptyConstraintLayout, hides contentLayout, and sets the no-data icon with emptyListMessage.
    private fun showEmptyState(isEmpty: Boolean, showRecords: Boolean) {
        val binding = binding ?: return
        binding.emptyConstraintLayout.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.contentLayout.visibility = if (isEmpty) View.GONE else View.VISIBLE
        with(binding.emptyState) {
            if (AccountStatus.isLoggedIn()) {
                emptyImage.setImageResource(DrawableIds.noDataIcon)
                // Inside with, emptyText resolves to the view on binding.emptyState, the innermost
                // implicit receiver, and not to the companion field of the same name.
                emptyText.setText(if (showRecords) StringIds.emptyListMessage else StringIds.emptyListMessageFallback)
            } else {
                emptyImage.setImageResource(DrawableIds.loginRequiredIcon)
                emptyText.setText(StringIds.loginRequiredMessage)
            }
        }
    }

    private fun bindHistoryBattles(detail: BGameLiveDetail) {
        val binding = binding ?: return
        val historyBinding = binding.history
        val items = detail.historyMatches?.historyBattles
        // A non-null empty list takes the content branch, matching hasNoData, which counts it as
        // data.
        if (items == null) {
            historyBinding.historyContent.visibility = View.GONE
            historyBinding.historyEmpty.visibility = View.VISIBLE
        } else {
            historyBinding.historyContent.visibility = View.VISIBLE
            historyBinding.historyEmpty.visibility = View.GONE
            // The home team id, or 0 when absent, is passed along with the items. The summary on
            // the next lines is built from the adapter's items after submit, so it reflects what
            // the adapter holds.
            historyBattlesAdapter.submit(items, detail.homeTeamId ?: 0)
            historyBinding.homeTeamName.text = detail.homeTeamName
            LogoLoader.loadLogo(historyBinding.homeTeamLogo, detail.homeTeamLogo)
            historyBinding.historySummary.setText(viewModel.buildRecordSummary(requireContext(), historyBattlesAdapter.items))
        }
    }

    private fun bindBestPlayers(detail: BGameLiveDetail) {
        val binding = binding ?: return
        val best = detail.best
        val bestPlayersBinding = binding.bestPlayers
        // best being null or all six names being null hides the section, which mirrors the
        // best-player test in hasNoData.
        if (best == null || listOf(best.homePoints?.nameZh, best.homeRebounds?.nameZh, best.homeAssists?.nameZh, best.awayPoints?.nameZh, best.awayRebounds?.nameZh, best.awayAssists?.nameZh).all { it == null }) {
            bestPlayersBinding.bestContent.visibility = View.GONE
            bestPlayersBinding.bestEmpty.visibility = View.VISIBLE
        } else {
            bestPlayersBinding.bestContent.visibility = View.VISIBLE
            bestPlayersBinding.bestEmpty.visibility = View.GONE
            // The team header logos are loaded with Glide directly, while the per-stat blocks
            // below go through LogoLoader.
            Glide.with(requireContext()).load(detail.homeTeamLogo).into(bestPlayersBinding.homeTeamLogo)
            Glide.with(requireContext()).load(detail.awayTeamLogo).into(bestPlayersBinding.awayTeamLogo)
            bestPlayersBinding.homeTeamName.text = detail.homeTeamName
            bestPlayersBinding.awayTeamName.text = detail.awayTeamName
            // Inside apply, loadLogo calls resolve to LogoLoader. The three blocks repeat the same
            // steps for points, rebounds and assists, each using its own fields of best.
            LogoLoader.apply {
                loadLogo(bestPlayersBinding.pointsBlock.homeTeamLogo, best.homePoints?.logo)
                loadLogo(bestPlayersBinding.pointsBlock.awayTeamLogo, best.awayPoints?.logo)
                // A shirt number such as "23" shows as "23#"; a null number shows "#" alone.
                bestPlayersBinding.pointsBlock.homeShirt.text = (best.homePoints?.shirtNumber ?: "") + "#"
                bestPlayersBinding.pointsBlock.awayShirt.text = (best.awayPoints?.shirtNumber ?: "") + "#"
                bestPlayersBinding.pointsBlock.homePlayerName.text = best.homePoints?.nameZh ?: ""
                bestPlayersBinding.pointsBlock.awayPlayerName.text = best.awayPoints?.nameZh ?: ""
                bestPlayersBinding.pointsBlock.statTitle.text = resources.getString(StringIds.pointsLabel)
                // A missing value is drawn as 0. invalidate is called on the chart that
                // renderBarChart returns, so it redraws with the new values.
                ChartHelper.renderBarChart(requireContext(), bestPlayersBinding.pointsBlock.chart, best.homePoints?.value ?: 0, best.awayPoints?.value ?: 0).invalidate()
                loadLogo(bestPlayersBinding.reboundsBlock.homeTeamLogo, best.homeRebounds?.logo)
                loadLogo(bestPlayersBinding.reboundsBlock.awayTeamLogo, best.awayRebounds?.logo)
                bestPlayersBinding.reboundsBlock.homeShirt.text = (best.homeRebounds?.shirtNumber ?: "") + "#"
                bestPlayersBinding.reboundsBlock.awayShirt.text = (best.awayRebounds?.shirtNumber ?: "") + "#"
                bestPlayersBinding.reboundsBlock.homePlayerName.text = best.homeRebounds?.nameZh ?: ""
                bestPlayersBinding.reboundsBlock.awayPlayerName.text = best.awayRebounds?.nameZh ?: ""
                bestPlayersBinding.reboundsBlock.statTitle.text = resources.getString(StringIds.reboundsLabel)
                ChartHelper.renderBarChart(requireContext(), bestPlayersBinding.reboundsBlock.chart, best.homeRebounds?.value ?: 0, best.awayRebounds?.value ?: 0).invalidate()
                loadLogo(bestPlayersBinding.assistsBlock.homeTeamLogo, best.homeAssists?.logo)
                loadLogo(bestPlayersBinding.assistsBlock.awayTeamLogo, best.awayAssists?.logo)
                bestPlayersBinding.assistsBlock.homeShirt.text = (best.homeAssists?.shirtNumber ?: "") + "#"
                bestPlayersBinding.assistsBlock.awayShirt.text = (best.awayAssists?.shirtNumber ?: "") + "#"
                bestPlayersBinding.assistsBlock.homePlayerName.text = best.homeAssists?.nameZh ?: ""
                bestPlayersBinding.assistsBlock.awayPlayerName.text = best.awayAssists?.nameZh ?: ""
                bestPlayersBinding.assistsBlock.statTitle.text = resources.getString(StringIds.assistsLabel)
                ChartHelper.renderBarChart(
                    requireContext(),
                    bestPlayersBinding.assistsBlock.chart,
                    best.homeAssists?.value ?: 0,
                    best.awayAssists?.value ?: 0
                ).invalidate()
            }
        }
    }

    private fun bindRecentBattles(detail: BGameLiveDetail) {
        val binding = binding ?: return
        val recentBinding = binding.recent
        val matches = detail.historyMatches
        // Without historyMatches, both recent columns and their charts are hidden.
        if (matches == null) {
            recentBinding.recentContent.visibility = View.GONE
            recentBinding.recentEmpty.visibility = View.VISIBLE
        } else {
            val homeItems = matches.homeRecentBattles
            val awayItems = matches.awayRecentBattles
            // The section is shown when either side has items, and both sides' charts are still
            // drawn. A side whose list is null is not resubmitted, so its adapter, and everything
            // below that reads that adapter's items, keeps what it held before.
            if (homeItems.isNullOrEmpty() && awayItems.isNullOrEmpty()) {
                recentBinding.recentContent.visibility = View.GONE
                recentBinding.recentEmpty.visibility = View.VISIBLE
            } else {
                recentBinding.recentContent.visibility = View.VISIBLE
                recentBinding.recentEmpty.visibility = View.GONE
                val logoLoader = LogoLoader
                homeItems?.let {
                    homeRecentAdapter.submit(it, detail.homeTeamId ?: 0)
                    recentBinding.homeRecentName.text = detail.homeTeamName
                    logoLoader.loadLogo(recentBinding.homeTeamLogo, detail.homeTeamLogo)
                    recentBinding.homeRecentSummary.setText(viewModel.buildRecordSummary(requireContext(), homeRecentAdapter.items))
                }
                awayItems?.let {
                    awayRecentAdapter.submit(it, detail.awayTeamId ?: 0)
                    recentBinding.awayRecentName.text = detail.awayTeamName
                    logoLoader.loadLogo(recentBinding.awayTeamLogo, detail.awayTeamLogo)
                    recentBinding.awayRecentSummary.setText(viewModel.buildRecordSummary(requireContext(), awayRecentAdapter.items))
                }
                // Chart headers are set for both teams regardless of which side had items.
                with(recentBinding) {
                    homeChartName.text = detail.homeTeamName
                    logoLoader.loadLogo(homeTeamNameChartLogo, detail.homeTeamLogo)
                    awayChartName.text = detail.awayTeamName
                    logoLoader.loadLogo(awayTeamNameChartLogo, detail.awayTeamLogo)
                }
                // getResultPercentages returns three values read as first, second and third. toInt
                // drops any fractional part if they are floating point, so 66.7 shows as 66 and
                // the three labels need not add up to 100.
                val homePercentages = viewModel.getResultPercentages(homeRecentAdapter.items)
                val home1 = homePercentages.first.toInt()
                val homeX = homePercentages.second.toInt()
                val home2 = homePercentages.third.toInt()
                recentBinding.homeStats.percentFirst.text = "$home1%"
                recentBinding.homeStats.percentSecond.text = "$homeX%"
                recentBinding.homeStats.percentThird.text = "$home2%"
                // The draw layout is shown only when the third percentage is above 0 after
                // truncation, so a value below 1 hides it.
                setDrawLayoutVisible(home2, recentBinding.homeStats.drawLayout)
                ChartHelper.renderPieChart(requireContext(), recentBinding.homeStats.chart, home1, homeX, home2).invalidate()
                val awayPercentages = viewModel.getResultPercentages(awayRecentAdapter.items)
                val away1 = awayPercentages.first.toInt()
                val awayX = awayPercentages.second.toInt()
                val away2 = awayPercentages.third.toInt()
                recentBinding.awayStats.percentFirst.text = "$away1%"
                recentBinding.awayStats.percentSecond.text = "$awayX%"
                recentBinding.awayStats.percentThird.text = "$away2%"
                setDrawLayoutVisible(away2, recentBinding.awayStats.drawLayout)
                ChartHelper.renderPieChart(requireContext(), recentBinding.awayStats.chart, away1, awayX, away2).invalidate()
                recentBinding.homeStats.summaryText.setText(viewModel.buildRecordSummary(requireContext(), homeRecentAdapter.items))
                recentBinding.awayStats.summaryText.setText(viewModel.buildRecordSummary(requireContext(), awayRecentAdapter.items))
                // The stats adapters get the same items as the recent lists, which are the
                // adapters' contents after the submits above.
                homeStatsAdapter.bind(homeRecentAdapter.items)
                awayStatsAdapter.bind(awayRecentAdapter.items)
            }
        }
    }

    private fun bindFutureBattles(detail: BGameLiveDetail) {
        val binding = binding ?: return
        val futureBinding = binding.future
        val hist = detail.historyMatches
        val homeFutureItems = hist?.homeFutureBattles
        val awayFutureItems = hist?.awayFutureBattles
        // Unlike hasNoData, which accepts either side, this section needs both future lists to be
        // non-empty. If only the home side has fixtures, the page shows content but this section
        // shows its empty view.
        if (hist == null || homeFutureItems.isNullOrEmpty() || awayFutureItems.isNullOrEmpty()) {
            futureBinding.futureContent.visibility = View.GONE
            futureBinding.futureEmpty.visibility = View.VISIBLE
        } else {
            futureBinding.futureContent.visibility = View.VISIBLE
            futureBinding.futureEmpty.visibility = View.GONE
            // The name and logo views are made visible explicitly each time data is shown.
            futureBinding.futureHomeName.visibility = View.VISIBLE
            futureBinding.futureHomeTeamLogo.visibility = View.VISIBLE
            homeFutureAdapter.bind(homeFutureItems)
            futureBinding.futureHomeName.text = detail.homeTeamName
            LogoLoader.loadLogo(futureBinding.futureHomeTeamLogo, detail.homeTeamLogo)
            futureBinding.futureAwayName.visibility = View.VISIBLE
            futureBinding.futureAwayTeamLogo.visibility = View.VISIBLE
            awayFutureAdapter.bind(awayFutureItems)
            futureBinding.futureAwayName.text = detail.awayTeamName
            LogoLoader.loadLogo(futureBinding.futureAwayTeamLogo, detail.awayTeamLogo)
        }
    }

    private fun setupRecyclerViews() {
        // Shows the page-wide empty state with showRecords true until the first emission replaces
        // it.
        showEmptyState(isEmpty = true, showRecords = true)
        // Each block is skipped when binding is null, because the safe calls stop the chain.
        binding?.history?.historyList?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = historyBattlesAdapter
        }
        binding?.recent?.homeRecentList?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = homeRecentAdapter
        }
        binding?.recent?.awayRecentList?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = awayRecentAdapter
        }
        binding?.recent?.homeStats?.statsList?.apply {
            // The stats lists scroll horizontally; all other lists are vertical.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = homeStatsAdapter
        }
        binding?.recent?.awayStats?.statsList?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = awayStatsAdapter
        }
        binding?.future?.homeFutureList?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = homeFutureAdapter
        }
        binding?.future?.awayFutureList?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = awayFutureAdapter
        }
        // An empty no-data text keeps the charts blank instead of drawing a placeholder message
        // before values are set.
        binding?.bestPlayers?.pointsBlock?.chart?.setNoDataText("")
        binding?.bestPlayers?.reboundsBlock?.chart?.setNoDataText("")
        binding?.bestPlayers?.assistsBlock?.chart?.setNoDataText("")
    }

    // Shows drawLayout when count is positive and hides it for 0 or negative values.
    fun setDrawLayoutVisible(count: Int, drawLayout: ConstraintLayout) {
        drawLayout.visibility = if (count > 0) View.VISIBLE else View.GONE
    }
}
